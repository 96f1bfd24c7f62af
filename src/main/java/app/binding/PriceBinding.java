/*
 * Binds a price block whose root is a LinearLayout holding a view R.id.barrier and three
 * TextViews: period, full price and weekly price. bind fetches barrier, tv_period, tv_price_full
 * and tv_price_week in that order and returns a binding only when all four are non-null. Otherwise
 * it throws NullPointerException with the resource name of the first missing id. b() returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class PriceBinding implements a_2 {
    public final LinearLayout rootLayout;

    public final TextView textPeriod;

    public final TextView textPriceFull;

    public final TextView textPriceWeek;

    /**
     * bind requires barrier but it is not stored, so it cannot be reached through the binding.
     */
    public PriceBinding(LinearLayout rootLayout, View barrier,
            TextView textPeriod, TextView textPriceFull, TextView textPriceWeek) {
        this.rootLayout = rootLayout;
        this.textPeriod = textPeriod;
        this.textPriceFull = textPriceFull;
        this.textPriceWeek = textPriceWeek;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }

    public static PriceBinding bind(View rootView) {
        int id;
        // This is fetched as a plain View with no cast, so a view of any type under R.id.barrier
        // passes.
        View barrier = i.e_2.c(rootView, R.id.barrier);
        if (barrier != null) {
            TextView textPeriod = (TextView) i.e_2.c(rootView, R.id.tv_period);
            if (textPeriod != null) {
                TextView textPriceFull = (TextView) i.e_2.c(rootView, R.id.tv_price_full);
                if (textPriceFull != null) {
                    TextView textPriceWeek = (TextView) i.e_2.c(rootView, R.id.tv_price_week);
                    if (textPriceWeek != null) {
                        // The LinearLayout cast happens only after all four children have been
                        // found.
                        return new PriceBinding((LinearLayout) rootView, barrier, textPeriod, textPriceFull, textPriceWeek);
                    }
                    id = R.id.tv_price_week;
                } else {
                    id = R.id.tv_price_full;
                }
            } else {
                id = R.id.tv_period;
            }
        } else {
            id = R.id.barrier;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
