/*
 * Holds the views of two layouts behind one binding type: a paywall rooted in a NestedScrollView
 * (kind 0) and a sign-in screen rooted in a ConstraintLayout (kind 1). bind looks up the paywall's
 * children by id and stops at the first one absent; otherwise it passes them to the kind 0
 * constructor, while the kind 1 constructor takes its views directly. Both constructors fill the
 * same loosely typed fields, and the layoutKind they set decides how getRoot casts the root and
 * which field the benefit getters read. The sign-in getters cast shared fields back to kind 1
 * types, so they assume a kind 1 binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.dalnetix.fitnessapp.R;

public final class ActivityPaywallBinding implements ViewBinding {

    /**
     * Set to 0 by the NestedScrollView constructor, which bind uses, and to 1 by the
     * ConstraintLayout constructor; getRoot and the benefit getters branch on it.
     */
    public final int layoutKind;

    /**
     * Typed as Object because kind 0 stores a NestedScrollView here and kind 1 a ConstraintLayout;
     * getRoot casts it back according to layoutKind.
     */
    public final Object root;

    public final MaterialButton continueButton;

    /**
     * Kind 0 keeps the Guideline here, and kind 1 the textView2 edit field that
     * getEdittext_password returns.
     */
    public final Object guideline;

    public final TextView titleView;

    /**
     * Kind 0 keeps the close view here for getBtnClose; kind 1 keeps the SignInButton for
     * getBtnSignIn.
     */
    public final Object overlay;

    public final ImageView heroImage;

    /**
     * Kind 0 keeps the view with id view here; kind 1 keeps the legalButton edit field, which
     * getEdittext_email returns.
     */
    public final Object footerView;

    public final TextView benefitOne;

    public final TextView benefitTwo;

    public final TextView benefitThree;

    public final TextView currentPrice;

    public final TextView oldPrice;

    public final TextView discountBadge;

    public final TextView saleLabel;

    public final TextView restoreInfo;

    /**
     * Looks up fourteen children in a fixed order, each only after the previous one was found, and
     * sets id before every lookup so that it always names the view being tried.
     */
    public static ActivityPaywallBinding bind(View rootView) {
        int id;
        // Success returns from inside this block and nothing breaks out of it, so reaching its end
        // means the lookup for id returned null.
        missingId: {
            id = R.id.btnClose;
            View btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.btnContinue;
                MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
                if (btnContinue != null) {
                    id = R.id.guidelineCenter;
                    Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
                    if (guidelineCenter != null) {
                        id = R.id.imgDiet;
                        AppCompatImageView imgDiet = ViewBindings.findChildViewById(rootView, id);
                        if (imgDiet != null) {
                            id = R.id.tvBenefitOne;
                            TextView tvBenefitOne = ViewBindings.findChildViewById(rootView, id);
                            if (tvBenefitOne != null) {
                                id = R.id.tvBenefitThree;
                                TextView tvBenefitThree = ViewBindings.findChildViewById(rootView, id);
                                if (tvBenefitThree != null) {
                                    id = R.id.tvBenefitTwo;
                                    TextView tvBenefitTwo = ViewBindings.findChildViewById(rootView, id);
                                    if (tvBenefitTwo != null) {
                                        id = R.id.tvCurrentPrice;
                                        TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
                                        if (tvCurrentPrice != null) {
                                            id = R.id.tvDiscountAvailable;
                                            TextView tvDiscountAvailable = ViewBindings.findChildViewById(rootView, id);
                                            if (tvDiscountAvailable != null) {
                                                id = R.id.tvOldPrice;
                                                TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
                                                if (tvOldPrice != null) {
                                                    id = R.id.tvRestorePurchaseInfo;
                                                    TextView tvRestorePurchaseInfo = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvRestorePurchaseInfo != null) {
                                                        id = R.id.tvSale;
                                                        TextView tvSale = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvSale != null) {
                                                            id = R.id.tvTitle;
                                                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTitle != null) {
                                                                id = R.id.view;
                                                                View view = ViewBindings.findChildViewById(rootView, id);
                                                                if (view != null) {
                                                                    // Arguments reach the kind 0 constructor by
                                                                    // position, not by name: tvBenefitOne lands in
                                                                    // titleView, tvBenefitThree in benefitOne,
                                                                    // tvCurrentPrice in benefitThree,
                                                                    // tvDiscountAvailable in currentPrice,
                                                                    // tvRestorePurchaseInfo in discountBadge and tvTitle
                                                                    // in restoreInfo, and the getters below read the
                                                                    // fields with that placement. The root is cast only
                                                                    // here, after every child was found, so a root that
                                                                    // is not a NestedScrollView fails with
                                                                    // ClassCastException rather than with the
                                                                    // missing-view message.
                                                                    return new ActivityPaywallBinding((NestedScrollView) rootView, btnClose, btnContinue, guidelineCenter, imgDiet, tvBenefitOne, tvBenefitThree, tvBenefitTwo, tvCurrentPrice, tvDiscountAvailable, tvOldPrice, tvRestorePurchaseInfo, tvSale, tvTitle, view);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with btnClose and btnContinue present but guidelineCenter absent, id is
        // R.id.guidelineCenter here and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Only 0 means NestedScrollView; every other value, which the constructors limit to 1, is
        // cast to ConstraintLayout.
        switch (layoutKind) {
            case 0: return (NestedScrollView) root;
            default: return (ConstraintLayout) root;
        }
    }

    public ActivityPaywallBinding(
            NestedScrollView rootView,
            View btnClose,
            MaterialButton btnContinue,
            Guideline guidelineCenter,
            AppCompatImageView imgDiet,
            TextView tvTitle,
            TextView tvBenefit1,
            TextView tvBenefit2,
            TextView tvBenefit3,
            TextView tvCurrentPrice,
            TextView tvOldPrice,
            TextView tvDiscountAvailable,
            TextView tvSale,
            TextView tvRestorePurchaseInfo,
            View view
    ) {
        layoutKind = 0;
        this.root = rootView;
        this.overlay = btnClose;
        this.continueButton = btnContinue;
        this.guideline = guidelineCenter;
        this.heroImage = imgDiet;
        this.titleView = tvTitle;
        this.benefitOne = tvBenefit1;
        this.benefitTwo = tvBenefit2;
        this.benefitThree = tvBenefit3;
        this.currentPrice = tvCurrentPrice;
        this.oldPrice = tvOldPrice;
        this.discountBadge = tvDiscountAvailable;
        this.saleLabel = tvSale;
        this.restoreInfo = tvRestorePurchaseInfo;
        this.footerView = view;
    }

    public ActivityPaywallBinding(
            ConstraintLayout rootView,
            MaterialButton btnContinue,
            SignInButton closeButton,
            AppCompatEditText legalButton,
            AppCompatEditText textView2,
            TextView tvTitle,
            ImageView imgDiet,
            TextView tvBenefit1,
            TextView tvBenefit2,
            TextView tvBenefit3,
            TextView tvCurrentPrice,
            TextView tvOldPrice,
            TextView tvDiscountAvailable,
            TextView tvSale,
            TextView tvRestorePurchaseInfo
    ) {
        // Parameter names differ from the fields they fill: closeButton goes to overlay,
        // legalButton to footerView and textView2 to guideline, which is where the sign-in getters
        // read them.
        layoutKind = 1;
        this.root = rootView;
        this.continueButton = btnContinue;
        this.overlay = closeButton;
        this.footerView = legalButton;
        this.guideline = textView2;
        this.titleView = tvTitle;
        this.heroImage = imgDiet;
        this.benefitOne = tvBenefit1;
        this.benefitTwo = tvBenefit2;
        this.benefitThree = tvBenefit3;
        this.currentPrice = tvCurrentPrice;
        this.oldPrice = tvOldPrice;
        this.discountBadge = tvDiscountAvailable;
        this.saleLabel = tvSale;
        this.restoreInfo = tvRestorePurchaseInfo;
    }


    // Kind 0's bind hands its views in by id order, so the fields hold tvBenefitOne in titleView
    // and tvBenefitThree in benefitOne.
    public TextView getTvBenefitOne() {
        return layoutKind == 0 ? titleView : benefitOne;
    }

    public TextView getTvBenefitTwo() {
        // Both kinds store the second benefit view in this field, so no branch is needed.
        return benefitTwo;
    }

    public TextView getTvBenefitThree() {
        // Kind 0 has tvCurrentPrice in benefitThree, so its third benefit is read from benefitOne;
        // kind 1 stores the three benefits in order.
        return layoutKind == 0 ? benefitOne : benefitThree;
    }

    // Kind 1 (the sign-in screen): its views under the names the sign-in screen reads.

    public AppCompatEditText getEdittext_email() {
        // Meant for kind 1, where footerView is the legalButton field; on kind 0 the cast succeeds
        // only if the view with id view is an AppCompatEditText.
        return (AppCompatEditText) footerView;
    }

    public AppCompatEditText getEdittext_password() {
        // On kind 0 this field holds a Guideline, which is not an AppCompatEditText, so the cast
        // throws ClassCastException; call it only on kind 1.
        return (AppCompatEditText) guideline;
    }

    public SignInButton getBtnSignIn() {
        // Kind 1 keeps its SignInButton in overlay; on kind 0 the cast succeeds only if the close
        // view is a SignInButton.
        return (SignInButton) overlay;
    }

    public MaterialButton getBtnEnter() {
        return continueButton;
    }

    public TextView getTerms_terms_of_use() {
        // Returns discountBadge, which kind 1 fills from its tvDiscountAvailable parameter; a kind
        // 0 binding made by bind holds tvRestorePurchaseInfo there.
        return discountBadge;
    }

    public TextView getTerms_terms_privacy_policy() {
        return saleLabel;
    }

    public TextView getTitle() {
        // Returns restoreInfo, which kind 1 fills from tvRestorePurchaseInfo, while a kind 0
        // binding made by bind holds the tvTitle view there.
        return restoreInfo;
    }

    public ImageView getIv_back() {
        return heroImage;
    }

    // The diet paywall's close button (kind 0).
    public View getBtnClose() { return (View) overlay; }
}
