/*
 * Inflates or binds the diet food-set layout and holds its views: the root ConstraintLayout, a
 * nested placeholder binding, a back image, two RecyclerViews, a progress bar and a week text.
 * bind looks up each required child by id in turn and throws as soon as one is missing, so a
 * returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;

/** View binding for fragment_diet_food_set.xml, as the view-binding generator writes it. */
public final class DietFoodSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlaceholderShimmerBinding cynoVoPlaceholders;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final TextView tvWeek;

  private DietFoodSetBinding(@NonNull ConstraintLayout rootView, @NonNull PlaceholderShimmerBinding cynoVoPlaceholders, @NonNull ImageView ivBack, @NonNull RecyclerView list, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDays, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.cynoVoPlaceholders = cynoVoPlaceholders;
    this.ivBack = ivBack;
    this.list = list;
    this.progressBar = progressBar;
    this.rvDays = rvDays;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietFoodSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietFoodSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params; the view is
    // added by hand below only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_diet_food_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietFoodSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which the message below names.
    missingId: {
      id = R.id.cyno_vo_placeholders;
      View cynoVoPlaceholders = ViewBindings.findChildViewById(rootView, id);
      if (cynoVoPlaceholders == null) {
        break missingId;
      }
      // The included placeholder view is wrapped in its own binding before the next lookup.
      PlaceholderShimmerBinding binding_cynoVoPlaceholders = PlaceholderShimmerBinding.bind(cynoVoPlaceholders);
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new DietFoodSetBinding((ConstraintLayout) rootView, binding_cynoVoPlaceholders, ivBack, list, progressBar, rvDays, tvWeek);
    }
    // getResourceName gives the full package:type/entry name of the id reached; for example, the
    // progress bar's id if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
