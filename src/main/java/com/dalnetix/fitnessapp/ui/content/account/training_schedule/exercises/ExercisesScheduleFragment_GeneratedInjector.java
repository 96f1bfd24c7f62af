package com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises;

/**
 * The fragment component's entry point that injects a ExercisesScheduleFragment.
 */
public interface ExercisesScheduleFragment_GeneratedInjector {
    void injectExercisesScheduleFragment(ExercisesScheduleFragment fragment);
}
