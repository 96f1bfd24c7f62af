/*
 * Routes the diets screen's data by kind: 0 carries dish types, 1 recipes and any other value
 * days. Recipes are sorted into the presenter's four meal lists and then fill the stored days;
 * days replace the presenter's list, get filled, and are then reloaded, refreshed or shown. It
 * shares selectedDay, forceRefresh and needsRefresh with the fragment, clearing forceRefresh after
 * recipes and needsRefresh after a day reset.
 */
package se

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalnetix.fitnessapp.ui.content.diets.DietsFragment
import com.dalnetix.fitnessapp.ui.content.diets.refreshDays
import com.dalnetix.fitnessapp.ui.content.diets.reloadDiets
import app.model2.DietDay
import app.model2.DishType
import app.model2.Recipe
import d1.b0_2
import java.util.Calendar
import kotlinx.coroutines.launch
import moxy.presenterScope

class DietsListObserver(
    private val fragment: DietsFragment,
    private val kind: Int
) : b0_2 {
    override fun a(value: Any?) {
        when (kind) {
            0 -> {
                // 0 — dish types
                val tags = value as List<DishType>
                fragment.recipeAdapter.dishTypes = tags
                fragment.binding.recyclerView.adapter = fragment.recipeAdapter
                (fragment.binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = true
            }
            1 -> {
                // 1 — recipes
                val recipes = value as List<Recipe>
                // isLoading holds canFill() only while this branch runs; the final assignment
                // below sets it to false on every path.
                fragment.presenter.isLoading = fragment.presenter.canFill()
                if (recipes.isNotEmpty()) {
                    // The meal lists are rebuilt only when the presenter needs a reload or a
                    // forced refresh is pending; otherwise the previous lists stay.
                    if (fragment.presenter.needsReload() || fragment.forceRefresh) {
                        fragment.presenter.breakfasts.clear()
                        fragment.presenter.lunches.clear()
                        fragment.presenter.dinners.clear()
                        fragment.presenter.snacks.clear()
                        for (r in recipes) {
                            val d = r.dishType
                            // dishType 1, 2 and 3 map to breakfast, lunch and dinner; any other
                            // value, such as 0 or 5, lands in snacks.
                            if (d == 1) {
                                fragment.presenter.breakfasts.add(r)
                            } else if (d == 2) {
                                fragment.presenter.lunches.add(r)
                            } else if (d == 3) {
                                fragment.presenter.dinners.add(r)
                            } else {
                                fragment.presenter.snacks.add(r)
                            }
                        }
                        // Days loaded before the recipes get their meals now.
                        fragment.presenter.presenterScope.launch {
                            FillCurrentDaysCoroutine(fragment.presenter, fragment.presenter.days).invoke()
                        }
                    }
                    // A full view reset runs on the first recipe load once 61 days are held, or on
                    // a forced refresh; it needs selectedDay to index presenter.days.
                    if ((fragment.recipeAdapter.currentList.isEmpty() && fragment.presenter.days.size == 61) ||
                        fragment.forceRefresh
                    ) {
                        fragment.presenter.viewState.resetDays()
                        fragment.presenter.viewState.resetSelection()
                        fragment.presenter.viewState.updateHeader()
                        fragment.presenter.viewState.scrollToToday()
                        DietsFragment.selectDay(fragment, fragment.selectedDay)
                        DietsFragment.showDayDetails(fragment, fragment.presenter.days[fragment.selectedDay])
                    }
                } else {
                    fragment.presenter.isLoading = false
                }
                fragment.forceRefresh = false
                fragment.presenter.isLoading = false
            }
            else -> {
                // 2 — days
                val days = value as List<DietDay>
                // On the first load, the selected day's details are shown straight from the
                // incoming list. This is skipped when selectedDay is outside the incoming list.
                if (fragment.presenter.days.isEmpty()) {
                    if (fragment.selectedDay in days.indices) {
                        DietsFragment.showDayDetails(fragment, days[fragment.selectedDay])
                    }
                }
                // && binds tighter than ||: incoming days are stored when none are held yet, or
                // when neither needsRefresh nor forceRefresh is set, so a pending refresh keeps
                // the current list.
                if (fragment.presenter.days.isEmpty() || !fragment.needsRefresh && !fragment.forceRefresh) {
                    fragment.presenter.days.clear()
                    fragment.presenter.days.addAll(days)
                    fragment.presenter.presenterScope.launch {
                        FillCurrentDaysCoroutine(fragment.presenter, days).invoke()
                    }
                }
                // An empty list triggers reloadDiets; a list shorter than 61, or whose index 30
                // doesn't match today's day of month and week, triggers refreshDays. The size test
                // runs first, so days[30] is never read on a short list. For example, a list saved
                // yesterday carries yesterday's date at index 30 and is refreshed.
                if (days.isEmpty()) {
                    fragment.lifecycleScope.launch { reloadDiets(fragment) }
                } else if (days.size < 61 ||
                    days[30].dayOfMonth != Calendar.getInstance().get(Calendar.DAY_OF_MONTH) ||
                    days[30].dayOfWeek != Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
                ) {
                    fragment.lifecycleScope.launch { refreshDays(fragment, days) }
                } else {
                    // Only a full list dated today hides the placeholders and reaches the day
                    // adapter.
                    fragment.binding.daysPlaceholders.shimmerViewContainer.stopShimmer()
                    fragment.binding.daysPlaceholders.shimmerViewContainer.visibility = View.GONE
                    fragment.dayAdapter.h(days)
                    fragment.binding.daysRecycler.layoutManager?.scrollToPosition(27)
                    // Reads as (no recipes shown and no reload needed) or needsRefresh or
                    // forceRefresh; forceRefresh is left for the recipe branch to clear.
                    if (fragment.recipeAdapter.currentList.isEmpty() && !fragment.presenter.needsReload() ||
                        fragment.needsRefresh || fragment.forceRefresh
                    ) {
                        fragment.presenter.viewState.resetDays()
                        fragment.presenter.viewState.resetSelection()
                        fragment.presenter.viewState.updateHeader()
                        fragment.presenter.viewState.scrollToToday()
                        DietsFragment.selectDay(fragment, fragment.selectedDay)
                        fragment.needsRefresh = false
                    }
                }
            }
        }
    }
}
