/*
 * Checks the dialog that asks where to train. It opens on launch and keeps Save disabled until a
 * place is chosen. Choosing the gym and saving stores IN_GYM and marks the location as selected.
 * The plan then rebuilds so that every workout card is a gym workout, and the dialog is gone from
 * both the activity's fragment manager and the plan's.
 */
package com.dalnetix.fitnessapp.ui.content

import android.view.View
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.start
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.content.dialogs.NewExercisesDialog
import com.dalnetix.fitnessapp.ui.content.plan.PlanFragment
import com.dalnetix.fitnessapp.waitUntil
import model.DayOfWeek
import model.TrainingLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.BackendServerRule

@RunWith(RobolectricTestRunner::class)
class NewExercisesDialogTest {
    @get:Rule val backend = BackendServerRule()

    @Test
    fun choosingGymAndSavingStoresTheLocationAndThePlanIsBuiltForIt() {
        // Every weekday is written as a training day before start(), so the app launches with
        // these settings already stored.
        UserSettings(RuntimeEnvironment.getApplication()).trainingDays = DayOfWeek.values().toSet()
        val activity = start()
        val dialog = activity.await(NewExercisesDialog::class.java)
        val view = dialog.binding.root
        waitUntil { view.findViewById<View>(R.id.title_text).seen() }
        assertTrue(view.findViewById<View>(R.id.tv_close_label).seen())
        // With no location chosen yet, Save starts disabled.
        assertFalse(view.findViewById<View>(R.id.button_save).isEnabled)

        view.findViewById<View>(R.id.button_gym).tap()
        view.findViewById<View>(R.id.button_save).tap()

        val settings: UserSettings = dialog.preferences
        assertEquals(TrainingLocation.IN_GYM, settings.trainingLocation)
        assertTrue(settings.trainingLocationSelected)
        // The plan hears of it and is built again with gym workouts.
        val plan = activity.await(PlanFragment::class.java)
        // isNotEmpty is required because all() on an empty list is true, and an empty plan would
        // otherwise pass as all gym workouts.
        waitUntil { plan.presenter.workouts.mapNotNull { it.workoutCard }.let { it.isNotEmpty() && it.all { card -> card.workout.gymWorkout == true } } }
        // The dialog is looked for in both places it could be held: among the activity's fragments
        // and by tag in the plan's child manager.
        assertTrue(activity.supportFragmentManager.fragments.none { it is NewExercisesDialog } && plan.childFragmentManager.findFragmentByTag("NewExercisesDialog") == null)
    }
}
