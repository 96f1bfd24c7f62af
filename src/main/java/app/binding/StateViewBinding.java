/*
 * One binding class covers thirteen layouts, numbered by variant 0 to 12. Each constructor stamps
 * its number, keeps the root and rearranges its views into the slots first to fifth in an order
 * fixed per variant. bind chooses among five layouts by probing for a marker id, bindPayWall
 * builds the paywall header (variant 11) and bindField a settings row (variant 9). Each of these
 * fails with a NullPointerException naming the first missing id. The getters are grouped by
 * variant and return the right view only for the variant named above them; getRoot and getLayout
 * cast root by variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.views.MutedVideoView;

import i.e_2;

public final class StateViewBinding implements ViewBinding {
    /**
     * Object because its type depends on variant: ShimmerFrameLayout for 5, ScrollView for 6, any
     * View for 11 and 12, and ConstraintLayout for the rest.
     */
    public final Object root;
    public final int variant;

    /**
     * Slot names say nothing about content: for example, first holds the start image in variant 8
     * but the save button in variant 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    
    /**
     * Recipe placeholders: items 1 and 2 go to first and second, item 4 to third, the shimmer
     * container to fourth and item 3 to fifth.
     */
    public StateViewBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerItemBinding item1, @NonNull ShimmerItemBinding item2, @NonNull ShimmerItemBinding item3, @NonNull ShimmerItemBinding item4, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.variant = 5;
        this.root = rootView;
        this.first = item1;
        this.second = item2;
        this.third = item4;
        this.fourth = shimmerLayout;
        this.fifth = item3;
    }

    /**
     * How-active step: first and second hold tv_how_active2 and 3, third and fourth hold
     * tv_how_active and 1, and fifth holds tv_how_active4. The getTvHowActive getters map them
     * back.
     */
    public StateViewBinding(@NonNull ScrollView rootView,
                           @NonNull TextView first,
                           @NonNull TextView second,
                           @NonNull TextView third,
                           @NonNull TextView fourth,
                           @NonNull TextView fifth) {
        this.variant = 6;
        this.root = rootView;
        this.first = third;
        this.second = fourth;
        this.third = first;
        this.fourth = second;
        this.fifth = fifth;
    }

    /**
     * The three guidelines go to first, second and fifth, the text to third and the image to
     * fourth.
     */
    public StateViewBinding(@NonNull ConstraintLayout rootView,
                           @NonNull Guideline first,
                           @NonNull Guideline second,
                           @NonNull Guideline third,
                           @NonNull ImageView fourth,
                           @NonNull TextView fifth) {
        this.variant = 3;
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.third = fifth;
        this.fourth = fourth;
        this.fifth = third;
    }

    /**
     * Round choice step: the left image stays in second, the right image moves to fifth, and the
     * two labels fill third and fourth.
     */
    public StateViewBinding(@NonNull ConstraintLayout rootView,
                           @NonNull Guideline first,
                           @NonNull ImageView second,
                           @NonNull ImageView third,
                           @NonNull TextView fourth,
                           @NonNull TextView fifth) {
        this.variant = 7;
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.third = fourth;
        this.fourth = fifth;
        this.fifth = third;
    }

    /**
     * Second start screen: the image moves to first, the log-in text to third, and the start
     * button stays in second.
     */
    public StateViewBinding(@NonNull ConstraintLayout rootView,
                           @NonNull TextView first,
                           @NonNull MaterialButton second,
                           @NonNull AppCompatImageView third,
                           @NonNull TextView fourth,
                           @NonNull TextView fifth) {
        this.variant = 8;
        this.root = rootView;
        this.first = third;
        this.second = second;
        this.third = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Too-early dialog: the container goes to first, subtitle to third, title to fourth and the
     * icon to fifth.
     */
    public StateViewBinding(@NonNull ConstraintLayout rootView,
                       @NonNull ImageView first,
                       @NonNull MaterialButton second,
                       @NonNull ConstraintLayout third,
                       @NonNull TextView fourth,
                       @NonNull TextView fifth) {
        this.variant = 10;
        this.root = rootView;
        this.first = third;
        this.second = second;
        this.third = fourth;
        this.fourth = fifth;
        this.fifth = first;
    }
    /**
     * Settings row from bindField: the row root itself goes to first, the arrow to second, the
     * field text to third, the line to fourth and the field image to fifth.
     */
    public StateViewBinding(@NonNull ConstraintLayout rootView,
                           @NonNull ConstraintLayout first,
                           @NonNull ImageView second,
                           @NonNull ImageView third,
                           @NonNull View fourth,
                           @NonNull TextView fifth) {
        this.variant = 9;
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.third = fifth;
        this.fourth = fourth;
        this.fifth = third;
    }

    public StateViewBinding(@NonNull ConstraintLayout rootView,
                             @NonNull ConstraintLayout first,
                             @NonNull MaterialButton second,
                             @NonNull MaterialButton third,
                             @NonNull TextView fourth,
                             @NonNull TextView fifth) {
        this.variant = 0;
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.third = fourth;
        this.fourth = fifth;
        this.fifth = third;
    }

    public StateViewBinding(@NonNull ConstraintLayout rootView,
                            @NonNull AppCompatButton first,
                            @NonNull ImageView second,
                            @NonNull MaterialCardView third,
                            @NonNull TextView fourth,
                            @NonNull TextView fifth) {
        this.variant = 2;
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.third = fourth;
        this.fourth = fifth;
        this.fifth = third;
    }


    /**
     * Sync conflict dialog: the save button goes to first, the local row to second, the title to
     * third, the subtitle to fourth and the remote row to fifth.
     */
    public StateViewBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView first,
                                 @NonNull AppCompatButton second,
                                 @NonNull AltPayWallBinding third,
                                 @NonNull AltPayWallBinding fourth,
                                 @NonNull TextView fifth) {
        this.variant = 1;
        this.root = rootView;
        this.first = second;
        this.second = third;
        this.third = first;
        this.fourth = fifth;
        this.fifth = fourth;
    }

    /**
     * Creating-plan step: the progress indicator goes to first, the title to second, the percent
     * text to third, the subtitle to fourth, and wait_text stays in fifth.
     */
    public StateViewBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TextView first,
                            @NonNull CircularProgressIndicator second,
                            @NonNull TextView third,
                            @NonNull TextView fourth,
                            @NonNull TextView fifth) {
        this.variant = 4;
        this.root = rootView;
        this.first = second;
        this.second = fourth;
        this.third = first;
        this.fourth = third;
        this.fifth = fifth;
    }


    /**
     * Looks up gradient, imagePayWall, tvPayWallSubtitle, tvPayWallTitle and videoPayWall in that
     * order. The root is kept as a plain View, so no cast can fail on it.
     */
    public static StateViewBinding bindPayWall(@NonNull View root) {
        View first = root;
        int id = R.id.gradient;
        View second = e_2.c(root, id);

        if (second != null) {
            id = R.id.imagePayWall;
            AppCompatImageView third = (AppCompatImageView) e_2.c(root, id);

            if (third != null) {
                id = R.id.tvPayWallSubtitle;
                TextView fourth = (TextView) e_2.c(root, id);

                if (fourth != null) {
                    id = R.id.tvPayWallTitle;
                    TextView fifth = (TextView) e_2.c(root, id);

                    if (fifth != null) {
                        id = R.id.videoPayWall;
                        MutedVideoView sixth = (MutedVideoView) e_2.c(root, id);

                        if (sixth != null) {
                            // Only the variant 11 constructor takes a plain View root, so this
                            // call selects it, and it stores the five children in argument order.
                            return new StateViewBinding(first, second, third, fourth, fifth, sixth);
                        }
                    }
                }
            }
        }

        // getResourceName yields package:type/entry, for example
        // com.dalnetix.fitnessapp:id/gradient when the first lookup fails.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public StateViewBinding(@NonNull View rootView,
                            @NonNull View first,
                            @NonNull AppCompatImageView second,
                            @NonNull TextView third,
                            @NonNull TextView fourth,
                            @NonNull MutedVideoView fifth) {
        this.variant = 11;
        this.root = rootView;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }


    public static StateViewBinding bindField(@NonNull View root) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view message.
        ConstraintLayout first = (ConstraintLayout) root;
        int id = R.id.imageArrow;
        ImageView second = (ImageView) e_2.c(root, id);

        if (second != null) {
            id = R.id.imageField;
            ImageView third = (ImageView) e_2.c(root, id);

            if (third != null) {
                id = R.id.lineSettings;
                View fourth = e_2.c(root, id);

                if (fourth != null) {
                    id = R.id.textField;
                    TextView fifth = (TextView) e_2.c(root, id);

                    if (fifth != null) {
                        // root is passed twice, as the stored root and as first. With these
                        // argument types, the variant 9 constructor is the only one that applies.
                        return new StateViewBinding(first, first, second, third, fourth, fifth);
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public @NonNull View getRoot() {
        // Variants 5 and 6 cast root to their own types, and 11 and 12 fall to the default, so
        // only ConstraintLayout roots reach getLayout.
        switch (variant) {
            case 0: return getLayout();
            case 1: return getLayout();
            case 2: return getLayout();
            case 3: return getLayout();
            case 4: return getLayout();
            case 5: return (ShimmerFrameLayout) root;
            case 6: return (ScrollView) root;
            case 7: return getLayout();
            case 8: return getLayout();
            case 9: return getLayout();
            case 10: return getLayout();
            default: return (View) root;
        }
    }

    /**
     * Precondition: call only for variants whose root is a ConstraintLayout (0 to 4 and 7 to 10).
     * For 5 and 6 the default cast throws ClassCastException, as it does for 11 and 12 unless
     * their root is a ConstraintLayout.
     */
    public ConstraintLayout getLayout() {
        switch (variant) {
            case 0: return (ConstraintLayout) root;
            case 1: return (ConstraintLayout) root;
            case 2: return (ConstraintLayout) root;
            case 3: return (ConstraintLayout) root;
            case 4: return (ConstraintLayout) root;
            case 7: return (ConstraintLayout) root;
            case 8: return (ConstraintLayout) root;
            case 9: return (ConstraintLayout) root;
            case 10: return (ConstraintLayout) root;
            default: return (ConstraintLayout) root;
        }
    }

    /** A binding that keeps only the root (variant 12). */
    public StateViewBinding(@NonNull View rootView) {
        // All five slots are null, so every getter on such a binding returns null.
        this.variant = 12;
        this.root = rootView;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
    }

    private static <T extends View> T need(View root, int id) {
        T view = e_2.c(root, id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    /**
     * Binds the sync conflict dialog (variant 1), the too-early dialog (10), the how-active step
     * (6), the second start screen (8) or the creating-plan step (4), told apart by a view only
     * that layout has.
     */
    public static StateViewBinding bind(@NonNull View root) {
        // Markers are tried in the order local_item, too_early_icon, tv_how_active, wait_text, and
        // the first found decides the variant. A view with none is bound as the second start
        // screen, which throws at btn_log_in if that id is absent too.
        if (e_2.c(root, R.id.local_item) != null) {
            return new StateViewBinding((ConstraintLayout) root, (TextView) need(root, R.id.sync_title),
                    (AppCompatButton) need(root, R.id.button_save), AltPayWallBinding.bind(need(root, R.id.local_item)),
                    AltPayWallBinding.bind(need(root, R.id.remote_item)), (TextView) need(root, R.id.sync_subtitle));
        }
        if (e_2.c(root, R.id.too_early_icon) != null) {
            // subtitle and title are ids shared with the creating-plan step, so the two layouts
            // are separated by too_early_icon and wait_text instead.
            return new StateViewBinding((ConstraintLayout) root, (ImageView) need(root, R.id.too_early_icon),
                    (MaterialButton) need(root, R.id.button_ok), (ConstraintLayout) need(root, R.id.too_early_container),
                    (TextView) need(root, R.id.subtitle), (TextView) need(root, R.id.title));
        }
        if (e_2.c(root, R.id.tv_how_active) != null) {
            return new StateViewBinding((ScrollView) root, (TextView) need(root, R.id.tv_how_active),
                    (TextView) need(root, R.id.tv_how_active1), (TextView) need(root, R.id.tv_how_active2),
                    (TextView) need(root, R.id.tv_how_active3), (TextView) need(root, R.id.tv_how_active4));
        }
        if (e_2.c(root, R.id.wait_text) != null) {
            // Arguments follow the variant 4 constructor's order (text_percent, progress,
            // subtitle, title, wait_text), and that constructor reorders them into the slots.
            return new StateViewBinding((ConstraintLayout) root, (TextView) need(root, R.id.text_percent),
                    (CircularProgressIndicator) need(root, R.id.progress_creating), (TextView) need(root, R.id.subtitle),
                    (TextView) need(root, R.id.title), (TextView) need(root, R.id.wait_text));
        }
        return new StateViewBinding((ConstraintLayout) root, (TextView) need(root, R.id.btn_log_in),
                (MaterialButton) need(root, R.id.btn_start), (AppCompatImageView) need(root, R.id.image_start),
                (TextView) need(root, R.id.tv_start_subtitle), (TextView) need(root, R.id.tv_start_title));
    }

    // Variant 1 (sync conflict dialog).
    public AppCompatButton getButtonSave() { return (AppCompatButton) first; }
    public AltPayWallBinding getLocalItem() { return (AltPayWallBinding) second; }
    public AltPayWallBinding getRemoteItem() { return (AltPayWallBinding) fifth; }
    /** The remote card: selected, the server's data is restored (the save click's choice). */
    public AltPayWallBinding getMustUpload() { return (AltPayWallBinding) fifth; }
    // Variant 10 (too-early dialog) and variant 4 (creating-plan step).
    public MaterialButton getButtonOk() { return (MaterialButton) second; }
    public ImageView getIcon() { return (ImageView) fifth; }
    /**
     * Variant 4 keeps subtitle in fourth and title in second, while variant 10 uses third and
     * fourth, so this and getTitle branch on variant. For any other variant they read the variant
     * 10 slots.
     */
    public TextView getSubtitle() { return (TextView) (variant == 4 ? fourth : third); }
    public TextView getTitle() { return (TextView) (variant == 4 ? second : fourth); }
    public TextView getWaitText() { return (TextView) fifth; }
    // Variant 6 (how-active step).
    public TextView getTvHowActive() { return (TextView) third; }
    public TextView getTvHowActive1() { return (TextView) fourth; }
    public TextView getTvHowActive2() { return (TextView) first; }
    public TextView getTvHowActive3() { return (TextView) second; }
    public TextView getTvHowActive4() { return (TextView) fifth; }
    // Variant 7 (round choice step).
    public ImageView getImageChoiceLeft() { return (ImageView) second; }
    public ImageView getImageChoiceRight() { return (ImageView) fifth; }
    public TextView getTvLabelLeft() { return (TextView) third; }
    public TextView getTvLabelRight() { return (TextView) fourth; }
    // Variant 8 (second start screen).
    public TextView getBtnLogIn() { return (TextView) third; }
    public MaterialButton getBtnStart() { return (MaterialButton) second; }
    public AppCompatImageView getImageStart() { return (AppCompatImageView) first; }
    public TextView getTvStartSubtitle() { return (TextView) fourth; }
    public TextView getTvStartTitle() { return (TextView) fifth; }

    // Variant 11 (paywall top: gradient, image, subtitle, title, video).
    public AppCompatImageView getImageView() { return (AppCompatImageView) second; }
    /**
     * In variant 11, third holds tvPayWallSubtitle and fourth holds tvPayWallTitle.
     */
    public TextView getCaption() { return (TextView) third; }
    public TextView getTitleTextView() { return (TextView) fourth; }
    public MutedVideoView getVideoView() { return (MutedVideoView) fifth; }
    public MutedVideoView getVideo() { return (MutedVideoView) fifth; }

    /** Variant 5 (recipe placeholders): the shimmer container. */
    public ShimmerFrameLayout getShimmerViewContainer() {
        // In variant 5, fourth is the shimmerLayout argument, kept apart from the root passed as
        // rootView.
        return (ShimmerFrameLayout) fourth;
    }
}
