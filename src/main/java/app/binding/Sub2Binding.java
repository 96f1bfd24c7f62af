/*
 * Binds a plan tile from the sub_2 layout: twelve required children under a ConstraintLayout root,
 * among them price, currency, period, monthly price and discount texts and a ShimmerFrameLayout.
 * The inflate overloads create the view and pass its root to bind, while PayWall2Binding binds a
 * tile it has already found by id. bind checks each child in constructor order and returns only
 * when all twelve exist; otherwise it throws NullPointerException naming the first id it could not
 * find.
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
import com.facebook.shimmer.ShimmerFrameLayout;

/** View binding for sub_2.xml, as the view-binding generator writes it. */
public final class Sub2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View badge;

  @NonNull
  public final View border;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView simplePrice;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView discountPeriod;

  @NonNull
  public final TextView monthPrice;

  /**
   * shimmer is the only child typed from the shimmer library, and it is searched last, so any
   * earlier view that is not found is reported before it.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private: bind is the only way to get an instance, and it passes only views it has checked for
   * null.
   */
  private Sub2Binding(@NonNull ConstraintLayout rootView, @NonNull View badge, @NonNull View border, @NonNull TextView topLabel, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView simplePrice, @NonNull TextView currency, @NonNull TextView period, @NonNull TextView priceLabel, @NonNull TextView discountPeriod, @NonNull TextView monthPrice, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.badge = badge;
    this.border = border;
    this.topLabel = topLabel;
    this.title = title;
    this.subtitle = subtitle;
    this.simplePrice = simplePrice;
    this.currency = currency;
    this.period = period;
    this.priceLabel = priceLabel;
    this.discountPeriod = discountPeriod;
    this.monthPrice = monthPrice;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent just for layout parameters and never attaches; addView does that,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sub2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search id takes the searched id, so a break exits with the id of the view not
    // found; if title is found but subtitle is not, id is R.id.subtitle and the seven lookups
    // after it are skipped.
    missingId: {
      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }
      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }
      id = R.id.simple_price;
      TextView simplePrice = ViewBindings.findChildViewById(rootView, id);
      if (simplePrice == null) {
        break missingId;
      }
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }
      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }
      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }
      id = R.id.discount_period;
      TextView discountPeriod = ViewBindings.findChildViewById(rootView, id);
      if (discountPeriod == null) {
        break missingId;
      }
      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // All twelve views exist at this point; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new Sub2Binding((ConstraintLayout) rootView, badge, border, topLabel, title, subtitle, simplePrice, currency, period, priceLabel, discountPeriod, monthPrice, shimmer);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
