/*
 * Wraps the fragment_training_goals_2 layout, exposing three ConstraintLayouts, three ImageViews
 * and three TextViews, numbered 1 to 3, under a ConstraintLayout root. inflate creates the tree
 * from the layout, attaches it to a parent if asked and hands it to bind. bind resolves all nine
 * views by id, stops at the first missing one and throws with its resource name, so a constructed
 * binding always holds nine non-null views.
 */
package com.dalnetix.fitnessapp.databinding;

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

/** View binding for fragment_training_goals_2.xml, as the view-binding generator writes it. */
public final class FragmentTrainingGoals2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout element1;

  @NonNull
  public final ConstraintLayout element2;

  @NonNull
  public final ConstraintLayout element3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Only bind calls this, with arguments in field order; swapping two arguments of the same type,
   * such as element1 and element2, would still compile but bind views to the wrong fields.
   */
  private FragmentTrainingGoals2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout element1, @NonNull ConstraintLayout element2, @NonNull ConstraintLayout element3, @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.element1 = element1;
    this.element2 = element2;
    this.element3 = element3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingGoals2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingGoals2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToRoot stays false so the flag below alone
    // controls attaching.
    View root = inflater.inflate(R.layout.fragment_training_goals_2, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingGoals2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves this block and reaches the exception; only when all nine lookups succeed is
    // the return reached.
    missingId: {
      // Lookups go element1 to 3, imageView1 to 3, then text1 to 3; with imageView2 and text3 both
      // missing, only imageView2 is reported.
      id = R.id.element1;
      ConstraintLayout element1 = ViewBindings.findChildViewById(rootView, id);
      if (element1 == null) {
        break missingId;
      }
      id = R.id.element2;
      ConstraintLayout element2 = ViewBindings.findChildViewById(rootView, id);
      if (element2 == null) {
        break missingId;
      }
      id = R.id.element3;
      ConstraintLayout element3 = ViewBindings.findChildViewById(rootView, id);
      if (element3 == null) {
        break missingId;
      }
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }
      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTrainingGoals2Binding((ConstraintLayout) rootView, element1, element2, element3, imageView1, imageView2, imageView3, text1, text2, text3);
    }
    // id holds the id of the lookup that failed, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
