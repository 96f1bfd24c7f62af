/*
 * Gives typed access to the item_cyno_vo layout: a check box and two text views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up the three children by id and throws a NullPointerException naming the first one not
 * found.
 */
package com.dalnetix.fitnessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for item_cyno_vo.xml, as the view-binding generator writes it. */
public final class ItemCynoVoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Not looked up by id. bind passes the root view itself here, so layoutItem and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvFoodPieces;

  @NonNull
  public final TextView tvFoodTitle;

  /**
   * Private, so instances only come from bind, which supplies every argument after its checks
   * pass.
   */
  private ItemCynoVoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout layoutItem, @NonNull TextView tvFoodPieces, @NonNull TextView tvFoodTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layoutItem = layoutItem;
    this.tvFoodPieces = tvFoodPieces;
    this.tvFoodTitle = tvFoodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCynoVoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCynoVoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root stays the layout's own top view. Attaching,
    // when asked for, happens separately on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cyno_vo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCynoVoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order checkbox, tv_food_pieces, tv_food_title. id tracks the current
      // one, so the error after the block names the first missing view.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.tv_food_pieces;
      TextView tvFoodPieces = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodPieces == null) {
        break missingId;
      }
      id = R.id.tv_food_title;
      TextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      // rootView is passed twice because layoutItem is the root. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemCynoVoBinding((ConstraintLayout) rootView, checkbox, (ConstraintLayout) rootView, tvFoodPieces, tvFoodTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
