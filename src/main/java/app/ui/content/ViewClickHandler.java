/*
 * Routes clicks from many screens through one View.OnClickListener, choosing one of eleven actions
 * by caseIndex. Each constructor fixes caseIndex together with a receiver, the screen, dialog or
 * listener that owns the action, and an argument, the clicked item or extra data. onClick casts
 * receiver and argument back to the types that constructor accepted, so each pair must be built
 * through its matching constructor. The actions cover picking a workout type, connecting or
 * disconnecting a streaming account, dismissing a connect dialog, saving exercise or workout
 * reminder times, forwarding a field click, and selecting survey, day, zone or paywall items. Most
 * actions log an analytics event before they change view-model state or the selection.
 */
package app.ui.content;

import account.AccountEvents2;
import app.analytics.AnalyticsUtils;
import app.binding.TrainingScheduleBinding;
import callbacks.DismissCallback;
import callbacks.FieldListener;
import utils.UiUtils;
import app.onboarding.callbacks.ListItem;
import app.onboarding.callbacks.ZoneItem;
import models.Field;
import app.model2.WorkoutTypeBase;
import adjust.EventFactory;
import adjust.AdjustEventTracker;
import app.analytics2.PlanAdjustEvents;
import kotlin.jvm.internal.PropertyReference;
import app.reminders.RemindersManager;
import remotesync.RemoteDataSyncModule;
import remotesync.UnitBlock;
import model.DayOfWeek;
import app.settings.SettingProperty;
import app.settings.UserSettings;
import app.streaming.ui.AlbumClickTracker;
import app.streaming.ui.OpenSpotifyAlbumAction;
import app.streaming.ui.OpenSpotifyStore;
import app.streaming.ui.SpotifyClickTracker;
import app.viewmodel.ViewWrapper;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.adjust.sdk.AdjustEvent;
import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.content.TypesFragment;
import com.dalnetix.fitnessapp.ui.content.account.streaming.StreamingFragment;
import com.dalnetix.fitnessapp.ui.content.account.streaming.connect_dialog.ConnectDialogFragment;
import com.dalnetix.fitnessapp.ui.content.account.streaming.disconnect_dialog.DisconnectBottomSheetFragment;
import com.dalnetix.fitnessapp.ui.content.account.streaming.disconnect_dialog.DisconnectDialogData;
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.exercises.ExercisesScheduleFragment;
import com.dalnetix.fitnessapp.ui.content.account.training_schedule.workouts.WorkoutsScheduleFragment;
import com.dalnetix.fitnessapp.ui.content.training.SurveyFragment;
import com.dalnetix.fitnessapp.ui.onboarding.OnBoardingViewModel;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingDaysFragment;
import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingZonesFragment;
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWall2Fragment;
import com.dalnetix.fitnessapp.ui.payments.paywall.PayWallFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

// Click listener shared by several screens; caseIndex selects which action runs.
public final class ViewClickHandler implements View.OnClickListener {
  /**
   * Values 0 to 9 reach their own branches. Every other value goes to the default branch, and the
   * only other value the constructors set is 10, from the PayWallFragment constructor.
   */
  public final int caseIndex;
  /**
   * Object whose methods the action calls. Its runtime type must match caseIndex, or the cast in
   * onClick throws ClassCastException.
   */
  public final Object receiver;
  /**
   * Per-click data, cast in onClick to the type the matching constructor took. Only case 2 checks
   * it for null.
   */
  public final Object argument;

  /**
   * Each branch returns right after its work, so no case falls through into another.
   */
  @Override
  public final void onClick(View view) {
    int caseIndex = this.caseIndex;
    // Never assigned, so it is the null passed to trackNullable in cases 7 and 8 when the tracker
    // has no event factory.
    AdjustEvent event = null;
    switch (caseIndex) {
      // Passes the workout type bound to this row to the fragment's item-click handler.
      case 0: {
        TypesFragment fragment = (TypesFragment) receiver;
        WorkoutTypeBase type = (WorkoutTypeBase) argument;
        fragment.onItemClick(type);
        return;
      }
      case 1: {
        StreamingFragment fragment = (StreamingFragment) receiver;
        String spotifyTitle = (String) argument;
        // getCanConnect chooses between the connect flow, which shows an open or install dialog,
        // and the disconnect bottom sheet.
        if (fragment.getCanConnect()) {
          // accountEventsTracker is set late. Reading it while unset throws
          // UninitializedPropertyAccessException through the Intrinsics call, and the same check
          // guards every later read of such properties in this class.
          AccountEvents2 tracker = fragment.accountEventsTracker;
          if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
            throw null;
          }
          // The connect event is logged before the install check, so it is sent whichever dialog
          // follows.
          AnalyticsUtils.track((AdjustEvent) tracker.spotifyConnectEvent.getValue());
          // Spotify counts as installed when its package info can be read
          boolean spotifyExists = false;
          try {
            // A NameNotFoundException from this lookup leaves spotifyExists false, which leads to
            // the install dialog below.
            fragment.requireActivity().getPackageManager().getPackageInfo("com.spotify.music", 1);
            spotifyExists = true;
          } catch (PackageManager.NameNotFoundException ignored) {}
          if (spotifyExists) {
            String title = fragment.getString(R.string.streaming_open_title, spotifyTitle);
            String cancelText = fragment.getString(R.string.streaming_cancel);
            String openText = fragment.getString(R.string.streaming_open);
            // Both branches build the dialog the same way and differ only in the title, the
            // confirm label and the attached callbacks.
            ConnectDialogFragment dialog = UiUtils.createConnectDialog(title, null, cancelText, openText, 2);
            // The callbacks are set after the dialog is created and before show, so they are in
            // place before the user can press either button.
            dialog.onConfirm = new OpenSpotifyAlbumAction("spotify:album", fragment);
            dialog.onCancel = new AlbumClickTracker("spotify:album", fragment);
            dialog.show(fragment.getChildFragmentManager(), null);
            AccountEvents2 openTracker = fragment.accountEventsTracker;
            if (openTracker == null) {
              Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
              throw null;
            }
            // The open event is logged only when the app is installed; the install branch adds
            // nothing beyond the connect event.
            AnalyticsUtils.track((AdjustEvent) openTracker.spotifyOpenEvent.getValue());
          } else {
            String title = fragment.getString(R.string.streaming_install_title, spotifyTitle);
            String cancelText = fragment.getString(R.string.streaming_cancel);
            String installText = fragment.getString(R.string.streaming_install);
            ConnectDialogFragment dialog = UiUtils.createConnectDialog(title, null, cancelText, installText, 2);
            // Here both callbacks receive the app's package name rather than the album URI prefix
            // used in the open branch.
            dialog.onConfirm = new OpenSpotifyStore("com.spotify.music", fragment);
            dialog.onCancel = new SpotifyClickTracker("com.spotify.music", fragment);
            dialog.show(fragment.getChildFragmentManager(), null);
          }
        } else {
          AccountEvents2 tracker = fragment.accountEventsTracker;
          if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
            throw null;
          }
          // The disconnect path logs its event, then shows a bottom sheet built from the title and
          // the streaming icon.
          AnalyticsUtils.track((AdjustEvent) tracker.spotifyDisconnectEvent.getValue());
          DisconnectDialogData data = new DisconnectDialogData(spotifyTitle, R.drawable.ic_streaming_spotify);
          // Shown on the activity's fragment manager under a fixed tag, not on the child manager
          // used for the connect dialogs.
          new DisconnectBottomSheetFragment(data, fragment)
              .show(fragment.requireActivity().getSupportFragmentManager(), "43hf8fd90");
        }
        return;
      }
      // Dismisses the dialog first, then runs the optional cancel callback. With a null callback,
      // the click only dismisses.
      case 2: {
        DialogFragment dialog = (ConnectDialogFragment) receiver;
        kotlin.jvm.functions.Function0<?> onCancel = (kotlin.jvm.functions.Function0<?>) argument;
        dialog.dismiss();
        if (onCancel != null) {
          onCancel.invoke();
        }
        return;
      }
      // Saves the exercise reminder time from the picker, saves remote storage, refreshes
      // reminders, logs an event and closes the screen, in that order.
      case 3: {
        ExercisesScheduleFragment fragment = (ExercisesScheduleFragment) receiver;
        TrainingScheduleBinding binding = (TrainingScheduleBinding) argument;
        OnBoardingViewModel model = fragment.getViewModel();
        // For example, a picker showing 07:30 stores hour 7 here and minute 30 below in the two
        // settings properties.
        int hour = ((TimePicker) binding.timePicker).getHour();
        UserSettings settings = model.settings;
        SettingProperty hourProperty = settings.exerciseReminderHour;
        PropertyReference[] properties = UserSettings.delegatedProperties;
        // The delegated property array is indexed 25 for the hour and 26 for the minute. Those
        // positions must match where these properties sit in UserSettings.
        hourProperty.setValue(settings, properties[25], hour);
        OnBoardingViewModel minuteModel = fragment.getViewModel();
        int minute = ((TimePicker) binding.timePicker).getMinute();
        UserSettings minuteSettings = minuteModel.settings;
        minuteSettings.exerciseReminderMinute.setValue(minuteSettings, properties[26], minute);
        AdjustEvent value;
        // The fragment tag picks the tracker for the saved event. TRAINING_SCHEDULE uses the
        // account tracker; any other tag, including null, uses the plan tracker.
        if (Intrinsics.areEqual(fragment.getTag(), "TRAINING_SCHEDULE")) {
          AccountEvents2 accountTracker = fragment.accountEventsTracker;
          if (accountTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
            throw null;
          }
          value = (AdjustEvent) accountTracker.exercisesScheduleSavedEvent.getValue();
        } else {
          PlanAdjustEvents planTracker = fragment.planEventsTracker;
          if (planTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
            throw null;
          }
          value = (AdjustEvent) planTracker.exercisesScheduleSavedEvent.getValue();
        }
        // The WorkoutSettingsStorage entry is saved through remote sync only after both values are
        // written, so the saved data includes the new time.
        fragment.getViewModel().getRemoteSync().save("WorkoutSettingsStorage", UnitBlock.INSTANCE);
        RemindersManager remindersManager = fragment.remindersManager;
        if (remindersManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("remindersManager");
          throw null;
        }
        // Reminders are updated after the settings change, so the update sees the new hour and
        // minute.
        remindersManager.updateExerciseReminders(true);
        TrainingScheduleBinding hourBinding = fragment.binding;
        if (hourBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The logged time is read again from the fragment's own binding, not from the argument
        // binding. In the 07:30 example, the event carries 7 and 30.
        int savedHour = ((TimePicker) hourBinding.timePicker).getHour();
        TrainingScheduleBinding minuteBinding = fragment.binding;
        if (minuteBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        AnalyticsUtils.trackWithTime(value, savedHour, ((TimePicker) minuteBinding.timePicker).getMinute());
        // Closing comes last, so saving, the reminder update and tracking all run before the
        // screen goes away.
        fragment.closeScreen();
        return;
      }
      // Follows the same save flow as case 3 for workout reminders. It also stores the selected
      // training days and runs a default remote sync before the storage save.
      case 4: {
        WorkoutsScheduleFragment fragment = (WorkoutsScheduleFragment) receiver;
        TrainingScheduleBinding binding = (TrainingScheduleBinding) argument;
        OnBoardingViewModel model = fragment.getViewModel();
        int hour = ((TimePicker) binding.timePicker).getHour();
        UserSettings settings = model.settings;
        SettingProperty hourProperty = settings.workoutReminderHour;
        PropertyReference[] properties = UserSettings.delegatedProperties;
        // Indices 27 and 28 address the workout hour and minute properties, in the same way as 25
        // and 26 in case 3.
        hourProperty.setValue(settings, properties[27], hour);
        OnBoardingViewModel minuteModel = fragment.getViewModel();
        int minute = ((TimePicker) binding.timePicker).getMinute();
        UserSettings minuteSettings = minuteModel.settings;
        minuteSettings.workoutReminderMinute.setValue(minuteSettings, properties[28], minute);
        OnBoardingViewModel daysModel = fragment.getViewModel();
        Set<Enum<DayOfWeek>> selectedDays = fragment.selectedDays;
        // The fragment's current day selection is handed to setTrainingDays before any sync or
        // reminder update runs.
        daysModel.settings.setTrainingDays((Set) selectedDays);
        AdjustEvent value;
        if (Intrinsics.areEqual(fragment.getTag(), "TRAINING_SCHEDULE")) {
          AccountEvents2 accountTracker = fragment.accountEventsTracker;
          if (accountTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountEventsTracker");
            throw null;
          }
          value = (AdjustEvent) accountTracker.workoutsScheduleSavedEvent.getValue();
        } else {
          PlanAdjustEvents planTracker = fragment.planEventsTracker;
          if (planTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("planEventsTracker");
            throw null;
          }
          value = (AdjustEvent) planTracker.workoutsScheduleSavedEvent.getValue();
        }
        // A default sync of the remote data module runs before the WorkoutSettingsStorage save.
        RemoteDataSyncModule.syncDefault(fragment.getViewModel().getRemoteSync(), null, 1);
        fragment.getViewModel().getRemoteSync().save("WorkoutSettingsStorage", UnitBlock.INSTANCE);
        RemindersManager remindersManager = fragment.remindersManager;
        if (remindersManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("remindersManager");
          throw null;
        }
        // Called only after both the time and the training days are stored.
        remindersManager.updateWorkoutReminders(true);
        TrainingScheduleBinding hourBinding = fragment.binding;
        if (hourBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        int savedHour = ((TimePicker) hourBinding.timePicker).getHour();
        TrainingScheduleBinding minuteBinding = fragment.binding;
        if (minuteBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        AnalyticsUtils.trackWithTime(value, savedHour, ((TimePicker) minuteBinding.timePicker).getMinute());
        fragment.closeScreen();
        return;
      }
      case 5: {
        FieldListener click = (FieldListener) receiver;
        Field field = (Field) argument;
        // A null listener makes the click do nothing. A non-null listener gets the field's key,
        // value and label, so the field itself must not be null in that case.
        if (click != null) {
          click.onFieldClick(field.key, field.value, field.label);
        }
        return;
      }
      // Marks the clicked layout as the survey's selection through the fragment's selection
      // controller, which must be set by then.
      case 6: {
        SurveyFragment fragment = (SurveyFragment) receiver;
        ConstraintLayout layout = (ConstraintLayout) argument;
        ViewWrapper wrapper = fragment.selectionController;
        if (wrapper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewWrapper");
          throw null;
        }
        wrapper.select(layout);
        return;
      }
      // Logs one event per weekday position, then selects the clicked item.
      case 7: {
        TrainingDaysFragment fragment = (TrainingDaysFragment) receiver;
        ListItem item = (ListItem) argument;
        AdjustEventTracker tracker = fragment.getViewModel().getEventTracker();
        // dayIndex 0 to 6 map to the first through seventh day events; for example, dayIndex 2
        // logs thirdDayEvent. Any other index logs nothing but still selects the item.
        switch (item.dayIndex) {
          case 0: {
            EventFactory events = tracker.events;
            // When the tracker has no event factory, trackNullable receives null instead of an
            // event.
            AnalyticsUtils.trackNullable(events != null ? events.firstDayEvent() : event);
            break;
          }
          case 1: {
            EventFactory events = tracker.events;
            AnalyticsUtils.trackNullable(events != null ? events.secondDayEvent() : event);
            break;
          }
          case 2: {
            EventFactory events = tracker.events;
            AnalyticsUtils.trackNullable(events != null ? events.thirdDayEvent() : event);
            break;
          }
          case 3: {
            EventFactory events = tracker.events;
            AnalyticsUtils.trackNullable(events != null ? events.fourthDayEvent() : event);
            break;
          }
          case 4: {
            EventFactory events = tracker.events;
            AnalyticsUtils.trackNullable(events != null ? events.fifthDayEvent() : event);
            break;
          }
          case 5: {
            EventFactory events = tracker.events;
            AnalyticsUtils.trackNullable(events != null ? events.sixthDayEvent() : event);
            break;
          }
          case 6: {
            EventFactory events = tracker.events;
            AnalyticsUtils.trackNullable(events != null ? events.seventhDayEvent() : event);
            break;
          }
          // An unknown dayIndex is skipped without a report, unlike the zone case below.
          default:
            break;
        }
        // Selection runs after whichever event branch was taken.
        fragment.getViewWrapper().selectElement(item);
        return;
      }
      // Logs an event for the clicked training zone, then selects the item.
      case 8: {
        TrainingZonesFragment fragment = (TrainingZonesFragment) receiver;
        ZoneItem item = (ZoneItem) argument;
        AdjustEventTracker tracker = fragment.getViewModel().getEventTracker();
        int zoneIndex = item.zoneIndex;
        // The nested checks map zoneIndex 0 to 4 to the first through fifth zone events; for
        // example, zoneIndex 3 reaches fourthZoneEvent.
        if (zoneIndex != 0) {
          if (zoneIndex != 1) {
            if (zoneIndex != 2) {
              if (zoneIndex != 3) {
                if (zoneIndex != 4) {
                  // An index outside 0 to 4 is reported as a missing event instead of being passed
                  // to the tracker.
                  AnalyticsUtils.reportMissingEvent();
                } else {
                  EventFactory events = tracker.events;
                  AnalyticsUtils.trackNullable(events != null ? events.fifthZoneEvent() : event);
                }
              } else {
                EventFactory events = tracker.events;
                AnalyticsUtils.trackNullable(events != null ? events.fourthZoneEvent() : event);
              }
            } else {
              EventFactory events = tracker.events;
              AnalyticsUtils.trackNullable(events != null ? events.thirdZoneEvent() : event);
            }
          } else {
            EventFactory events = tracker.events;
            AnalyticsUtils.trackNullable(events != null ? events.secondZoneEvent() : event);
          }
        } else {
          EventFactory events = tracker.events;
          AnalyticsUtils.trackNullable(events != null ? events.firstZoneEvent() : event);
        }
        // Runs for every zoneIndex, including the unmatched ones reported above.
        fragment.getViewWrapper().selectElement(item);
        return;
      }
      // Records the chosen product in the payments view model, then highlights its view.
      case 9: {
        PayWall2Fragment fragment = (PayWall2Fragment) receiver;
        PayWall2Fragment.ProductView productView = (PayWall2Fragment.ProductView) argument;
        fragment.getPaymentsViewModel().selectProduct(productView.getProduct());
        ViewWrapper wrapper = fragment.viewWrapper;
        if (wrapper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewWrapper");
          throw null;
        }
        // viewWrapper must be set before the click, or the check above throws after the product
        // was already selected.
        wrapper.select(productView);
        return;
      }
      // Handles caseIndex 10 from the PayWallFragment constructor with the same
      // select-then-highlight steps as case 9.
      default: {
        PayWallFragment fragment = (PayWallFragment) receiver;
        PayWallFragment.PlanItem productView = (PayWallFragment.PlanItem) argument;
        fragment.getPaymentsViewModel().selectProduct(productView.getProduct());
        ViewWrapper wrapper = fragment.viewWrapper;
        if (wrapper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewWrapper");
          throw null;
        }
        wrapper.select(productView);
        return;
      }
    }
  }

  /**
   * Each constructor fixes one case number and the receiver and argument types that branch casts
   * to.
   */
  public ViewClickHandler(TypesFragment fragment, WorkoutTypeBase type) {
    this.caseIndex = 0;
    this.receiver = fragment;
    this.argument = type;
  }

  public ViewClickHandler(StreamingFragment fragment, String spotifyTitle) {
    this.caseIndex = 1;
    this.receiver = fragment;
    this.argument = spotifyTitle;
  }

  /**
   * The callback may be null, and case 2 then only dismisses the dialog.
   */
  public ViewClickHandler(ConnectDialogFragment dialog, kotlin.jvm.functions.Function0<kotlin.Unit> onCancel) {
    this.caseIndex = 2;
    this.receiver = dialog;
    this.argument = onCancel;
  }

  /**
   * The binding's time picker supplies the hour and minute stored for exercise reminders.
   */
  public ViewClickHandler(ExercisesScheduleFragment fragment, TrainingScheduleBinding binding) {
    this.caseIndex = 3;
    this.receiver = fragment;
    this.argument = binding;
  }

  /**
   * As for exercises, the picker in this binding supplies the workout reminder time.
   */
  public ViewClickHandler(WorkoutsScheduleFragment fragment, TrainingScheduleBinding binding) {
    this.caseIndex = 4;
    this.receiver = fragment;
    this.argument = binding;
  }

  public ViewClickHandler(SurveyFragment fragment, ConstraintLayout layout) {
    this.caseIndex = 6;
    this.receiver = fragment;
    this.argument = layout;
  }

  /**
   * The item's dayIndex later selects which day event is logged.
   */
  public ViewClickHandler(TrainingDaysFragment fragment, ListItem item) {
    this.caseIndex = 7;
    this.receiver = fragment;
    this.argument = item;
  }

  /**
   * The item's zoneIndex later selects which zone event is logged.
   */
  public ViewClickHandler(TrainingZonesFragment fragment, ZoneItem item) {
    this.caseIndex = 8;
    this.receiver = fragment;
    this.argument = item;
  }

  public ViewClickHandler(PayWall2Fragment fragment, PayWall2Fragment.ProductView productView) {
    this.caseIndex = 9;
    this.receiver = fragment;
    this.argument = productView;
  }

  /**
   * Sets 10, which onClick handles in its default branch.
   */
  public ViewClickHandler(PayWallFragment fragment, PayWallFragment.PlanItem productView) {
    this.caseIndex = 10;
    this.receiver = fragment;
    this.argument = productView;
  }

  /**
   * Sets case 5 even though it is declared last; the stored number, not the declaration order,
   * picks the branch.
   */
  public ViewClickHandler(FieldListener click, Field field) {
    this.caseIndex = 5;
    this.receiver = click;
    this.argument = field;
  }
}
