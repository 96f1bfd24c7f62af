/*
 * Binds an already inflated layout whose ConstraintLayout root holds a circular progress indicator
 * and a percent text, and fails at once if either is absent. bind is the only way to get an
 * instance, and getRoot returns the root that bind received.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The creating-plan step's progress views (fragment_creating_plan_steps.xml), as the plan animation sets them. */
public final class CreatingPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView progressText;

  private CreatingPlanBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressIndicator progressIndicator, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatingPlanBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of missingId, it names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.progress_creating;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = R.id.text_percent;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is cast only after both views are found, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new CreatingPlanBinding((ConstraintLayout) rootView, progressIndicator, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
