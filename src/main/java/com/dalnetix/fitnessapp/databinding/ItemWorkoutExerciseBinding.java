/*
 * Gives typed access to the item_workout_exercise layout: a barrier, a CardView, an image, nine
 * inventory views, a Flow helper and two text views under a ConstraintLayout root. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up fifteen children by id and
 * throws a NullPointerException naming the first missing id. layoutExercise is not looked up: bind
 * passes the root view for it. Unlike the private constructors of the other bindings, the
 * constructor here is public.
 */
package com.dalnetix.fitnessapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for item_workout_exercise.xml, as the view-binding generator writes it. */
public final class ItemWorkoutExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier helper. It is still a child view with an id, so bind requires it to
   * be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgWorkout;

  @NonNull
  public final ImageView inventory1;

  @NonNull
  public final ImageView inventory2;

  @NonNull
  public final ImageView inventory3;

  @NonNull
  public final ImageView inventory4;

  @NonNull
  public final ImageView inventory5;

  @NonNull
  public final ImageView inventory6;

  @NonNull
  public final ImageView inventory7;

  /**
   * The only inventory view typed as TextView; the other eight are ImageView.
   */
  @NonNull
  public final TextView inventory8;

  @NonNull
  public final ImageView inventory9;

  @NonNull
  public final Flow inventoryFlow;

  /**
   * The same object as the root: bind passes rootView for both, so layoutExercise == getRoot() for
   * any instance that bind builds.
   */
  @NonNull
  public final ConstraintLayout layoutExercise;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWorkout;

  /**
   * Public, so callers can build an instance from views they already hold, without bind's lookups.
   * bind itself passes rootView as both the first argument and layoutExercise.
   */
  public ItemWorkoutExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull CardView cardView, @NonNull AppCompatImageView imgWorkout, @NonNull ImageView inventory1, @NonNull ImageView inventory2, @NonNull ImageView inventory3, @NonNull ImageView inventory4, @NonNull ImageView inventory5, @NonNull ImageView inventory6, @NonNull ImageView inventory7, @NonNull TextView inventory8, @NonNull ImageView inventory9, @NonNull Flow inventoryFlow, @NonNull ConstraintLayout layoutExercise, @NonNull TextView tvTime, @NonNull TextView tvWorkout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.imgWorkout = imgWorkout;
    this.inventory1 = inventory1;
    this.inventory2 = inventory2;
    this.inventory3 = inventory3;
    this.inventory4 = inventory4;
    this.inventory5 = inventory5;
    this.inventory6 = inventory6;
    this.inventory7 = inventory7;
    this.inventory8 = inventory8;
    this.inventory9 = inventory9;
    this.inventoryFlow = inventoryFlow;
    this.layoutExercise = layoutExercise;
    this.tvTime = tvTime;
    this.tvWorkout = tvWorkout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkoutExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so bind receives the layout root. The attaching below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_workout_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkoutExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups go barrier, card_view, img_workout, inventory_1 to inventory_9, inventory_flow,
      // tv_time, tv_workout. id holds the current one, so after a break it names the first view
      // not found.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.img_workout;
      AppCompatImageView imgWorkout = ViewBindings.findChildViewById(rootView, id);
      if (imgWorkout == null) {
        break missingId;
      }
      id = R.id.inventory_1;
      ImageView inventory1 = ViewBindings.findChildViewById(rootView, id);
      if (inventory1 == null) {
        break missingId;
      }
      id = R.id.inventory_2;
      ImageView inventory2 = ViewBindings.findChildViewById(rootView, id);
      if (inventory2 == null) {
        break missingId;
      }
      id = R.id.inventory_3;
      ImageView inventory3 = ViewBindings.findChildViewById(rootView, id);
      if (inventory3 == null) {
        break missingId;
      }
      id = R.id.inventory_4;
      ImageView inventory4 = ViewBindings.findChildViewById(rootView, id);
      if (inventory4 == null) {
        break missingId;
      }
      id = R.id.inventory_5;
      ImageView inventory5 = ViewBindings.findChildViewById(rootView, id);
      if (inventory5 == null) {
        break missingId;
      }
      id = R.id.inventory_6;
      ImageView inventory6 = ViewBindings.findChildViewById(rootView, id);
      if (inventory6 == null) {
        break missingId;
      }
      id = R.id.inventory_7;
      ImageView inventory7 = ViewBindings.findChildViewById(rootView, id);
      if (inventory7 == null) {
        break missingId;
      }
      id = R.id.inventory_8;
      // The declared TextView type is applied to the view that findChildViewById returns. A view
      // of another type with id inventory_8 throws a ClassCastException here, not the missing-id
      // exception.
      TextView inventory8 = ViewBindings.findChildViewById(rootView, id);
      if (inventory8 == null) {
        break missingId;
      }
      id = R.id.inventory_9;
      ImageView inventory9 = ViewBindings.findChildViewById(rootView, id);
      if (inventory9 == null) {
        break missingId;
      }
      id = R.id.inventory_flow;
      Flow inventoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (inventoryFlow == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_workout;
      TextView tvWorkout = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkout == null) {
        break missingId;
      }

      // rootView appears twice, as root and as layoutExercise. The cast throws a
      // ClassCastException unless the root is a ConstraintLayout.
      return new ItemWorkoutExerciseBinding((ConstraintLayout) rootView, barrier, cardView, imgWorkout, inventory1, inventory2, inventory3, inventory4, inventory5, inventory6, inventory7, inventory8, inventory9, inventoryFlow, (ConstraintLayout) rootView, tvTime, tvWorkout);
    }
    // Only reached through a break; the resource name makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
