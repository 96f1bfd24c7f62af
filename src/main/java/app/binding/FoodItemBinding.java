/*
 * Binds a food list item: a ConstraintLayout root with a check box and two TextViews, one for
 * pieces and one for the title. bind fetches the check box, then tv_food_pieces, then
 * tv_food_title, and throws NullPointerException naming the first missing id. On success it
 * records variant 0. b() returns the root through getRootLayout for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class FoodItemBinding implements a_2 {
    // Which layout this binding was created for.
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final AppCompatCheckBox checkbox;

    /**
     * bind fills this field with the root itself, so layoutItem and rootLayout are the same
     * object.
     */
    public final ConstraintLayout layoutItem;

    public final TextView textFoodPieces;

    public final TextView textFoodTitle;

    public FoodItemBinding(ConstraintLayout rootLayout, AppCompatCheckBox checkbox,
            ConstraintLayout layoutItem, TextView textFoodPieces, TextView textFoodTitle,
            int variant) {
        this.variant = variant;
        if (variant == 1) {
            this.rootLayout = rootLayout;
            this.checkbox = checkbox;
            this.layoutItem = layoutItem;
            this.textFoodPieces = textFoodPieces;
            this.textFoodTitle = textFoodTitle;
        } else {
            this.rootLayout = rootLayout;
            this.checkbox = checkbox;
            this.layoutItem = layoutItem;
            this.textFoodPieces = textFoodPieces;
            this.textFoodTitle = textFoodTitle;
        }
    }

    @Override
    public View b() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    public static FoodItemBinding bind(View rootView) {
        int id;
        // The check box is fetched before the root is cast, so a missing R.id.checkbox is reported
        // even when the root is not a ConstraintLayout.
        AppCompatCheckBox checkbox = (AppCompatCheckBox) i.e_2.c(rootView, R.id.checkbox);
        if (checkbox == null) {
            id = R.id.checkbox;
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            TextView textFoodPieces = (TextView) i.e_2.c(rootView, R.id.tv_food_pieces);
            if (textFoodPieces == null) {
                id = R.id.tv_food_pieces;
            } else {
                TextView textFoodTitle = (TextView) i.e_2.c(rootView, R.id.tv_food_title);
                if (textFoodTitle != null) {
                    // The root is passed twice, as rootLayout and as layoutItem. Variant 0 sends
                    // b() and getRootLayout through case 0.
                    return new FoodItemBinding(constraintLayout, checkbox, constraintLayout, textFoodPieces, textFoodTitle, 0);
                }
                id = R.id.tv_food_title;
            }
        }
        // Example: with the check box and pieces present but the title missing, id is
        // tv_food_title.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
