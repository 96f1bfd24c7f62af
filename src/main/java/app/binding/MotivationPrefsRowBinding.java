/*
 * Binds a motivation preference row: a ConstraintLayout root with a check image, a preference
 * image and a preference text. bind fetches img_check, img_motivation_prefs and
 * tv_motivation_prefs in that order and builds the binding only when all three are non-null.
 * Otherwise it throws NullPointerException with the resource name of the first missing id. The
 * three getters return the stored fields, and b() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnetix.fitnessapp.R;

import s1.a_2;

public final class MotivationPrefsRowBinding implements a_2 {
    public final ConstraintLayout rootLayout;

    public final ImageView imageCheck;

    public final ImageView imageMotivationPrefs;

    public final TextView textMotivationPrefs;

    /**
     * layoutSpare1 is not stored; bind passes the root for both ConstraintLayout arguments.
     */
    public MotivationPrefsRowBinding(ConstraintLayout rootLayout, ConstraintLayout layoutSpare1,
            ImageView imageCheck, ImageView imageMotivationPrefs, TextView textMotivationPrefs) {
        this.rootLayout = rootLayout;
        this.imageCheck = imageCheck;
        this.imageMotivationPrefs = imageMotivationPrefs;
        this.textMotivationPrefs = textMotivationPrefs;
    }

    @Override
    public View b() {
        return this.rootLayout;
    }

    public static MotivationPrefsRowBinding bind(View rootView) {
        int id;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // Example: when img_check is absent, neither of the other children is fetched and the
        // message names img_check.
        ImageView imageCheck = (ImageView) i.e_2.c(rootView, R.id.img_check);
        if (imageCheck == null) {
            id = R.id.img_check;
        } else {
            ImageView imageMotivationPrefs = (ImageView) i.e_2.c(rootView, R.id.img_motivation_prefs);
            if (imageMotivationPrefs == null) {
                id = R.id.img_motivation_prefs;
            } else {
                TextView textMotivationPrefs = (TextView) i.e_2.c(rootView, R.id.tv_motivation_prefs);
                if (textMotivationPrefs != null) {
                    return new MotivationPrefsRowBinding(constraintLayout, constraintLayout, imageCheck, imageMotivationPrefs, textMotivationPrefs);
                }
                id = R.id.tv_motivation_prefs;
            }
        }
        // id holds whichever child failed first, so only one missing view is ever reported even
        // when several are absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ImageView getImgCheck() {
        return imageCheck;
    }

    public ImageView getImgMotivationPrefs() {
        return imageMotivationPrefs;
    }

    public TextView getTvMotivationPrefs() {
        return textMotivationPrefs;
    }
}
