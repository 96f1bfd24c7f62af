package com.dalnetix.fitnessapp.ui.content.diets.food_set

import app.bundle.GradientConfig
import app.diet.view.DietCynoVoView
import app.model2.DietDay
import moxy.InjectViewState
import moxy.MvpPresenter
import settings.DietSettings

@InjectViewState
class DietCynoVoPresenter(val recipeRepository : DietSettings, val dietSettings : DietSettings) : MvpPresenter<DietCynoVoView>() {
	var weekDays = mutableListOf<DietDay>()

	// Shows the days of the week that contains the day at index
	fun showWeekAround(index : Int) {
		// weekDay is 1-based, so this is the offset from the week's first day. E.g. index 10 with
		// weekDay 3 gives firstIndex 8 and lastIndex 15.
		val weekDay = weekDays[index].weekDay - 1
		val firstIndex = index - weekDay
		val lastIndex = index - weekDay + 7
		if (firstIndex >= 0) {
			// 61 caps the end index, so weekDays needs at least 61 entries here.
			if (weekDay > 0 && lastIndex > 60) {
				viewState.showCynoVoTypes(weekDays.subList(firstIndex + 1, 61))
			} else if (weekDay > 0 && weekDays[firstIndex].weekDay == 1) {
				viewState.showCynoVoTypes(weekDays.subList(firstIndex + 1, lastIndex + 1))
			} else if (weekDay == 0 && index >= 6) {
				viewState.showCynoVoTypes(weekDays.subList(index - 6, index + 1))
			} else if (weekDay == 0 && index < 6) {
				viewState.showCynoVoTypes(weekDays.subList(0, (weekDays.indexOfFirst { it.weekDay == 1 }.takeIf { it >= 0 } ?: 6) + 1))
			} else {
				viewState.showCynoVoTypes(weekDays.subList(firstIndex, lastIndex))
			}
		} else {
			// The end index uses the position of the first entry with weekDay 1, or 6 if there
			// is none.
			viewState.showCynoVoTypes(weekDays.subList(0, (weekDays.indexOfFirst { it.weekDay == 1 }.takeIf { it >= 0 } ?: 6) + 1))
		}

	}
}
