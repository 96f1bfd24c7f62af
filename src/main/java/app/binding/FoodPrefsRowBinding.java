/*
 * Binds a food preference row: a ConstraintLayout root with a check image, a preference image and
 * a preference text. bind fetches img_check, img_food_prefs and tv_food_prefs in that order and
 * builds the binding only if all three are non-null. Otherwise it throws NullPointerException
 * naming the first missing id. The getters return the three stored fields, and b() returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class FoodPrefsRowBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final ImageView imageCheck;

    public final ImageView imageFoodPrefs;

    public final TextView textFoodPrefs;

    public FoodPrefsRowBinding(ConstraintLayout rootLayout, ConstraintLayout layoutSpare1,
            ImageView imageCheck, ImageView imageFoodPrefs, TextView textFoodPrefs) {
        this.rootLayout = rootLayout;
        this.imageCheck = imageCheck;
        this.imageFoodPrefs = imageFoodPrefs;
        this.textFoodPrefs = textFoodPrefs;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }

    public static FoodPrefsRowBinding bind(View rootView) {
        int id;
        // The cast comes first, so a root of another type fails with ClassCastException before any
        // child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        ImageView imageCheck = (ImageView) i.e_2.c(rootView, R.id.img_check);
        if (imageCheck == null) {
            id = R.id.img_check;
        } else {
            ImageView imageFoodPrefs = (ImageView) i.e_2.c(rootView, R.id.img_food_prefs);
            if (imageFoodPrefs == null) {
                id = R.id.img_food_prefs;
            } else {
                TextView textFoodPrefs = (TextView) i.e_2.c(rootView, R.id.tv_food_prefs);
                if (textFoodPrefs != null) {
                    return new FoodPrefsRowBinding(constraintLayout, constraintLayout, imageCheck, imageFoodPrefs, textFoodPrefs);
                }
                id = R.id.tv_food_prefs;
            }
        }
        // If img_check and img_food_prefs are found but tv_food_prefs is not, id is tv_food_prefs
        // and that name is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ImageView getImgCheck() {
        return imageCheck;
    }

    public ImageView getImgFoodPrefs() {
        return imageFoodPrefs;
    }

    public TextView getTvFoodPrefs() {
        return textFoodPrefs;
    }
}
