/*
 * Drives the account screen end to end: a click on the workout settings row opens
 * WorkoutSettingsFragment, an edit in its training location editor is saved, and the test checks
 * both the stored UserSettings value and the label on the row. It then leaves the screen with its
 * back arrow. After each step the fragment is looked up again with await, so every check reads the
 * view that is current.
 */
package com.dalnetix.fitnessapp.account

import android.view.View
import android.widget.TextView
import app.settings.UserSettings
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.await
import com.dalnetix.fitnessapp.seen
import com.dalnetix.fitnessapp.tap
import com.dalnetix.fitnessapp.ui.content.account.AccountFragment
import com.dalnetix.fitnessapp.ui.content.account.workout_settings.WorkoutSettingsFragment
import model.TrainingLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsTest {
    /**
     * JUnit applies this rule around each test in the class.
     */
    @get:Rule val backend = stubserver.BackendServerRule()

    @Test
    fun theTrainingLocationRowOpensItsEditorWhoseSaveIsStoredAndShown() {
        val (activity, account) = openAccount()
        account.binding.clWorkoutSettings.clAccountField.performClick()
        // await returns the shown WorkoutSettingsFragment, and its title must be both visible and
        // set to the account_workout_settings string.
        val title = activity.await(WorkoutSettingsFragment::class.java).requireView().findViewById<TextView>(R.id.tv_title)
        assertTrue(title.seen() && title.text.toString() == activity.getString(R.string.account_workout_settings))

        // The assertions below tie the editor's element2 to TrainingLocation.IN_GYM and to the gym
        // label.
        activity.editSetting(WorkoutSettingsFragment::class.java, R.id.training_location) { it.tap(R.id.element2) }

        // A new UserSettings over the application reads the stored value, so this checks that the
        // choice persisted and not only what the screen shows.
        assertEquals(TrainingLocation.IN_GYM, UserSettings(RuntimeEnvironment.getApplication()).trainingLocation)
        val row = activity.await(WorkoutSettingsFragment::class.java).requireView().findViewById<View>(R.id.training_location)
        assertEquals(activity.getString(R.string.workout_settings_training_location_gym), row.findViewById<TextView>(R.id.value).text.toString())
        val screen = activity.await(WorkoutSettingsFragment::class.java).requireView()
        // The back label must be visible before the arrow beside it is tapped.
        assertTrue(screen.findViewById<View>(R.id.tv_back_label).seen())
        screen.findViewById<View>(R.id.iv_back).tap()
        // This passes only once the back tap has returned to the account screen.
        activity.await(AccountFragment::class.java)
    }
}
