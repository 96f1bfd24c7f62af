package com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts;

/**
 * The fragment component's entry point that injects a WorkoutsScheduleFragment.
 */
public interface WorkoutsScheduleFragment_GeneratedInjector {
    void injectWorkoutsScheduleFragment(WorkoutsScheduleFragment fragment);
}
