/*
 * Lets callers inflate the placeholder_row layout, or wrap a root already inflated from it, as a
 * ViewBinding that exposes only that root as a ConstraintLayout. Every path ends in bind, which
 * rejects null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for placeholder_row.xml, as the view-binding generator writes it. */
public final class ShimmerRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShimmerRowBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it only uses parent for layout parameters, and addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.placeholder_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new ShimmerRowBinding((ConstraintLayout) rootView);
  }
}
