/*
 * Binds one paywall plan tile from the sub_1 layout: fourteen required child views under a
 * ConstraintLayout root, covering the badge, border, labels, an intro and a regular price with
 * currencies, the period and discount texts. The inflate overloads inflate the layout and hand the
 * root to bind; PayWall2Binding instead finds an already inflated tile by id and calls bind
 * directly. bind looks up every child in constructor order and either returns a binding whose
 * fields are all non-null or throws NullPointerException naming the first id it missed.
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

/** View binding for sub_1.xml, as the view-binding generator writes it. */
public final class Sub1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * badge and border are typed as plain View, so bind checks only that they exist, and a view of
   * any type under these ids is accepted.
   */
  @NonNull
  public final View badge;

  @NonNull
  public final View border;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView emoji;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPeriodMonth;

  /**
   * The tile carries two price sets, introPrice with introCurrency and simplePrice with currency,
   * each with its own text field below, and bind requires all of them.
   */
  @NonNull
  public final TextView introPrice;

  @NonNull
  public final TextView introCurrency;

  @NonNull
  public final TextView simplePrice;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView introPriceText;

  @NonNull
  public final TextView simplePriceText;

  @NonNull
  public final TextView discountPeriod;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private Sub1Binding(@NonNull ConstraintLayout rootView, @NonNull View badge, @NonNull View border, @NonNull TextView topLabel, @NonNull TextView emoji, @NonNull TextView title, @NonNull TextView tvPeriodMonth, @NonNull TextView introPrice, @NonNull TextView introCurrency, @NonNull TextView simplePrice, @NonNull TextView currency, @NonNull TextView period, @NonNull TextView introPriceText, @NonNull TextView simplePriceText, @NonNull TextView discountPeriod) {
    this.rootView = rootView;
    this.badge = badge;
    this.border = border;
    this.topLabel = topLabel;
    this.emoji = emoji;
    this.title = title;
    this.tvPeriodMonth = tvPeriodMonth;
    this.introPrice = introPrice;
    this.introCurrency = introCurrency;
    this.simplePrice = simplePrice;
    this.currency = currency;
    this.period = period;
    this.introPriceText = introPriceText;
    this.simplePriceText = simplePriceText;
    this.discountPeriod = discountPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sub1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sub1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true it must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.sub_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sub1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so the break carries the failing id out of the block; with
    // badge through title found but tv_period_month absent, bind stops there, the message names
    // tv_period_month, and the later views are never searched.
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
      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.tv_period_month;
      TextView tvPeriodMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodMonth == null) {
        break missingId;
      }
      id = R.id.intro_price;
      TextView introPrice = ViewBindings.findChildViewById(rootView, id);
      if (introPrice == null) {
        break missingId;
      }
      id = R.id.intro_currency;
      TextView introCurrency = ViewBindings.findChildViewById(rootView, id);
      if (introCurrency == null) {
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
      id = R.id.intro_price_text;
      TextView introPriceText = ViewBindings.findChildViewById(rootView, id);
      if (introPriceText == null) {
        break missingId;
      }
      id = R.id.simple_price_text;
      TextView simplePriceText = ViewBindings.findChildViewById(rootView, id);
      if (simplePriceText == null) {
        break missingId;
      }
      id = R.id.discount_period;
      TextView discountPeriod = ViewBindings.findChildViewById(rootView, id);
      if (discountPeriod == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new Sub1Binding((ConstraintLayout) rootView, badge, border, topLabel, emoji, title, tvPeriodMonth, introPrice, introCurrency, simplePrice, currency, period, introPriceText, simplePriceText, discountPeriod);
    }
    // The resource name gives the message a readable package:type/entry form instead of the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
