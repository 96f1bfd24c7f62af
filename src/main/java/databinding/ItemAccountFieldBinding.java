/*
 * Binds one reusable account row: a ConstraintLayout holding an ImageView and two TextViews. It is
 * built through bind, either on a row already placed inside a larger layout, as
 * FragmentAccountBinding does for each cl_ row, or through inflate from
 * R.layout.item_account_field.
 */
package databinding;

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

/** View binding for item_account_field.xml, as the view-binding generator writes it. */
public final class ItemAccountFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. bind passes the root itself here, so clAccountField and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clAccountField;

  @NonNull
  public final ImageView ivRow;

  @NonNull
  public final TextView tvRow;

  @NonNull
  public final TextView tvValue;

  private ItemAccountFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAccountField, @NonNull ImageView ivRow, @NonNull TextView tvRow, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.clAccountField = clAccountField;
    this.ivRow = ivRow;
    this.tvRow = tvRow;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view to parent only if asked. Asking with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_account_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Only the three children are searched. findChildViewById looks beneath the root, which is
      // why the root is passed directly for clAccountField.
      id = R.id.iv_row;
      ImageView ivRow = ViewBindings.findChildViewById(rootView, id);
      if (ivRow == null) {
        break missingId;
      }
      id = R.id.tv_row;
      TextView tvRow = ViewBindings.findChildViewById(rootView, id);
      if (tvRow == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The same root is cast twice, once for rootView and once for clAccountField. A row whose
      // root is not a ConstraintLayout fails here with ClassCastException.
      return new ItemAccountFieldBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, ivRow, tvRow, tvValue);
    }
    // For example, if tv_value were missing, ivRow and tvRow would be discarded and the message
    // would end in id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
