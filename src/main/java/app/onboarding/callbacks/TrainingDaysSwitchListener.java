/*
 * Handles the training-days switch. Each toggle sends a toggle analytics event that carries the
 * new switch position, then writes the checked state into the user settings flag read as
 * notifications enabled.
 */
package app.onboarding.callbacks;

import android.widget.CompoundButton;

import adjust.AdjustEventTracker;
import adjust.EventFactory;
import com.adjust.sdk.AdjustEvent;
import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingDaysFragment;
import app.settings.UserSettings;

public final class TrainingDaysSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final TrainingDaysFragment fragment;

    public TrainingDaysSwitchListener(TrainingDaysFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BaseOnBoardingFragment trainingDaysFragment = this.fragment;
        int defaultIndex = TrainingDaysFragment.DEFAULT_INDEX;
        AdjustEventTracker eventTracker = trainingDaysFragment.getViewModel().getEventTracker();
        EventFactory eventFactory = eventTracker.eventFactory;
        if (eventFactory != null) {
            AdjustEvent toggleEvent = eventFactory.getToggleEvent();
            if (toggleEvent != null) {
                // String.valueOf sends the parameter as the text "true" or "false".
                eventTracker.trackEventWithParam(toggleEvent, "switcherposition", String.valueOf(isChecked));
            }
        }
        UserSettings userSettings = trainingDaysFragment.getViewModel().getPreferences();
        // The setting is written even when no factory or event was available. The delegate gets
        // the settings owner and the property entry at index 33.
        userSettings.areNotificationsEnabled.setValue(userSettings, UserSettings.PROPERTIES[33], isChecked);
    }
}
