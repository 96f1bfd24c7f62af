package com.dalnetix.fitnessapp.ui.content.diets

import app.model2.DietDay

/** Builds and saves a new 61-day window. */
suspend fun reloadDiets(fragment: DietsFragment) = DaysListLoader(fragment).load()

/** Shifts the stored window so today is at index 30 again, and saves it. */
suspend fun refreshDays(fragment: DietsFragment, days: List<DietDay>) = DaysListUpdater(fragment, days).update()
