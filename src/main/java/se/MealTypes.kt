package se

import app.settings.UserSettings
import model.FoodPreference

/** The food preferences that restrict recipes (without UNDEFINED and NO_PREFERENCES). */
fun UserSettings.mealTypes() = foodPrefs - FoodPreference.UNDEFINED - FoodPreference.NO_PREFERENCES
