/*
 * Binds four layouts into one class: the promo page (variant 2), its countdown (variant 4), the
 * new exercises dialog (variant 0) and the workout settings page (variant 3). Each constructor
 * fixes variant and spreads its views over seven Object slots and titleText, so slot names do not
 * say what they hold; the getters grouped by variant cast them back. bind tells the layouts apart
 * by timer or button_home and otherwise treats the view as the settings page. It builds the promo
 * page from nested bindings: a ContinueTermsBinding footer, two OfferBinding offers and a
 * PaywallBinding countdown.
 */
package app.binding;

import com.dalnetix.fitnessapp.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class PaywallBinding implements ViewBinding {
    
    /**
     * A ConstraintLayout for every variant; getRoot and getLayout both return it.
     */
    public final ConstraintLayout root;
    public final int variant;
    /**
     * Object slots because their contents change type by variant. In variant 2, for example,
     * imageBackground holds a ContinueTermsBinding and buttonPrimary the countdown PaywallBinding.
     */
    public final Object imageBackground;
    public final Object imageVideo;
    public final Object imageBadge;
    public final Object buttonPrimary;
    public final Object buttonSecondary;
    public final Object buttonClose;
    public final Object subtitleText;
    /**
     * In variant 2 this holds promo_label, while the page title sits in buttonSecondary and is
     * read by getTitle.
     */
    public final TextView titleText;

    /**
     * Countdown: all eight slots hold TextViews. bind passes hours, minutes, their two values, the
     * seconds value, seconds and the two colons in that order, so the value texts land in
     * imageBackground, imageVideo and buttonClose.
     */
    public PaywallBinding(@NonNull ConstraintLayout rootView,
                          @NonNull TextView titleText,
                          @NonNull TextView subtitleText,
                          @NonNull TextView imageBackground,
                          @NonNull TextView imageVideo,
                          @NonNull TextView buttonClose,
                          @NonNull TextView imageBadge,
                          @NonNull TextView buttonPrimary,
                          @NonNull TextView buttonSecondary) {
        this.variant = 4;
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageBackground = imageBackground;
        this.imageVideo = imageVideo;
        this.buttonClose = buttonClose;
        this.imageBadge = imageBadge;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
    }

    /**
     * Promo page: takes already built nested bindings, so every inner lookup has passed before
     * this runs.
     */
    public PaywallBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ContinueTermsBinding imageBackground,
                          @NonNull OfferBinding imageVideo,
                          @NonNull TextView titleText,
                          @NonNull OfferBinding buttonClose,
                          @NonNull TextView subtitleText,
                          @NonNull TextView imageBadge,
                          @NonNull PaywallBinding buttonPrimary,
                          @NonNull TextView buttonSecondary) {
        this.variant = 2;
        this.root = rootView;
        this.imageBackground = imageBackground;
        this.imageVideo = imageVideo;
        this.titleText = titleText;
        this.buttonClose = buttonClose;
        this.subtitleText = subtitleText;
        this.imageBadge = imageBadge;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
    }

    public PaywallBinding(@NonNull ConstraintLayout rootView,
                          @NonNull MaterialCardView buttonClose,
                          @NonNull MaterialCardView imageBadge,
                          @NonNull ImageView imageBackground,
                          @NonNull ImageView imageVideo,
                          @NonNull View buttonPrimary,
                          @NonNull TextView titleText,
                          @NonNull TextView subtitleText,
                          @NonNull PlayerView buttonSecondary) {
        this.variant = 1;
        this.root = rootView;
        this.buttonClose = buttonClose;
        this.imageBadge = imageBadge;
        this.imageBackground = imageBackground;
        this.imageVideo = imageVideo;
        this.buttonPrimary = buttonPrimary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.buttonSecondary = buttonSecondary;
    }

    /**
     * Exercises dialog: the gym button sits in imageBadge, home in buttonPrimary and save in
     * buttonSecondary, which is what getButtonGym, getButtonHome and getButtonSave read.
     */
    public PaywallBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView imageBackground,
                          @NonNull ImageView imageVideo,
                          @NonNull MaterialButton imageBadge,
                          @NonNull MaterialButton buttonPrimary,
                          @NonNull AppCompatButton buttonSecondary,
                          @NonNull ImageView buttonClose,
                          @NonNull TextView titleText,
                          @NonNull TextView subtitleText) {
        this.variant = 0;
        this.root = rootView;
        this.imageBackground = imageBackground;
        this.imageVideo = imageVideo;
        this.imageBadge = imageBadge;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.buttonClose = buttonClose;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Settings page: iv_back goes to imageBackground, and six AltPayWallBinding rows fill
     * imageVideo, buttonClose, imageBadge, buttonPrimary, buttonSecondary and subtitleText.
     */
    public PaywallBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ImageView imageBackground,
                          @NonNull AltPayWallBinding imageVideo,
                          @NonNull AltPayWallBinding buttonClose,
                          @NonNull AltPayWallBinding imageBadge,
                          @NonNull AltPayWallBinding buttonPrimary,
                          @NonNull AltPayWallBinding buttonSecondary,
                          @NonNull AltPayWallBinding subtitleText,
                          @NonNull TextView titleText) {
        this.variant = 3;
        this.root = rootView;
        this.imageBackground = imageBackground;
        this.imageVideo = imageVideo;
        this.buttonClose = buttonClose;
        this.imageBadge = imageBadge;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public @NonNull View getRoot() {
        switch (variant) {
            case 0: return getLayout();
            case 1: return getLayout();
            case 2: return getLayout();
            case 3: return getLayout();
            default: return getLayout();
        }
    }

    public ConstraintLayout getLayout() {
        switch (variant) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            case 3: return root;
            default: return root;
        }
    }

    /**
     * Looks id up under root through ViewBindings.findChildViewById and throws a
     * NullPointerException naming it when nothing is found; T follows the call site's expected
     * type.
     */
    private static <T extends View> T need(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    /**
     * Binds the promo page (variant 2, with its countdown as a variant 4 binding), the new
     * exercises dialog (variant 0) or the workout settings page (variant 3), told apart by a view
     * only that layout has.
     */
    public static PaywallBinding bind(@NonNull View root) {
        // timer picks the promo page and button_home the exercises dialog. Anything else is
        // treated as the settings page and throws at the first settings id it lacks, starting with
        // iv_back.
        if (ViewBindings.findChildViewById(root, R.id.timer) != null) {
            // The countdown texts are looked up inside the timer view, not the page root, and the
            // timer itself must be a ConstraintLayout.
            View timer = need(root, R.id.timer);
            PaywallBinding countdown = new PaywallBinding((ConstraintLayout) timer, (TextView) need(timer, R.id.text_hours),
                    (TextView) need(timer, R.id.text_minutes), (TextView) need(timer, R.id.text_hours_value),
                    (TextView) need(timer, R.id.text_minutes_value), (TextView) need(timer, R.id.text_seconds_value),
                    (TextView) need(timer, R.id.text_seconds), (TextView) need(timer, R.id.text_colon_1),
                    (TextView) need(timer, R.id.text_colon_2));
            // Java evaluates arguments left to right, so after the countdown the checks run:
            // footer, first offer, promo_label, second offer, sub_title, promo_caption, then
            // title. Each offer card becomes an OfferBinding variant 7 through bindOffer.
            return new PaywallBinding((ConstraintLayout) root, ContinueTermsBinding.bindContinue(need(root, R.id.bottom_layout)),
                    OfferBinding.bindOffer(need(root, R.id.first_offer)), (TextView) need(root, R.id.promo_label),
                    OfferBinding.bindOffer(need(root, R.id.second_offer)), need(root, R.id.sub_title),
                    need(root, R.id.promo_caption), countdown, need(root, R.id.title));
        }
        if (ViewBindings.findChildViewById(root, R.id.button_home) != null) {
            return new PaywallBinding((ConstraintLayout) root, (ImageView) need(root, R.id.image_background),
                    (ImageView) need(root, R.id.image_video), (MaterialButton) need(root, R.id.button_gym),
                    (MaterialButton) need(root, R.id.button_home), (AppCompatButton) need(root, R.id.button_save),
                    (ImageView) need(root, R.id.button_close), need(root, R.id.title_text), need(root, R.id.subtitle_text));
        }
        // Arguments map in order: activity_level to imageVideo, desired_weight to buttonClose,
        // fitness_level to imageBadge, training_location to buttonPrimary, training_goal to
        // buttonSecondary and training_zones to subtitleText.
        return new PaywallBinding((ConstraintLayout) root, (ImageView) need(root, R.id.iv_back),
                AltPayWallBinding.bind(need(root, R.id.activity_level)), AltPayWallBinding.bind(need(root, R.id.desired_weight)),
                AltPayWallBinding.bind(need(root, R.id.fitness_level)), AltPayWallBinding.bind(need(root, R.id.training_location)),
                AltPayWallBinding.bind(need(root, R.id.training_goal)), AltPayWallBinding.bind(need(root, R.id.training_zones)),
                (TextView) need(root, R.id.tv_title));
    }

    // Variant 0 (new exercises dialog).
    public MaterialButton getButtonGym() { return (MaterialButton) imageBadge; }
    public MaterialButton getButtonHome() { return (MaterialButton) buttonPrimary; }
    public AppCompatButton getButtonSave() { return (AppCompatButton) buttonSecondary; }
    // Variant 2 (promo page).
    public ContinueTermsBinding getBottomLayout() { return (ContinueTermsBinding) imageBackground; }
    public OfferBinding getFirstOffer() { return (OfferBinding) imageVideo; }
    public OfferBinding getSecondOffer() { return (OfferBinding) buttonClose; }
    public TextView getSubTitle() { return (TextView) subtitleText; }
    /**
     * Returns the nested countdown binding (variant 4), whose value texts are read with
     * getTextHoursValue, getTextMinutesValue and getTextSecondsValue.
     */
    public PaywallBinding getTimer() { return (PaywallBinding) buttonPrimary; }
    public TextView getTitle() { return (TextView) buttonSecondary; }
    // Variant 4 (the promo countdown).
    public TextView getTextHoursValue() { return (TextView) imageBackground; }
    public TextView getTextMinutesValue() { return (TextView) imageVideo; }
    public TextView getTextSecondsValue() { return (TextView) buttonClose; }
    // Variant 3 (workout settings rows).
    public AltPayWallBinding getActivityLevelBinding() { return (AltPayWallBinding) imageVideo; }
    public AltPayWallBinding getDesiredWeightBinding() { return (AltPayWallBinding) buttonClose; }
    public AltPayWallBinding getFitnessLevelBinding() { return (AltPayWallBinding) imageBadge; }
    public AltPayWallBinding getTrainingLocationBinding() { return (AltPayWallBinding) buttonPrimary; }
    public AltPayWallBinding getTrainingZonesBinding() { return (AltPayWallBinding) subtitleText; }
}
