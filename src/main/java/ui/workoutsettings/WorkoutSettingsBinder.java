/*
 * Binds dependencies into the given WorkoutSettingsFragment; FullComponentBase implements this
 * interface.
 */
package ui.workoutsettings;

import com.dalnetix.fitnessapp.ui.content.account.workout_settings.WorkoutSettingsFragment;

public interface WorkoutSettingsBinder {
    void bind(WorkoutSettingsFragment workoutSettingsFragment);
}
