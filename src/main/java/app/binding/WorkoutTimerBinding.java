/*
 * Holds the views of a workout screen with a round timer, a segmented progress bar, a video player
 * and two cards, plus a nested StateViewBinding for one element. The only constructor assigns its
 * arguments straight to final fields, and getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.dalnetix.fitnessapp.ui.custom_views.RoundTimer;
import com.dalnetix.fitnessapp.ui.custom_views.SegmentedProgressBar;

public final class WorkoutTimerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final View backgroundView;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    public final Group group;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    /**
     * A whole StateViewBinding rather than a view, so its own variant decides which of its getters
     * return the right view.
     */
    public final StateViewBinding elementOne;

    public final View overlay;

    public final RoundTimer roundTimer;

    public final SegmentedProgressBar progressBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public final TextView labelText;

    public final TextView counterText;

    public final PlayerView playerView;

    public final MaterialCardView cardPrimary;

    public final MaterialCardView cardSecondary;

    /**
     * Stores arguments as given, with no lookups or null checks, so the caller must have found
     * every view. Parameter order differs from field order; the two cards, for example, come third
     * and fourth here.
     */
    public WorkoutTimerBinding(ConstraintLayout root, View backgroundView, MaterialCardView cardPrimary, MaterialCardView cardSecondary, Group group, Guideline guideline, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, StateViewBinding elementOne, View overlay, RoundTimer roundTimer, SegmentedProgressBar progressBar, TextView titleText, TextView subtitleText, TextView timeText, TextView extraText, TextView labelText, TextView counterText, PlayerView playerView) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.group = group;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.elementOne = elementOne;
        this.overlay = overlay;
        this.roundTimer = roundTimer;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.labelText = labelText;
        this.counterText = counterText;
        this.playerView = playerView;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }

}
