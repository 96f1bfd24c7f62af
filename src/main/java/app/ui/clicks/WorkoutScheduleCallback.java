/*
 * Declares one callback that receives a WorkoutsScheduleFragment when a schedule is selected.
 */
package app.ui.clicks;

import com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts.WorkoutsScheduleFragment;

public interface WorkoutScheduleCallback {
    void onScheduleSelected(WorkoutsScheduleFragment scheduleFragment);
}
