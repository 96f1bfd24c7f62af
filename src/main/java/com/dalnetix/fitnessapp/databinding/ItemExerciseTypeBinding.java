/*
 * Gives typed access to the item_exercise_type layout: an image, a CardView and two text views
 * under a ConstraintLayout root. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds all four children by id or throws a NullPointerException naming the first one
 * missing.
 */
package com.dalnetix.fitnessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for item_exercise_type.xml, as the view-binding generator writes it. */
public final class ItemExerciseTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageExerciseType;

  /**
   * A CardView child with id item, separate from the root. bind looks it up below the root like
   * the other three fields.
   */
  @NonNull
  public final CardView item;

  @NonNull
  public final TextView textExerciseNumber;

  @NonNull
  public final TextView textTypeName;

  /**
   * Private, so bind is the only source of instances, and all four children are checked before
   * this runs.
   */
  private ItemExerciseTypeBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageExerciseType, @NonNull CardView item, @NonNull TextView textExerciseNumber, @NonNull TextView textTypeName) {
    this.rootView = rootView;
    this.imageExerciseType = imageExerciseType;
    this.item = item;
    this.textExerciseNumber = textExerciseNumber;
    this.textTypeName = textTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent only provides
    // layout params, and the explicit addView on the next lines does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_exercise_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The field names differ from their ids: imageExerciseType comes from img_exercise_type,
      // textExerciseNumber from tv_exercise_number, and textTypeName from tv_type_name. Search the
      // layout by id, not by field name.
      id = R.id.img_exercise_type;
      AppCompatImageView imageExerciseType = ViewBindings.findChildViewById(rootView, id);
      if (imageExerciseType == null) {
        break missingId;
      }
      id = R.id.item;
      CardView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      id = R.id.tv_exercise_number;
      TextView textExerciseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textExerciseNumber == null) {
        break missingId;
      }
      id = R.id.tv_type_name;
      TextView textTypeName = ViewBindings.findChildViewById(rootView, id);
      if (textTypeName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here rather than reaching the missing-id message.
      return new ItemExerciseTypeBinding((ConstraintLayout) rootView, imageExerciseType, item, textExerciseNumber, textTypeName);
    }
    // Reached only by a break. id then holds the first id, in lookup order, whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
