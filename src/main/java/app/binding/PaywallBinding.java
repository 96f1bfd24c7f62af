package app.binding;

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

/**
 * Five layouts share this holder, variants 0 to 4, one per constructor. Only titleText is typed.
 * For example, imageBackground is an ImageView in 0 and 3, a TextView in 4 and a
 * ContinueTermsBinding in 2.
 */
public final class PaywallBinding implements ViewBinding {
    
    public final ConstraintLayout root;
    public final int variant;
    public final Object imageBackground;
    public final Object imageVideo;
    public final Object imageBadge;
    public final Object buttonPrimary;
    public final Object buttonSecondary;
    public final Object buttonClose;
    public final Object subtitleText;
    public final TextView titleText;

    /**
     * Variant 4. All eight slots hold TextViews.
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
     * Variant 2. Several slots hold nested bindings, and buttonPrimary can itself be a
     * PaywallBinding. A cast must therefore check variant first.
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

    /**
     * Variant 1. buttonClose and imageBadge hold MaterialCardViews, buttonPrimary a plain View,
     * and buttonSecondary a PlayerView.
     */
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
     * Variant 0. imageBadge holds a MaterialButton, buttonSecondary an AppCompatButton, and
     * buttonClose an ImageView.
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
     * Variant 3. Six slots hold AltPayWallBinding instances, and only imageBackground and
     * titleText hold views.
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
        // Every variant routes through getLayout. root is already typed ConstraintLayout, so no
        // variant can throw here.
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
}
