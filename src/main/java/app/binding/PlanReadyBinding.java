/*
 * Holds the plan_ready root, three pairs of primary and secondary text views labelled up, mid and
 * down, and a Lottie animation view. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up the seven children by id in a fixed order. It either builds the binding
 * with all seven or throws NullPointerException naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dalnetix.fitnessapp.R;

/** View binding for plan_ready.xml, as the view-binding generator writes it. */
public final class PlanReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView upPrimary;

  @NonNull
  public final TextView upSecondary;

  @NonNull
  public final TextView midPrimary;

  @NonNull
  public final TextView midSecondary;

  @NonNull
  public final TextView downPrimary;

  @NonNull
  public final TextView downSecondary;

  @NonNull
  public final LottieAnimationView planAnimation;

  private PlanReadyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView upPrimary, @NonNull TextView upSecondary, @NonNull TextView midPrimary, @NonNull TextView midSecondary, @NonNull TextView downPrimary, @NonNull TextView downSecondary, @NonNull LottieAnimationView planAnimation) {
    this.rootView = rootView;
    this.upPrimary = upPrimary;
    this.upSecondary = upSecondary;
    this.midPrimary = midPrimary;
    this.midSecondary = midSecondary;
    this.downPrimary = downPrimary;
    this.downSecondary = downSecondary;
    this.planAnimation = planAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so parent serves only for layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanReadyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so a break leaves it holding the missing view's id for
    // the message below; if up_primary and up_secondary are found but mid_primary is not, id is
    // R.id.mid_primary at the break and the later lookups are skipped.
    missingId: {
      id = R.id.up_primary;
      TextView upPrimary = ViewBindings.findChildViewById(rootView, id);
      if (upPrimary == null) {
        break missingId;
      }
      id = R.id.up_secondary;
      TextView upSecondary = ViewBindings.findChildViewById(rootView, id);
      if (upSecondary == null) {
        break missingId;
      }
      id = R.id.mid_primary;
      TextView midPrimary = ViewBindings.findChildViewById(rootView, id);
      if (midPrimary == null) {
        break missingId;
      }
      id = R.id.mid_secondary;
      TextView midSecondary = ViewBindings.findChildViewById(rootView, id);
      if (midSecondary == null) {
        break missingId;
      }
      id = R.id.down_primary;
      TextView downPrimary = ViewBindings.findChildViewById(rootView, id);
      if (downPrimary == null) {
        break missingId;
      }
      id = R.id.down_secondary;
      TextView downSecondary = ViewBindings.findChildViewById(rootView, id);
      if (downSecondary == null) {
        break missingId;
      }
      id = R.id.plan_animation;
      LottieAnimationView planAnimation = ViewBindings.findChildViewById(rootView, id);
      if (planAnimation == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PlanReadyBinding((ConstraintLayout) rootView, upPrimary, upSecondary, midPrimary, midSecondary, downPrimary, downSecondary, planAnimation);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
