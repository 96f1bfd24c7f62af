package com.dalnetix.fitnessapp.ui.content

import android.widget.Button
import app.settings.UserSettings
import app.ui.dialogs.NewExercisesAction
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.MainActivity
import com.dalnetix.fitnessapp.ui.content.dialogs.NewExercisesDialog
import model.TrainingLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewExercisesDialogTest {

    @Test
    fun choosingGymAndSavingStoresTheLocationAndReportsItToTheHost() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        var reported: String? = null
        manager.setFragmentResultListener("TRAINING_LOCATION", activity) { _, result -> reported = result.getString("TRAINING_LOCATION") }

        NewExercisesAction(manager).invoke()
        ShadowLooper.idleMainLooper()
        val dialog = manager.findFragmentByTag("NewExercisesDialog") as NewExercisesDialog
        val view = dialog.binding.root
        assertFalse(view.findViewById<Button>(R.id.button_save).isEnabled)

        view.findViewById<Button>(R.id.button_gym).performClick()
        view.findViewById<Button>(R.id.button_save).performClick()
        ShadowLooper.idleMainLooper()

        val settings: UserSettings = dialog.preferences
        assertEquals(TrainingLocation.IN_GYM, settings.trainingLocation)
        assertTrue(settings.trainingLocationSelected)
        assertEquals("IN_GYM", reported)
        assertTrue(manager.findFragmentByTag("NewExercisesDialog") == null)
    }
}
