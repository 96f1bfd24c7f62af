/*
 * Binds one of three onboarding choice steps, each a ConstraintLayout with three text views:
 * describes (kind 0), steps (kind 1) or daily walk (kind 2). bind tries the id triples in that
 * order and builds the binding from the first triple whose leading view exists, passing the
 * triple's index as layoutKind. All nine named getters return the same three fields whatever the
 * kind.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatsRowBinding implements ViewBinding {

    /**
     * Holds the kind index that bind passed, 0 to 2; the constructor keeps any other value as
     * given.
     */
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
        // All three branches store the arguments unchanged, so layoutKind always equals the value
        // passed in.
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
        // Every kind returns the same ConstraintLayout root.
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


    /**
     * Binds the describes (kind 0), steps (kind 1) or daily walk (kind 2) step by the ids the view
     * holds: each shows three choices.
     */
    public static StatsRowBinding bind(View rootView) {
        int[][] kinds = {
                {R.id.tv_describes, R.id.tv_describes1, R.id.tv_describes2},
                {R.id.tv_steps, R.id.tv_steps1, R.id.tv_steps2},
                {R.id.tv_daily, R.id.tv_daily1, R.id.tv_daily2}};
        // Stays tv_describes when no triple's first view exists, so a root that matches none of
        // the steps reports tv_describes.
        int missing = R.id.tv_describes;
        for (int kind = 0; kind < kinds.length; kind++) {
            TextView first = ViewBindings.findChildViewById(rootView, kinds[kind][0]);
            // A missing first view means the root is not this step's layout, so the next triple is
            // tried.
            if (first == null) {
                continue;
            }
            TextView second = ViewBindings.findChildViewById(rootView, kinds[kind][1]);
            TextView third = ViewBindings.findChildViewById(rootView, kinds[kind][2]);
            if (second != null && third != null) {
                return new StatsRowBinding((ConstraintLayout) rootView, first, second, third, kind);
            }
            // The first view matched, so this is the step: report its second id if that view is
            // missing, otherwise its third, and stop searching. For example, tv_steps and
            // tv_steps1 found but tv_steps2 absent reports tv_steps2.
            missing = second == null ? kinds[kind][1] : kinds[kind][2];
            break;
        }
        String resourceName = rootView.getResources().getResourceName(missing);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The nine names share the three fields, so on a steps binding getTvDescribes still returns
     * the tv_steps view.
     */
    public TextView getTvDescribes() { return first; }
    public TextView getTvDescribes1() { return second; }
    public TextView getTvDescribes2() { return third; }
    public TextView getTvSteps() { return first; }
    public TextView getTvSteps1() { return second; }
    public TextView getTvSteps2() { return third; }
    public TextView getTvDaily() { return first; }
    public TextView getTvDaily1() { return second; }
    public TextView getTvDaily2() { return third; }
}
