package schedule;

import com.dalnetix.fitnessapp.ui.content.account.training_schedule.TrainingScheduleSettingsFragment;

/**
 * Implemented by the fragment component; fills a TrainingScheduleSettingsFragment's injected members.
 */
public interface TrainingScheduleSettingsFragmentComponent {
    void injectTrainingScheduleSettingsFragment(TrainingScheduleSettingsFragment fragment);
}
