/*
 * Builds a week's food list from diet days and shows it beside a row of days. onViewCreated binds
 * the layout, then calls showLoading and hideLoading through the presenter's view state.
 * showLoading observes the repository's diet days, and hideLoading attaches the adapters and their
 * actions. showCynoVoTypes takes one week of DietDay values and sums every meal's ingredients by
 * title into CynoVo entries. FillCheckedFoodSetsAction then runs, and showFoodSets receives the
 * checked entries. The back callback exists only between onResume and onPause.
 */
package com.dalnetix.fitnessapp.ui.content.diets.food_set

import nutrition.events.NutritionTracker
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.isVisible
import com.facebook.shimmer.ShimmerFrameLayout
import com.dalnetix.fitnessapp.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.DietFoodSetBinding
import app.activity.AppUtils.getMonthName
import days.DaysAdapter
import app.diet.view.DietCynoVoView
import app.diet.view.FillCheckedFoodSetsAction
import app.diet.view.CynoVoAdapter
import app.diet.view.CynoVoCheckAction
import app.diet.view.ProductInfoParser
import app.diet.view.ServingsChangeAction
import kotlinx.coroutines.launch
import app.streaming.ui.ViewClickListener
import app.model2.DietDay
import app.model2.CynoVo
import moxy.ktx.moxyPresenter
import moxy.presenterScope
import observers.DietDaysObserver
import app.repository.DietDaysRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class DietCynoVoFragment : DietCynoVoView, Hilt_DietCynoVoFragment(R.layout.fragment_diet_food_set) {

	lateinit var backPressedCallback : OnBackPressedCallback
	lateinit var binding : DietFoodSetBinding
	val daysAdapter by lazy {
		DaysAdapter(30)
	}

	val cynoVoAdapter by lazy {
		CynoVoAdapter(requireContext())
	}

	@Inject
	lateinit var presenterProvider : Provider<DietCynoVoPresenter>

	val presenter by moxyPresenter {
		presenterProvider.get()
	}

	@Inject
	lateinit var tracker : NutritionTracker

	var daysPerPage = 30

	/**
	 * Week number of the first week shown. It stays 0 until showCynoVoTypes stores it, and later
	 * weeks are compared with it. For example, if the first week was 12, showing week 11 makes the
	 * list not checkable.
	 */
	private var currentWeek = 0

	override fun showFoodSets(foodSets : List<CynoVo>) {
		cynoVoAdapter.checkedFoodSets = foodSets
		cynoVoAdapter.notifyDataSetChanged()
	}

	override fun showLoading() {
		// The progress bar appears only when the presenter has no days yet, but the repository is
		// observed on every call.
		if (presenter.weekDays.isEmpty()) {
			binding.progressBar.isVisible = true
		}
		(presenter.recipeRepository.repository as DietDaysRepository).getDietDays().observe(viewLifecycleOwner, DietDaysObserver(this))
	}

	override fun onPause() {
		super.onPause()
		backPressedCallback.remove()
	}

	override fun onResume() {
		super.onResume()
		// A fresh callback is added on each resume, and onPause removes it, so at most one is
		// registered at a time.
		backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
			tracker.trackCynovoBack(cynoVoAdapter.currentList.filter { it.checked }.joinToString { cynoVo -> cynoVo.title })
			// The callback removes itself before calling onBackPressed, so the dispatcher does not
			// send that back press to this callback again.
			backPressedCallback.remove()
			requireActivity().onBackPressed()
		}
	}

	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding = DietFoodSetBinding.bind(view)
		with(presenter.viewState) {
			showLoading()
			hideLoading()
		}
	}

	override fun showCynoVoTypes(weekRecipes : List<DietDay>) {
		if (currentWeek == 0)
			// Reading index 0 requires a non-empty week; an empty list throws here.
			currentWeek = weekRecipes[0].week
		binding.progressBar.isVisible = false
		binding.tvWeek.text = getString(
			R.string.food_ingredients_week_format,
			weekRecipes[0].day,
			weekRecipes[weekRecipes.size - 1].day, getMonthName(weekRecipes[0].month, requireContext()).lowercase(Locale.ROOT)
		)
		// The placeholder shimmer is stopped and hidden only the first time, while it is still
		// visible.
		if (binding.cynoVoPlaceholders.shimmerViewContainer.isVisible) {
			(binding.cynoVoPlaceholders.shimmerViewContainer as ShimmerFrameLayout).stopShimmer()
			binding.cynoVoPlaceholders.shimmerViewContainer.isVisible = false
		}

		// Entries are merged by exact title only, whatever their units or day. A merged entry
		// keeps the month and day of its first occurrence. For example, 2 pieces at breakfast and
		// 3 at lunch under one title give a single entry of 5.
		val allRecipes = mutableListOf<CynoVo>()
		weekRecipes.forEach { diet ->
			diet.breakfast?.let {
				it.recipe.ingredients().forEach { p ->
					val parsed = ProductInfoParser.parse(p)
					// This is a linear search over the list built so far, repeated for each
					// ingredient of each meal.
					val element = allRecipes.firstOrNull { fs -> fs.title == parsed.title }
					if (element != null) {
						element.pieces += parsed.pieces
					} else {
						allRecipes += CynoVo(
							null,
							diet.month,
							diet.day,
							parsed.title,
							parsed.pieces,
							parsed.units,
							false
						)
					}
				}
			}
			diet.lunch?.let {
				it.recipe.ingredients().forEach { p ->
					val parsed = ProductInfoParser.parse(p)
					val element = allRecipes.firstOrNull { fs -> fs.title == parsed.title }
					if (element != null) {
						element.pieces += parsed.pieces
					} else {
						allRecipes += CynoVo(
							null,
							diet.month,
							diet.day,
							parsed.title,
							parsed.pieces,
							parsed.units,
							false
						)
					}
				}
			}
			// Dinner ingredients without an amount count as one piece
			diet.dinner?.let {
				it.recipe.ingredients().forEach { p ->
					val parsed = ProductInfoParser.parse(p)
					val element = allRecipes.firstOrNull { fs -> fs.title == parsed.title }
					if (element != null) {
						element.pieces += if (parsed.pieces == 0.0) 1.0 else parsed.pieces
					} else {
						allRecipes += CynoVo(
							null,
							diet.month,
							diet.day,
							parsed.title,
							if (parsed.pieces == 0.0) 1.0 else parsed.pieces,
							parsed.units,
							false
						)
					}
				}
			}
			diet.snack?.let {
				it.recipe.ingredients().forEach { p ->
					val parsed = ProductInfoParser.parse(p)
					val element = allRecipes.firstOrNull { fs -> fs.title == parsed.title }
					if (element != null) {
						element.pieces += parsed.pieces
					} else {
						allRecipes += CynoVo(
							null,
							diet.month,
							diet.day,
							parsed.title,
							parsed.pieces,
							parsed.units,
							false
						)
					}
				}
			}
		}
		// The merged list replaces the adapter's content for the whole shown week.
		cynoVoAdapter.submitList(allRecipes)
		// Checking is allowed only for the first week shown or a later one.
		cynoVoAdapter.checkable = weekRecipes[0].week >= currentWeek

		// This runs only after the new list has been submitted.
		presenter.presenterScope.launch {
			FillCheckedFoodSetsAction(presenter).run()
		}
	}

	override fun hideLoading() {
		// Adapters and listeners are set here, after binding, because showCynoVoTypes and
		// showFoodSets write into these adapters.
		binding.ivBack.setOnClickListener(ViewClickListener(this))
		daysAdapter.onDayChanged = ServingsChangeAction(this)
		binding.rvDays.adapter = daysAdapter
		cynoVoAdapter.onCheckedChange = CynoVoCheckAction(this)
		binding.list.adapter = cynoVoAdapter
	}


}
