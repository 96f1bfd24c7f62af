package com.dalnetix.fitnessapp.ui.content.plan

import app.model2.TrainingDay
import app.model2.Workout
import app.settings.UserSettings

/** The plan's name for a workout's gym flag. */
val Workout.isGym: Boolean? get() = gymWorkout

/** The plan's name for a day's pressed flag. */
var TrainingDay.isPressed: Boolean
    get() = pressed
    set(value) { pressed = value }

/** The profile counts as updated once a last-update stamp has been recorded. */
val UserSettings.isUpdated: Boolean get() = lastUpdate > 0L
