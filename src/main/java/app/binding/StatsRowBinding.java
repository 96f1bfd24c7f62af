package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Three TextViews under a ConstraintLayout root. layoutKind is whatever the caller passes, and
 * getRoot returns root for every value.
 */
public final class StatsRowBinding implements ViewBinding {

    public final int layoutKind;

    public final ConstraintLayout root;

    public final TextView first;

    public final TextView second;

    public final TextView third;

    public StatsRowBinding(
            ConstraintLayout rootView,
            TextView statCalories,
            TextView statWorkouts,
            TextView statFitness,
            int layoutKind
    ) {
        // Each branch assigns all four final fields before leaving, as Java requires on every path
        // out of a constructor. All branches store the same values, so any int, negatives
        // included, is kept as given.
        switch (layoutKind) {
            case 1:
                this.layoutKind = 1;
                this.root = rootView;
                this.first = statCalories;
                this.second = statWorkouts;
                this.third = statFitness;
                return;
            case 2:
                this.layoutKind = 2;
                this.root = rootView;
                this.first = statCalories;
                this.second = statWorkouts;
                this.third = statFitness;
                return;
            default:
                this.layoutKind = layoutKind;
                this.root = rootView;
                this.first = statCalories;
                this.second = statWorkouts;
                this.third = statFitness;
        }
    }

    @Override
    public View getRoot() {
        switch (layoutKind) {
            case 0: return getRootLayout();
            case 1: return getRootLayout();
            default: return getRootLayout();
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (layoutKind) {
            case 0: return root;
            case 1: return root;
            default: return root;
        }
    }

}
