package com.dalnetix.fitnessapp.ui.content.diets

import com.dalnetix.fitnessapp.data.room.entities.RecipeCard
import settings.DietSettings
import app.model2.DietDay
import app.model2.Recipe
import moxy.MvpPresenter
import moxy.presenterScope
import kotlinx.coroutines.async
import app.repository.DietDaysRepository
import app.settings.UserSettings
import app.progress.CaloriesHistoryStorage
import remotesync.RemoteDataSyncModule
import se.DietView

/**
 * Holds the diet screen state. `dietRepository.repository` must be a DietDaysRepository, because
 * saveDays casts it and throws otherwise.
 */
class DietPresenter(
    val dietRepository: DietSettings,
    val settings: UserSettings,
    val caloriesHistoryStorage: CaloriesHistoryStorage,
    val remoteDataSyncModule: RemoteDataSyncModule,
    val repositories: DietRepositories
) : MvpPresenter<DietView>() {

    var isLoaded = false
    var isDaysLoaded = false
    var isRecipesLoaded = false
    var isSettingsChanged = false
    var isSaving = false
    var days = mutableListOf<DietDay>()
    var recipeCards: List<RecipeCard> = mutableListOf()

    var breakfastRecipes: List<Recipe> = mutableListOf()
    var lunchRecipes: List<Recipe> = mutableListOf()
    var dinnerRecipes: List<Recipe> = mutableListOf()
    var snackRecipes: List<Recipe> = mutableListOf()

    /**
     * Baseline for checkSettingsChanged, taken once when the presenter is built.
     */
    var previousPreferences = settings.foodPrefs

    /**
     * True only when all four meal lists are empty.
     */
    fun hasNoRecipes() = breakfastRecipes.isEmpty()
            && lunchRecipes.isEmpty()
            && dinnerRecipes.isEmpty()
            && snackRecipes.isEmpty()

    /**
     * Returns the position after the first match, wrapping to 0 when the match is last. No match
     * also gives 0. For a 3-item list, a match at 1 gives 2 and a match at 2 gives 0.
     */
    fun findRecipeIndex(recipe: Recipe, list: List<Recipe>): Int {
        var index = 0
        for (i in 0 until list.size) {
            if (list[i] == recipe) {
                if (list.size != i + 1) {
                    index = i + 1
                    break
                } else {
                    index = 0
                    break
                }
            }
        }
        return index
    }

    fun getDayNumber(position: Int): Int {
        // DAY_OF_WEEK counts Sunday as 1, so offset is 0 on a Sunday. Example: a Wednesday (4) at
        // position 10 gives offset 3 and a start of 7.
        val offset = days[position].dayOfWeek - 1
        var firstSundayPosition = position - offset
        val firstPreviousSundayPosition = 7 - offset + position
        // A start that would fall before the list is clamped to 0.
        firstSundayPosition = if (firstSundayPosition < 0) {
            0
        } else {
            when {
                offset > 0 && firstPreviousSundayPosition > 61 -> {
                    firstSundayPosition + 1
                }
                offset > 0 && days[firstSundayPosition].dayOfWeek == 1 -> {
                    firstSundayPosition + 1
                }
                offset == 0 && position > 6 -> {
                    position - 6
                }
                offset == 0 && position <= 6 -> {
                    0
                }
                else -> {
                    firstSundayPosition
                }
            }
        }
        return days[firstSundayPosition].index
    }

    fun hasPreviousDay(day: DietDay) = day.index - 1 >= 0

    /**
     * Reports a change once and then adopts the current value, so a second call returns false
     * until the prefs change again.
     */
    fun checkSettingsChanged(): Boolean {
        val changed = previousPreferences != settings.foodPrefs
        previousPreferences = settings.foodPrefs
        return changed
    }

    suspend fun saveDays(daysList: List<DietDay>) {
        // Each meal setter saves while the fill still writes the next meals into the same days, so the days
        // are copied on the main thread once the fill's turn is over: no save holds a half-filled window.
        val filled = presenterScope.async { daysList.map { it.copy() } }.await()
        (dietRepository.repository as DietDaysRepository).updateDietDays(filled)
    }

    /** The cards of the selected day, refilled in place by the screen. */
    val selectedCards = mutableListOf<RecipeCard>()
    var breakfastPending = false
    var lunchPending = false
    var dinnerPending = false
    var snackPending = false
    /** Set to give every day new cards on the next fill. */
    var forceRefresh = false
    var isLoading = false

    val breakfasts get() = breakfastRecipes as MutableList<Recipe>
    val lunches get() = lunchRecipes as MutableList<Recipe>
    val dinners get() = dinnerRecipes as MutableList<Recipe>
    val snacks get() = snackRecipes as MutableList<Recipe>

    val userSettings get() = settings
    val dataManager get() = repositories
    val caloriesHistory get() = caloriesHistoryStorage

    /** The recipe after [recipe] in [list] (see findRecipeIndex); the first one without a recipe. */
    fun indexOfDifferent(recipe: Recipe?, list: List<Recipe>) = if (recipe == null) 0 else findRecipeIndex(recipe, list)

    fun shouldShowLoader() = days.isEmpty() || hasNoRecipes()

    fun needsReload() = hasNoRecipes()

    /** The whole window is there and there are recipes to put into it. */
    fun canFill() = days.size == 61 && !hasNoRecipes()

    /** Gives the days' empty meal slots cards (every slot when forceRefresh is set). */
    fun fillDays(days: List<DietDay>) {
        viewState.setBreakfestRecipes()
        viewState.setLunchRecipes()
        viewState.setDinnerRecipes()
        viewState.setSnackRecipes()
    }

    /** How many days after today the day at [position] lies (today is at 30). */
    fun dayLimit(position: Int) = position - 30

}
