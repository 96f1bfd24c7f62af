/*
 * Binds one schedule setting row made of a title TextView and a value TextView under a
 * ConstraintLayout root. bind finds the title, then the value, and throws a NullPointerException
 * naming the first id it cannot find. inflate builds R.layout.item_schedule_setting and delegates
 * to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for item_schedule_setting.xml, as the view-binding generator writes it. */
public final class ItemScheduleSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleWorkoutsSetting;

  @NonNull
  public final TextView valueWorkoutsSetting;

  /**
   * Private, so instances come only from bind.
   */
  private ItemScheduleSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleWorkoutsSetting, @NonNull TextView valueWorkoutsSetting) {
    this.rootView = rootView;
    this.titleWorkoutsSetting = titleWorkoutsSetting;
    this.valueWorkoutsSetting = valueWorkoutsSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_schedule_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in order, so when both ids are absent the message names
      // title_workouts_setting, never value_workouts_setting.
      id = R.id.title_workouts_setting;
      TextView titleWorkoutsSetting = ViewBindings.findChildViewById(rootView, id);
      if (titleWorkoutsSetting == null) {
        break missingId;
      }
      id = R.id.value_workouts_setting;
      TextView valueWorkoutsSetting = ViewBindings.findChildViewById(rootView, id);
      if (valueWorkoutsSetting == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout, or ClassCastException is raised.
      return new ItemScheduleSettingBinding((ConstraintLayout) rootView, titleWorkoutsSetting, valueWorkoutsSetting);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
