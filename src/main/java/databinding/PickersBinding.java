/*
 * Holds the views of a picker row: three NumberPickers, three TextViews and a Guideline under a
 * ConstraintLayout root. bind looks the seven views up by id and passes them to the constructor.
 * The constructor is public, so code that already holds the views can build a binding directly.
 * getFirst, getSecond and getThird return the three TextViews in an order that differs from both
 * the field order and the constructor order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for pickers.xml, as the view-binding generator writes it. */
public final class PickersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a ConstraintLayout layout helper and is not drawn, yet bind still requires
   * it. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final NumberPicker pickerLeft;

  @NonNull
  public final NumberPicker pickerRight;

  @NonNull
  public final NumberPicker pickerUnits;

  @NonNull
  public final TextView tvApostrophe;

  @NonNull
  public final TextView tvComma;

  @NonNull
  public final TextView tvFeetSign;

  /**
   * Public and positional, with the TextViews taken as tvApostrophe, tvComma, tvFeetSign. Passing
   * them in getter order instead compiles but makes every getter return the wrong view.
   */
  public PickersBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline3, @NonNull NumberPicker pickerLeft, @NonNull NumberPicker pickerRight, @NonNull NumberPicker pickerUnits, @NonNull TextView tvApostrophe, @NonNull TextView tvComma, @NonNull TextView tvFeetSign) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.pickerLeft = pickerLeft;
    this.pickerRight = pickerRight;
    this.pickerUnits = pickerUnits;
    this.tvApostrophe = tvApostrophe;
    this.tvComma = tvComma;
    this.tvFeetSign = tvFeetSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The unit marks by column, as the height step names them: centimetres, then feet and inches.
  public TextView getFirst() { return tvComma; }
  /**
   * Returns the last TextView in the constructor but the second in getter order.
   */
  public TextView getSecond() { return tvFeetSign; }
  /**
   * Returns the first TextView in the constructor but the third in getter order.
   */
  public TextView getThird() { return tvApostrophe; }

  @NonNull
  public static PickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true. A null parent in that
    // case throws at addView.
    View root = inflater.inflate(R.layout.pickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Ids are checked in this order, so a missing guideline3 is reported before any picker or
      // label.
      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }
      id = R.id.picker_left;
      NumberPicker pickerLeft = ViewBindings.findChildViewById(rootView, id);
      if (pickerLeft == null) {
        break missingId;
      }
      id = R.id.picker_right;
      NumberPicker pickerRight = ViewBindings.findChildViewById(rootView, id);
      if (pickerRight == null) {
        break missingId;
      }
      id = R.id.picker_units;
      NumberPicker pickerUnits = ViewBindings.findChildViewById(rootView, id);
      if (pickerUnits == null) {
        break missingId;
      }
      id = R.id.tv_apostrophe;
      TextView tvApostrophe = ViewBindings.findChildViewById(rootView, id);
      if (tvApostrophe == null) {
        break missingId;
      }
      id = R.id.tv_comma;
      TextView tvComma = ViewBindings.findChildViewById(rootView, id);
      if (tvComma == null) {
        break missingId;
      }
      id = R.id.tv_feet_sign;
      TextView tvFeetSign = ViewBindings.findChildViewById(rootView, id);
      if (tvFeetSign == null) {
        break missingId;
      }

      // The cast requires the root of R.layout.pickers to be a ConstraintLayout.
      return new PickersBinding((ConstraintLayout) rootView, guideline3, pickerLeft, pickerRight, pickerUnits, tvApostrophe, tvComma, tvFeetSign);
    }
    // For example, if tv_comma were absent, id would hold R.id.tv_comma at the break. The four
    // views already found are dropped, and the message ends in id/tv_comma.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
