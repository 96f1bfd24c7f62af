/*
 * Binds fragment_training_zones, which needs twenty-five views under a ConstraintLayout root: a
 * text label for each of five body zones and, for each zone, a container, a horizontal line, a
 * vertical line and a pointer. inflate inflates the layout, optionally attaches it to a parent,
 * and hands the root to bind. bind looks up each id in a fixed order and either returns a binding
 * with every field non-null or throws, naming the first id it could not find. All fields are
 * final, so a binding never changes after it is built.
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
import com.dalnetix.fitnessapp.R;

/** View binding for fragment_training_zones.xml, as the view-binding generator writes it. */
public final class FragmentTrainingZonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five zone labels are looked up first in bind, so a missing label is reported before any
   * zone view is checked.
   */
  @NonNull
  public final TextView tvShoulders;

  @NonNull
  public final TextView tvArms;

  @NonNull
  public final TextView tvChest;

  @NonNull
  public final TextView tvAbs;

  @NonNull
  public final TextView tvLegs;

  /**
   * The shoulders group is a container plus two lines and a pointer, the last three held as plain
   * Views. The arms, chest, abs and legs groups repeat this four-view pattern in that order.
   */
  @NonNull
  public final ConstraintLayout containerShoulders;

  @NonNull
  public final View shouldersLineHorizontal;

  @NonNull
  public final View shouldersLineVertical;

  @NonNull
  public final View shouldersPointer;

  @NonNull
  public final ConstraintLayout containerArms;

  @NonNull
  public final View armsLineHorizontal;

  @NonNull
  public final View armsLineVertical;

  @NonNull
  public final View armsPointer;

  @NonNull
  public final ConstraintLayout containerChest;

  @NonNull
  public final View chestLineHorizontal;

  @NonNull
  public final View chestLineVertical;

  @NonNull
  public final View chestPointer;

  @NonNull
  public final ConstraintLayout containerAbs;

  @NonNull
  public final View absLineHorizontal;

  @NonNull
  public final View absLineVertical;

  @NonNull
  public final View absPointer;

  @NonNull
  public final ConstraintLayout containerLegs;

  @NonNull
  public final View legsLineHorizontal;

  @NonNull
  public final View legsLineVertical;

  @NonNull
  public final View legsPointer;

  /**
   * Private and called only from bind. Most parameters share the type View, so two swapped
   * arguments would still compile and cross their fields; the call in bind lists them in exactly
   * this order.
   */
  private FragmentTrainingZonesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvShoulders, @NonNull TextView tvArms, @NonNull TextView tvChest, @NonNull TextView tvAbs, @NonNull TextView tvLegs, @NonNull ConstraintLayout containerShoulders, @NonNull View shouldersLineHorizontal, @NonNull View shouldersLineVertical, @NonNull View shouldersPointer, @NonNull ConstraintLayout containerArms, @NonNull View armsLineHorizontal, @NonNull View armsLineVertical, @NonNull View armsPointer, @NonNull ConstraintLayout containerChest, @NonNull View chestLineHorizontal, @NonNull View chestLineVertical, @NonNull View chestPointer, @NonNull ConstraintLayout containerAbs, @NonNull View absLineHorizontal, @NonNull View absLineVertical, @NonNull View absPointer, @NonNull ConstraintLayout containerLegs, @NonNull View legsLineHorizontal, @NonNull View legsLineVertical, @NonNull View legsPointer) {
    this.rootView = rootView;
    this.tvShoulders = tvShoulders;
    this.tvArms = tvArms;
    this.tvChest = tvChest;
    this.tvAbs = tvAbs;
    this.tvLegs = tvLegs;
    this.containerShoulders = containerShoulders;
    this.shouldersLineHorizontal = shouldersLineHorizontal;
    this.shouldersLineVertical = shouldersLineVertical;
    this.shouldersPointer = shouldersPointer;
    this.containerArms = containerArms;
    this.armsLineHorizontal = armsLineHorizontal;
    this.armsLineVertical = armsLineVertical;
    this.armsPointer = armsPointer;
    this.containerChest = containerChest;
    this.chestLineHorizontal = chestLineHorizontal;
    this.chestLineVertical = chestLineVertical;
    this.chestPointer = chestPointer;
    this.containerAbs = containerAbs;
    this.absLineHorizontal = absLineHorizontal;
    this.absLineVertical = absLineVertical;
    this.absPointer = absPointer;
    this.containerLegs = containerLegs;
    this.legsLineHorizontal = legsLineHorizontal;
    this.legsLineVertical = legsLineVertical;
    this.legsPointer = legsPointer;
  }

  /**
   * Returns the root bind received, typed as ConstraintLayout because bind casts it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static FragmentTrainingZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflate would otherwise return
    // the parent rather than the layout root. The parent only supplies layout params, and addView
    // does the attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_training_zones, parent, false);
    // A true attachToParent needs a non-null parent, which adds the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingZonesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // One labeled block covers every lookup: a null result breaks out to the throw below, and
    // reaching the return means all twenty-five views were found.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the missing view,
      // not of one that was found.
      id = R.id.tv_shoulders;
      TextView tvShoulders = ViewBindings.findChildViewById(rootView, id);
      if (tvShoulders == null) {
        break missingId;
      }
      id = R.id.tv_arms;
      TextView tvArms = ViewBindings.findChildViewById(rootView, id);
      if (tvArms == null) {
        break missingId;
      }
      id = R.id.tv_chest;
      TextView tvChest = ViewBindings.findChildViewById(rootView, id);
      if (tvChest == null) {
        break missingId;
      }
      id = R.id.tv_abs;
      TextView tvAbs = ViewBindings.findChildViewById(rootView, id);
      if (tvAbs == null) {
        break missingId;
      }
      id = R.id.tv_legs;
      TextView tvLegs = ViewBindings.findChildViewById(rootView, id);
      if (tvLegs == null) {
        break missingId;
      }
      // The zone views start here, after all five labels. Within each zone the order is container,
      // horizontal line, vertical line, pointer.
      id = R.id.container_shoulders;
      ConstraintLayout containerShoulders = ViewBindings.findChildViewById(rootView, id);
      if (containerShoulders == null) {
        break missingId;
      }
      id = R.id.shoulders_line_horizontal;
      View shouldersLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (shouldersLineHorizontal == null) {
        break missingId;
      }
      id = R.id.shoulders_line_vertical;
      View shouldersLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (shouldersLineVertical == null) {
        break missingId;
      }
      id = R.id.shoulders_pointer;
      View shouldersPointer = ViewBindings.findChildViewById(rootView, id);
      if (shouldersPointer == null) {
        break missingId;
      }
      id = R.id.container_arms;
      ConstraintLayout containerArms = ViewBindings.findChildViewById(rootView, id);
      if (containerArms == null) {
        break missingId;
      }
      id = R.id.arms_line_horizontal;
      View armsLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (armsLineHorizontal == null) {
        break missingId;
      }
      id = R.id.arms_line_vertical;
      View armsLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (armsLineVertical == null) {
        break missingId;
      }
      id = R.id.arms_pointer;
      View armsPointer = ViewBindings.findChildViewById(rootView, id);
      if (armsPointer == null) {
        break missingId;
      }
      id = R.id.container_chest;
      ConstraintLayout containerChest = ViewBindings.findChildViewById(rootView, id);
      if (containerChest == null) {
        break missingId;
      }
      id = R.id.chest_line_horizontal;
      View chestLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (chestLineHorizontal == null) {
        break missingId;
      }
      id = R.id.chest_line_vertical;
      View chestLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (chestLineVertical == null) {
        break missingId;
      }
      id = R.id.chest_pointer;
      View chestPointer = ViewBindings.findChildViewById(rootView, id);
      if (chestPointer == null) {
        break missingId;
      }
      id = R.id.container_abs;
      ConstraintLayout containerAbs = ViewBindings.findChildViewById(rootView, id);
      if (containerAbs == null) {
        break missingId;
      }
      id = R.id.abs_line_horizontal;
      View absLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (absLineHorizontal == null) {
        break missingId;
      }
      id = R.id.abs_line_vertical;
      View absLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (absLineVertical == null) {
        break missingId;
      }
      id = R.id.abs_pointer;
      View absPointer = ViewBindings.findChildViewById(rootView, id);
      if (absPointer == null) {
        break missingId;
      }
      // Legs is checked last. When several views are missing, only the earliest in this sequence
      // is reported: with tv_arms and legs_pointer both absent, the message names tv_arms.
      id = R.id.container_legs;
      ConstraintLayout containerLegs = ViewBindings.findChildViewById(rootView, id);
      if (containerLegs == null) {
        break missingId;
      }
      id = R.id.legs_line_horizontal;
      View legsLineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (legsLineHorizontal == null) {
        break missingId;
      }
      id = R.id.legs_line_vertical;
      View legsLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (legsLineVertical == null) {
        break missingId;
      }
      id = R.id.legs_pointer;
      View legsPointer = ViewBindings.findChildViewById(rootView, id);
      if (legsPointer == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root of another type
      // passes all the lookups and then fails with ClassCastException instead of the missing-view
      // error.
      return new FragmentTrainingZonesBinding((ConstraintLayout) rootView, tvShoulders, tvArms, tvChest, tvAbs, tvLegs, containerShoulders, shouldersLineHorizontal, shouldersLineVertical, shouldersPointer, containerArms, armsLineHorizontal, armsLineVertical, armsPointer, containerChest, chestLineHorizontal, chestLineVertical, chestPointer, containerAbs, absLineHorizontal, absLineVertical, absPointer, containerLegs, legsLineHorizontal, legsLineVertical, legsPointer);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // name such as id/chest_pointer rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
