/*
 * Holds the analytics events sent through the Adjust SDK, each as a holder returned by lazyValue
 * around a lambda that builds an AdjustEvent from a string resource token. Most settings have a
 * pair of events, one for the tap that opens them and one for the back tap that leaves them. The
 * second block re-exports many holders under other names, so several names share one holder and
 * send one token. Kotlin runs property initializers top to bottom, which is why every alias sits
 * below the holder it copies.
 */
package account

import android.content.res.Resources
import com.adjust.sdk.AdjustEvent
import com.dalnetix.fitnessapp.R
import app.util2.lazyValue

/**
 * The Resources argument is not kept as a property, but every lambda below captures it, so each
 * instance keeps a reference to it. getString is called only inside those lambdas, so a token is
 * resolved whenever lazyValue invokes one.
 */
class AccountEvents2(resources: Resources) {
    /**
     * Every entry follows one pattern: the resource id picks the token string and the AdjustEvent
     * is created around it. Changing the token that reaches Adjust means editing the string
     * resource, not this line.
     */
    val personalSettingsTap = lazyValue { AdjustEvent(resources.getString(R.string.account_personal_settings_tap)) }
    val personalSettingsBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_personal_settings_back_tap)) }
    val nameTap = lazyValue { AdjustEvent(resources.getString(R.string.account_name_tap)) }
    val nameBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_name_back_tap)) }
    val genderTap = lazyValue { AdjustEvent(resources.getString(R.string.account_gender_tap)) }
    val genderBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_gender_back_tap)) }
    val ageTap = lazyValue { AdjustEvent(resources.getString(R.string.account_age_tap)) }
    val ageBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_age_back_tap)) }
    val heightTap = lazyValue { AdjustEvent(resources.getString(R.string.account_height_tap)) }
    val heightBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_height_back_tap)) }
    val currentWeightTap = lazyValue { AdjustEvent(resources.getString(R.string.account_current_weight_tap)) }
    val currentWeightBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_current_weight_back_tap)) }
    val bodyTypeTap = lazyValue { AdjustEvent(resources.getString(R.string.account_body_type_tap)) }
    val bodyTypeBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_body_type_back_tap)) }
    /**
     * Unlike its neighbours, this event has no back-tap partner, and it is re-exported below as
     * clearCacheEvent.
     */
    val clearCashTap = lazyValue { AdjustEvent(resources.getString(R.string.account_clear_cash_tap)) }
    val workoutSettingsTap = lazyValue { AdjustEvent(resources.getString(R.string.account_workout_settings_tap)) }
    val workoutSettingsBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_workout_settings_back_tap)) }
    val goalTap = lazyValue { AdjustEvent(resources.getString(R.string.account_goal_tap)) }
    val goalBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_goal_back_tap)) }
    val fitnessLevelTap = lazyValue { AdjustEvent(resources.getString(R.string.account_fitness_level_tap)) }
    val fitnessLevelBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_fitness_level_back_tap)) }
    val desiredWeightTap = lazyValue { AdjustEvent(resources.getString(R.string.account_desired_weight_tap)) }
    val desiredWeightBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_desired_weight_back_tap)) }
    val trainingLocationTap = lazyValue { AdjustEvent(resources.getString(R.string.account_training_location_tap)) }
    val trainingLocationBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_training_location_back_tap)) }
    val activityTap = lazyValue { AdjustEvent(resources.getString(R.string.account_activity_tap)) }
    val activityBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_activity_back_tap)) }
    val muscleTap = lazyValue { AdjustEvent(resources.getString(R.string.account_muscle_tap)) }
    val muscleBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_muscle_back_tap)) }
    val trainingScheduleTap = lazyValue { AdjustEvent(resources.getString(R.string.account_training_schedule_tap)) }
    val trainingScheduleBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_training_schedule_back_tap)) }
    val exercisesTap = lazyValue { AdjustEvent(resources.getString(R.string.account_exercises_tap)) }
    /**
     * Besides the open and back taps, the exercises group has a time event and a save event. The
     * save event is re-exported below as exercisesScheduleSavedEvent.
     */
    val exercisesTimeTap = lazyValue { AdjustEvent(resources.getString(R.string.account_exercises_time_tap)) }
    val exercisesSaveTap = lazyValue { AdjustEvent(resources.getString(R.string.account_exercises_save_tap)) }
    val exercisesBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_exercises_back_tap)) }
    val workoutsTap = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_tap)) }
    val workoutsTimeTap = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_time_tap)) }
    val workoutsSaveTap = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_save_tap)) }
    val workoutsBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_back_tap)) }
    @JvmField
    val workoutsSunday = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_sunday)) }
    @JvmField
    val workoutsMonday = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_monday)) }
    @JvmField
    val workoutsTuesday = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_tuesday)) }
    @JvmField
    val workoutsWednesday = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_wednesday)) }
    @JvmField
    val workoutsThursday = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_thursday)) }
    @JvmField
    val workoutsFriday = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_friday)) }
    @JvmField
    val workoutsSaturday = lazyValue { AdjustEvent(resources.getString(R.string.account_workouts_saturday)) }
    /**
     * The streaming group covers three steps: connecting, a dialog with open, cancel, install and
     * install-cancel buttons, and disconnecting with a confirm or cancel choice.
     */
    val streamingTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_tap)) }
    val streamingBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_back_tap)) }
    val streamingSpotifyConnectTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_connect_tap)) }
    /**
     * This dialog-open event is separate from the open-button tap on the next line. Below,
     * spotifyOpenEvent points here and openTap points to the button tap, so swapping them would
     * change which event gets reported.
     */
    val streamingSpotifyDialogOpen = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_dialog_open)) }
    val streamingSpotifyDialogOpenTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_dialog_open_tap)) }
    val streamingSpotifyDialogCancelTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_dialog_cancel_tap)) }
    val streamingSpotifyDialogInstallTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_dialog_install_tap)) }
    val streamingSpotifyDialogInstallCancelTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_dialog_install_cancel_tap)) }
    val streamingSpotifyDisconnectTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_disconnect_tap)) }
    val streamingSpotifyDisconnectDisconnectTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_disconnect_disconnect_tap)) }
    val streamingSpotifyDisconnectCancelTap = lazyValue { AdjustEvent(resources.getString(R.string.account_streaming_spotify_disconnect_cancel_tap)) }
    val subscriptionTermsTap = lazyValue { AdjustEvent(resources.getString(R.string.account_subscription_terms_tap)) }
    /**
     * The three legal-document screens each have a scroll event in addition to their tap and
     * back-tap pair.
     */
    val subscriptionTermsScroll = lazyValue { AdjustEvent(resources.getString(R.string.account_subscription_terms_scroll)) }
    val subscriptionTermsBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_subscription_terms_back_tap)) }
    val privatePolicyTap = lazyValue { AdjustEvent(resources.getString(R.string.account_private_policy_tap)) }
    val privatePolicyScroll = lazyValue { AdjustEvent(resources.getString(R.string.account_private_policy_scroll)) }
    val privatePolicyBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_private_policy_back_tap)) }
    val termsAndConditionsTap = lazyValue { AdjustEvent(resources.getString(R.string.account_terms_and_conditions_tap)) }
    val termsAndConditionsScroll = lazyValue { AdjustEvent(resources.getString(R.string.account_terms_and_conditions_scroll)) }
    val termsAndConditionsBackTap = lazyValue { AdjustEvent(resources.getString(R.string.account_terms_and_conditions_back_tap)) }

    // The same events under the names other screens ask for them by; the Java click handlers
    // read them as fields.
    @JvmField val nameEvent = nameTap
    /**
     * Each alias copies the reference that lazyValue returned, so it is the same holder, not a new
     * one. Whatever lazyValue keeps is shared, and both names send one token. An alias moved above
     * its source would copy the field before it is assigned.
     */
    @JvmField val genderEvent = genderTap
    @JvmField val ageEvent = ageTap
    @JvmField val heightEvent = heightTap
    /**
     * The short name drops "current", but it still sends the current-weight token, not the
     * desired-weight one.
     */
    @JvmField val weightEvent = currentWeightTap
    @JvmField val bodyTypeEvent = bodyTypeTap
    @JvmField val clearCacheEvent = clearCashTap
    /**
     * goalTap is now reachable by three names: goalTap, trainingGoalEvent and
     * measurementsAndGoalsTap. A report made through any of them carries the same token and cannot
     * be told apart.
     */
    @JvmField val trainingGoalEvent = goalTap
    @JvmField val fitnessLevelEvent = fitnessLevelTap
    @JvmField val desiredWeightEvent = desiredWeightTap
    @JvmField val trainingLocationEvent = trainingLocationTap
    @JvmField val howActiveEvent = activityTap
    /**
     * The training-zones name sends the muscle token. trainingZonesTap below does the same, so
     * both screens report as one.
     */
    @JvmField val trainingZonesEvent = muscleTap
    @JvmField val spotifyConnectEvent = streamingSpotifyConnectTap
    @JvmField val spotifyOpenEvent = streamingSpotifyDialogOpen
    @JvmField val spotifyDisconnectEvent = streamingSpotifyDisconnectTap
    @JvmField val exercisesScheduleSavedEvent = exercisesSaveTap
    @JvmField val workoutsScheduleSavedEvent = workoutsSaveTap
    val measurementsAndGoalsTap = goalTap
    /**
     * The running-goal name reuses the fitness-level token.
     */
    val runningGoalTap = fitnessLevelTap
    val activityLevelTap = activityTap
    val trainingZonesTap = muscleTap
    /**
     * These four names drop the Spotify prefix but are the dialog's open, cancel, install and
     * install-cancel button events. A caller using them reports exactly the tokens of those four
     * holders above.
     */
    val openTap = streamingSpotifyDialogOpenTap
    val cancelTap = streamingSpotifyDialogCancelTap
    val installTap = streamingSpotifyDialogInstallTap
    val installCancelTap = streamingSpotifyDialogInstallCancelTap
}
