/*
 * Binds a schedule settings screen whose ConstraintLayout root holds a back ImageView and two
 * rows. Each row is wrapped in an ItemScheduleSettingBinding. bind looks up the back button, then
 * cl_exercises, then cl_workouts, and binds each row as soon as it is found. It returns a binding
 * only when all three are present. inflate builds R.layout.fragment_training_schedule_settings and
 * delegates to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for fragment_training_schedule_settings.xml, as the view-binding generator writes it. */
public final class FragmentTrainingScheduleSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonTrainingScheduleBack;

  /**
   * Both rows share the ItemScheduleSettingBinding type. So each row, the exercises row included,
   * exposes the views named titleWorkoutsSetting and valueWorkoutsSetting.
   */
  @NonNull
  public final ItemScheduleSettingBinding clExercises;

  @NonNull
  public final ItemScheduleSettingBinding clWorkouts;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentTrainingScheduleSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonTrainingScheduleBack, @NonNull ItemScheduleSettingBinding clExercises, @NonNull ItemScheduleSettingBinding clWorkouts) {
    this.rootView = rootView;
    this.buttonTrainingScheduleBack = buttonTrainingScheduleBack;
    this.clExercises = clExercises;
    this.clWorkouts = clWorkouts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingScheduleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingScheduleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when asked. With attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_training_schedule_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingScheduleSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button_training_schedule_back;
      ImageView buttonTrainingScheduleBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrainingScheduleBack == null) {
        break missingId;
      }
      id = R.id.cl_exercises;
      View clExercises = ViewBindings.findChildViewById(rootView, id);
      if (clExercises == null) {
        break missingId;
      }
      // Binding the exercises row here means a row without its title or value TextView throws from
      // the nested bind, naming that inner id, before cl_workouts is looked up.
      ItemScheduleSettingBinding binding_clExercises = ItemScheduleSettingBinding.bind(clExercises);
      id = R.id.cl_workouts;
      View clWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (clWorkouts == null) {
        break missingId;
      }
      ItemScheduleSettingBinding binding_clWorkouts = ItemScheduleSettingBinding.bind(clWorkouts);

      // The cast requires a ConstraintLayout root, or ClassCastException is raised.
      return new FragmentTrainingScheduleSettingsBinding((ConstraintLayout) rootView, buttonTrainingScheduleBack, binding_clExercises, binding_clWorkouts);
    }
    // For example, a missing cl_workouts reaches here with id equal to R.id.cl_workouts, and the
    // message ends in id/cl_workouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
