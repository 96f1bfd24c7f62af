package com.dalnetix.fitnessapp.ui.content.dialogs;

/**
 * The fragment component's entry point that injects a NewExercisesDialog.
 */
public interface NewExercisesDialog_GeneratedInjector {
    void injectNewExercisesDialog(NewExercisesDialog fragment);
}
