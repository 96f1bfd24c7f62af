/*
 * Binds item_day_label, whose ConstraintLayout root holds an image (imgDumbell) and a day label
 * text, and requires both. The inflate overloads inflate the layout and pass its root straight to
 * bind. bind either returns a binding with both views set or throws, naming the first id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for item_day_label.xml, as the view-binding generator writes it. */
public final class ElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDumbell;

  @NonNull
  public final TextView tvDayLabel;

  private ElementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDumbell, @NonNull TextView tvDayLabel) {
    this.rootView = rootView;
    this.imgDumbell = imgDumbell;
    this.tvDayLabel = tvDayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_day_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the missing view.
      // Because img_dumbell is checked first, it is the only id reported when both views are
      // absent.
      id = R.id.img_dumbell;
      ImageView imgDumbell = ViewBindings.findChildViewById(rootView, id);
      if (imgDumbell == null) {
        break missingId;
      }
      id = R.id.tv_day_label;
      TextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and runs only after both children are found.
      return new ElementBinding((ConstraintLayout) rootView, imgDumbell, tvDayLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
