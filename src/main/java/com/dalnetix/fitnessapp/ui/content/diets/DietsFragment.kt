/*
 * Shows a diet plan screen: a strip of days, a header naming the chosen day, and that day's
 * breakfast, lunch, dinner and snack cards. The fragment is the DietView of DietPresenter, which
 * holds the days list, the recipe lists, the shared selectedCards list and the per-meal pending
 * flags. The four setRecipes methods fill each day's missing meal from the presenter's recipe list
 * and save all days in a coroutine. setDayRecipes then copies one day's meals into selectedCards
 * for the recipes adapter. onViewCreated builds the binding by hand, then calls subscribe and
 * showMessage through presenter.viewState; both attach LiveData observers and click handlers that
 * are given this fragment.
 */
package com.dalnetix.fitnessapp.ui.content.diets

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Transformations
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.adjust.sdk.AdjustEvent
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.room.entities.RecipeCard
import com.dalnetix.fitnessapp.ui.content.diets.diet_type.DietTypeFragment
import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment
import analytics.logScreenView
import app.analytics.trackEvent
import app.binding.DietsBinding
import app.binding.RecipeItemBinding
import app.binding.ShimmerHolderBinding
import app.binding.ShimmerItemBinding
import app.binding.StateViewBinding
import app.streaming.ui.ViewClickListener
import dagger.hilt.android.AndroidEntryPoint
import days.DaysAdapter
import se.DaySelectHandler
import se.DietView
import se.DietsListObserver
import se.DishSelectHandler
import se.FilterCompleteDaysMapper
import se.FoodEatenHandler
import app.activity.AppUtils.getDayName
import app.activity.AppUtils.getMonthName
import app.activity.AppUtils.runSafely
import app.ui.dialogs.DietMealCheckAction
import app.model2.DietDay
import app.util.addFragment
import app.util.replaceFragment
import app.ui.dietrecipe.DietRecipeAdapter
import se.MealCheckResultListener
import app.settings.UserSettings
import nutrition.events.NutritionTracker
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import utils.UiUtils.setThrottledClickListener
import java.util.Locale

@AndroidEntryPoint
class DietsFragment : DietView, Hilt_DietsFragment(R.layout.fragment_diets) {

    /**
     * Supplies the Adjust events that the settings and shop-list buttons send in showMessage.
     */
    @Inject
    lateinit var tracker: NutritionTracker

    /**
     * isNutritionStarted decides whether the first card submission opens the meal check dialog.
     * subscribe reads foodPrefsChanged and sets it back to false.
     */
    @Inject
    lateinit var preferences: UserSettings

    /**
     * Only moxyPresenter's factory asks this provider for a presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<DietPresenter>

    val presenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Lazy, so the adapter is first built when showMessage, resetDays or resetSelection reaches
     * it.
     */
    val daysAdapter: DaysAdapter by lazy {
        DaysAdapter(30)
    }
    /**
     * Lazy because requireContext() throws before the fragment is attached.
     */
    val recipesAdapter: DietRecipeAdapter by lazy {
        DietRecipeAdapter(requireContext())
    }

    /**
     * Stays 0 until setDayTitle first sees a day with a nonzero dayNumber, then keeps that number.
     */
    var firstDayNumber = 0
    /**
     * Set to true only by setBreakfestRecipes when it saves, and never cleared in this class.
     */
    var breakfastUpdated = false
    var foodPreferencesOpened = false
    /**
     * Belongs to the fragment instance, not to its view, so it stays true when the view is
     * rebuilt.
     */
    private var cardsSubmitted = false

    lateinit var binding: DietsBinding
    var pageSize: Int = 30

    /**
     * These getters return the same objects as the fields they wrap.
     */
    val recipeAdapter get() = recipesAdapter
    val dayAdapter get() = daysAdapter
    val nutritionTracker get() = tracker
    /** Position of the shown day in presenter.days; today is at 30. */
    var selectedDay = 30
    /**
     * Kept on the presenter, so it outlives the view. While it is true, the four setRecipes
     * methods overwrite meals that days already have.
     */
    var forceRefresh
        get() = presenter.forceRefresh
        set(value) { presenter.forceRefresh = value }
    /** Set when the stored window has to be rebuilt before it is shown. */
    var needsRefresh = false
    /** Days after today whose recipes open (none: later days give the too-early dialog). */
    val unlockedDays = 0

    /**
     * These helpers take the fragment as an argument and only forward to its methods.
     */
    companion object {
        fun selectDay(fragment: DietsFragment, position: Int) = fragment.setDayRecipes(position)

        fun showDayDetails(fragment: DietsFragment, day: DietDay) = fragment.setDayTitle(day)
    }

    override fun resetDays() = daysAdapter.h(presenter.days)

    /**
     * Uses the same position 30 that selectedDay treats as today.
     */
    override fun scrollToToday() {
        binding.rvDays.scrollToPosition(30)
    }

    /**
     * Throws if presenter.days holds fewer than selectedDay + 1 entries.
     */
    override fun updateHeader() = setDayTitle(presenter.days[selectedDay])

    override fun resetSelection() {
        selectedDay = 30
        daysAdapter.selectedPosition = 30
        recipesAdapter.isInteractive = true
        // Replayed to a new view too (after a recipe or the preferences): today's cards, not the last day's.
        setDayRecipes(30)
    }

    /**
     * Only the progress bar is hidden; the shimmer placeholders keep running.
     */
    override fun showError() {
        binding.progressBar.isVisible = false
    }

    /**
     * Example: if getDayName gives "MONDAY" and getMonthName gives "March" for day 5, the header
     * reads "Monday, 5 march": both names are lowercased, then the weekday's first letter is
     * title-cased.
     */
    fun setDayTitle(d: DietDay) {
        // Zero serves as the "not yet set" marker.
        if (firstDayNumber == 0) firstDayNumber = d.dayNumber
        val weekDayName = getDayName(d.weekDay, requireContext()).lowercase()
        val dayTitle = "${weekDayName.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()
            ) else it.toString()
        }}, ${d.dayOfMonth} ${
            getMonthName(d.month, requireContext()).lowercase()
        }"
        binding.currentDay.text = dayTitle
    }

    /**
     * Refills the presenter's shared selectedCards list in place for the day at index i, so i must
     * be a valid index into presenter.days. Null meals are skipped, so a day yields zero to four
     * cards.
     */
    fun setDayRecipes(i: Int) {
        val dayCards = presenter.selectedCards
        dayCards.clear()
        // Cards go in breakfast, lunch, dinner, snack order, whatever order they were filled in.
        presenter.days[i].breakfast?.apply { dayCards.add(this) }
        presenter.days[i].lunch?.apply { dayCards.add(this) }
        presenter.days[i].dinner?.apply { dayCards.add(this) }
        presenter.days[i].snack?.apply { dayCards.add(this) }
        recipesAdapter.apply {
            val placeholders = binding.recipesPlaceholders.shimmerViewContainer
            // The first day to arrive replaces the shimmer placeholders; later calls find them
            // hidden and skip this.
            if (placeholders.isVisible) {
                binding.recipesPlaceholders.shimmerViewContainer.stopShimmer()
                binding.recipesPlaceholders.shimmerViewContainer.isVisible = false
            }
            // Only the first call hands the list to the adapter. Later calls change that same list
            // object, so they just redraw it with notifyDataSetChanged.
            if (!cardsSubmitted) {
                cardsSubmitted = true
                binding.progressBar.isVisible = false
                submitList(presenter.selectedCards)
                // Before nutrition is started, the meal check dialog opens over an overlay. Its
                // result reaches MealCheckResultListener under the "DietMealCheckDialog" key.
                if (!preferences.isNutritionStarted) {
                    // Bound to the view lifecycle, so the listener is dropped when the view is
                    // destroyed.
                    childFragmentManager.setFragmentResultListener(
                        "DietMealCheckDialog",
                        this@DietsFragment.viewLifecycleOwner,
                        MealCheckResultListener(this@DietsFragment)
                    )
                    binding.overlay.isVisible = true

                    runSafely(DietMealCheckAction(childFragmentManager))

                    // Puts the adapter into edit mode while the dialog is open, then redraws every
                    // card.
                    recipesAdapter.isEditable = true
                    recipesAdapter.notifyDataSetChanged()
                }
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Walks the days in list order and fills each day's breakfast if it has none, or every day's
     * breakfast while forceRefresh is true.
     */
    override fun setBreakfestRecipes() {
        presenter.breakfastPending = false
        for (d in presenter.days) {
            // Any day that needs filling sets the pending flag, even when no recipe can be put in.
            if (d.breakfast != null && !presenter.forceRefresh) continue
            presenter.breakfastPending = true
            // With no breakfast recipes the loop stops, but the flag stays true, so the days are
            // still saved.
            if (presenter.breakfastRecipes.isEmpty()) {
                break
            }
            // The day before is read as days[d.dayNumber - 1], so dayNumber must equal the day's
            // index. Because the pass runs in order, that earlier day has already been filled in
            // this same loop.
            if (presenter.hasPreviousDay(d)) {
                val previousRecipe = presenter.days[d.dayNumber - 1].breakfast?.recipe
                val selectedIndex =
                    presenter.indexOfDifferent(
                        previousRecipe,
                        presenter.breakfastRecipes
                    )
                val recipe = presenter.breakfastRecipes[selectedIndex]
                // The second RecipeCard argument is the meal slot: 0 breakfast, 1 lunch, 2 dinner,
                // 3 snack.
                d.breakfast = RecipeCard(recipe, 0, false)
            } else if (presenter.breakfastRecipes.isNotEmpty()) {
                val recipe = presenter.breakfastRecipes[0]
                d.breakfast = RecipeCard(recipe, 0, false)
            }
        }
        // Saves the whole list once per pass, not once per changed day.
        if (presenter.breakfastPending) {
            breakfastUpdated = true
            // Runs on lifecycleScope, so the save is cancelled if the fragment is destroyed. The
            // in-memory days keep the new meals either way.
            lifecycleScope.launch {
                presenter.saveDays(presenter.days)
            }
        }
    }

    /**
     * Follows the same pattern as breakfast with slot 3, but sets no updated flag.
     */
    override fun setSnackRecipes() {
        presenter.snackPending = false
        for (d in presenter.days) {
            if (d.snack != null && !presenter.forceRefresh) continue
            presenter.snackPending = true
            if (presenter.snackRecipes.isEmpty()) break
            if (presenter.hasPreviousDay(d)) {
                val prevDay = presenter.days[d.dayNumber - 1].snack?.recipe
                d.snack = RecipeCard(
                    presenter.snackRecipes[
                            presenter.indexOfDifferent(
                                prevDay,
                                presenter.snackRecipes
                            )
                    ], 3, false
                )
            } else if (presenter.snackRecipes.isNotEmpty()) {
                d.snack = RecipeCard(presenter.snackRecipes[0], 3, false)
            }
        }
        if (presenter.snackPending) {
            lifecycleScope.launch {
                presenter.saveDays(presenter.days)
            }
        }
    }

    /**
     * Works like breakfast with slot 2. The else branch can read index 0 without a check because
     * the empty case already broke out of the loop.
     */
    override fun setDinnerRecipes() {
        presenter.dinnerPending = false
        for (d in presenter.days) {
            if (d.dinner != null && !presenter.forceRefresh) continue
            presenter.dinnerPending = true
            if (presenter.dinnerRecipes.isEmpty()) break

            if (presenter.hasPreviousDay(d)) {
                val prevDay = presenter.days[d.dayNumber - 1].dinner?.recipe
                d.dinner =
                    RecipeCard(
                        presenter.dinnerRecipes[
                                presenter.indexOfDifferent(
                                    prevDay,
                                    presenter.dinnerRecipes
                                )
                        ], 2, false
                    )
            } else {
                d.dinner = RecipeCard(presenter.dinnerRecipes[0], 2, false)
            }
        }
        if (presenter.dinnerPending) {
            lifecycleScope.launch {
                presenter.saveDays(presenter.days)
            }
        }
    }

    /**
     * Works like dinner with slot 1.
     */
    override fun setLunchRecipes() {
        presenter.lunchPending = false
        for (d in presenter.days) {
            if (d.lunch != null && !presenter.forceRefresh) continue
            presenter.lunchPending = true
            if (presenter.lunchRecipes.isEmpty()) break
            if (presenter.hasPreviousDay(d)) {
                val prevDay = presenter.days[d.dayNumber - 1].lunch?.recipe
                d.lunch =
                    RecipeCard(
                        presenter.lunchRecipes[
                                presenter.indexOfDifferent(
                                    prevDay,
                                    presenter.lunchRecipes
                                )
                        ], 1, false
                    )
            } else {
                d.lunch = RecipeCard(presenter.lunchRecipes[0], 1, false)
            }
        }
        if (presenter.lunchPending) {
            lifecycleScope.launch {
                presenter.saveDays(presenter.days)
            }
        }
    }

    /**
     * Runs in a coroutine started on lifecycleScope. It needs binding, which onViewCreated assigns
     * before it calls this method.
     */
    override fun subscribe() {
        lifecycleScope.launch {
            // The stored days and the in-memory lists are cleared before any observer is attached.
            // The first emissions therefore meet empty state.
            if (preferences.foodPrefsChanged) {
                presenter.repositories.dietDaysRepository.clearDietDays()
                // The presenter starts over as on a first load: the days are refilled from the recipes
                // the new preferences allow, and today's cards shown again.
                listOf(presenter.days, presenter.selectedCards, presenter.breakfasts, presenter.lunches, presenter.dinners, presenter.snacks).forEach { it.clear() }
                preferences.foodPrefsChanged = false
            }

            if (presenter.shouldShowLoader()) {
                binding.progressBar.isVisible = true
            }

            // FilterCompleteDaysMapper gets the presenter and runs on each emission of the recipe
            // entities.
            val recipesSource = presenter.repositories.recipesRepository.getRecipeEntities()
            val mappedRecipes = Transformations.map(
                recipesSource,
                FilterCompleteDaysMapper(presenter)
            )

            // The integer passed to DietsListObserver tells the sources apart: 1 here, 2 for diet
            // days and 0 for recipes in showMessage. Every observer is bound to
            // viewLifecycleOwner.
            mappedRecipes.observe(
                viewLifecycleOwner,
                DietsListObserver(this@DietsFragment, 1)
            )

            presenter.repositories.dietDaysRepository.getDietDays()
                .observe(viewLifecycleOwner, DietsListObserver(this@DietsFragment, 2))
        }
    }

    override fun showMessage() {
        binding.currentDay.setOnClickListener(ViewClickListener(this))
        // Throttled, so rapid taps do not send repeated events or add the preferences screen
        // twice.
        binding.buttonSettings.setThrottledClickListener {
            // The cast throws if the event's value is not an AdjustEvent.
            trackEvent(tracker.events.settingsEvent.value as AdjustEvent)
            foodPreferencesOpened = true
            // The preferences screen is added on top, while the shop list in the next handler
            // replaces this fragment.
            this@DietsFragment.addFragment(DietTypeFragment(), "FOOD_PREFERENCES")
        }

        binding.buttonShopList.setThrottledClickListener {
            trackEvent(tracker.events.shopListEvent.value as AdjustEvent)
            this@DietsFragment.replaceFragment(
                DietCynoVoFragment(), "DietCynoVoFragment"
            )
        }
        // The handlers are set before the adapter is attached, so the first bound rows already
        // have them.
        daysAdapter.onDaySelected = DaySelectHandler(this)
        binding.rvDays.adapter = daysAdapter
        recipesAdapter.onEatenChanged = FoodEatenHandler(this)
        recipesAdapter.onRecipeClick = DishSelectHandler(this)
        presenter.repositories.recipesRepository.getRecipes()
            .observe(
                viewLifecycleOwner,
                DietsListObserver(this@DietsFragment, 0)
            )
    }

    /**
     * The views are found by hand before DietsBinding is built; any missing view stops creation
     * with an exception.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView(this)

        // Views are looked up in layout order; the first missing one fails with its resource name
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup throws for the first missing ID, with that ID's resource name in the
        // message.
        val buttonSettings = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonSettings)
            ?: throw missingView(view, R.id.buttonSettings)
        val buttonShopList = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonShopList)
            ?: throw missingView(view, R.id.buttonShopList)
        val currentDay = ViewBindings.findChildViewById<TextView>(view, R.id.currentDay)
            ?: throw missingView(view, R.id.currentDay)
        val dayPlaceholder = ViewBindings.findChildViewById<View>(view, R.id.days_placeholders)
            ?: throw missingView(view, R.id.days_placeholders)
        val daysPlaceholders = ShimmerHolderBinding.bind(dayPlaceholder)
        val nsvCards = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nsvCards)
            ?: throw missingView(view, R.id.nsvCards)
        val overlay = ViewBindings.findChildViewById<View>(view, R.id.overlay)
            ?: throw missingView(view, R.id.overlay)
        val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.progress_bar)
            ?: throw missingView(view, R.id.progress_bar)
        val placeholdersView = ViewBindings.findChildViewById<View>(view, R.id.recipes_placeholders)
            ?: throw missingView(view, R.id.recipes_placeholders)

        val holder1View = ViewBindings.findChildViewById<View>(placeholdersView, R.id.holder1)
            ?: throw missingView(placeholdersView, R.id.holder1)
        val holder1 = ShimmerItemBinding.bind(holder1View)
        val holder2View = ViewBindings.findChildViewById<View>(placeholdersView, R.id.holder2)
            ?: throw missingView(placeholdersView, R.id.holder2)
        val holder2 = ShimmerItemBinding.bind(holder2View)
        val holder3View = ViewBindings.findChildViewById<View>(placeholdersView, R.id.holder3)
            ?: throw missingView(placeholdersView, R.id.holder3)
        val holder3 = ShimmerItemBinding.bind(holder3View)
        val holder4View = ViewBindings.findChildViewById<View>(placeholdersView, R.id.holder4)
            ?: throw missingView(placeholdersView, R.id.holder4)
        val holder4 = ShimmerItemBinding.bind(holder4View)
        // The recipes placeholder root must be a ShimmerFrameLayout, or this cast throws.
        val shimmerLayout = placeholdersView as ShimmerFrameLayout
        // The same ShimmerFrameLayout fills both the first and the last argument; setDayRecipes
        // stops and hides it through shimmerViewContainer.
        val recipesPlaceholders = StateViewBinding(
            shimmerLayout, holder1, holder2, holder3, holder4, shimmerLayout
        )

        val rvCards = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCards)
            ?: throw missingView(view, R.id.rvCards)
        val rvDays = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvDays)
            ?: throw missingView(view, R.id.rvDays)
        val svDays = ViewBindings.findChildViewById<ScrollView>(view, R.id.svDays)
            ?: throw missingView(view, R.id.svDays)
        val titleFood = ViewBindings.findChildViewById<TextView>(view, R.id.titleFood)
            ?: throw missingView(view, R.id.titleFood)

        // The fragment's root view must be a ConstraintLayout.
        binding = DietsBinding(
            view as ConstraintLayout, buttonSettings, buttonShopList, currentDay, daysPlaceholders,
            nsvCards, overlay, progressBar, recipesPlaceholders, rvCards, rvDays, svDays, titleFood
        )

        // The binding is assigned before these calls because both use it. subscribe runs before
        // showMessage, so the recipe-entity and diet-day observers are started before the click
        // wiring.
        val viewState = presenter.viewState
        viewState.subscribe()
        viewState.showMessage()
    }
}
