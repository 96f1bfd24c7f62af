package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/**
 * A day element of the training schedule (item_training_day.xml): the same row as
 * ListRowBinding, under the name the schedule binding binds its seven days with.
 */
public final class TrainingDayItemBinding extends ListRowBinding {
  private TrainingDayItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDay) {
    super(rootView, textDay);
  }

  @NonNull
  public static TrainingDayItemBinding bind(@NonNull View rootView) {
    int id = R.id.text_day;
    TextView textDay = ViewBindings.findChildViewById(rootView, id);
    if (textDay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TrainingDayItemBinding((ConstraintLayout) rootView, textDay);
  }
}
