/*
 * One click listener class handles every button on the workout settings screen, with an action
 * code fixed at construction that selects the behaviour. Code 0 navigates back. Each other code
 * logs that setting's analytics event and then opens the setting screen under its key.
 */
package ui.workoutsettings;

import app.analytics.AnalyticsUtilsKt;

import app.util.AppExtensionsKt;

import android.view.View;

import com.dalnetix.fitnessapp.ui.content.account.workout_settings.WorkoutSettingsFragment;

public final class WorkoutSettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 map to fixed branches, and any other value falls through to the training zones
     * branch.
     */
    public final int action;
    public final WorkoutSettingsFragment fragment;

    public WorkoutSettingsClickListener(WorkoutSettingsFragment workoutSettingsFragment, int i) {
        this.action = i;
        this.fragment = workoutSettingsFragment;
    }

    // Action 0 leaves the screen; the others track an event and open the matching setting
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.goBack();
                return;
            case 1:
                // The event is read from the fragment's tracker at click time, so it always
                // reflects the tracker's current value, and it is logged before navigation starts.
                AnalyticsUtilsKt.trackEvent(this.fragment.eventsTracker.trainingGoalEvent.getValue());
                AppExtensionsKt.openSettingScreen(this.fragment, "TRAINING_GOAL");
                return;
            case 2:
                AnalyticsUtilsKt.trackEvent(this.fragment.eventsTracker.fitnessLevelEvent.getValue());
                AppExtensionsKt.openSettingScreen(this.fragment, "FITNESS_LEVEL");
                return;
            case 3:
                AnalyticsUtilsKt.trackEvent(this.fragment.eventsTracker.desiredWeightEvent.getValue());
                AppExtensionsKt.openSettingScreen(this.fragment, "DESIRED_WEIGHT");
                return;
            case 4:
                AnalyticsUtilsKt.trackEvent(this.fragment.eventsTracker.trainingLocationEvent.getValue());
                AppExtensionsKt.openSettingScreen(this.fragment, "TRAINING_LOCATION");
                return;
            case 5:
                AnalyticsUtilsKt.trackEvent(this.fragment.eventsTracker.howActiveEvent.getValue());
                AppExtensionsKt.openSettingScreen(this.fragment, "HOW_ACTIVE");
                return;
            // Any code outside 0 to 5 reaches this branch, so an unexpected code opens training
            // zones without any error.
            default:
                AnalyticsUtilsKt.trackEvent(this.fragment.eventsTracker.trainingZonesEvent.getValue());
                AppExtensionsKt.openSettingScreen(this.fragment, "TRAINING_ZONES");
                return;
        }
    }
}
