/*
 * Binds a footer whose root is a ConstraintLayout holding a continue button, a divider text and
 * the privacy and terms texts. bind delegates to bindContinue, which looks the four children up
 * under the given view and stops at the first one that is missing. That failure throws a
 * NullPointerException naming the missing resource; otherwise it builds a binding with variant 1.
 * getRoot goes through getLayout, and both return the root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dalnetix.fitnessapp.R;

import i.e_2;

public final class ContinueTermsBinding implements ViewBinding {

    /**
     * Set only by the constructor, and bindContinue always passes 1; getRoot and getLayout return
     * root whatever this holds.
     */
    public final int variant;
    public final ConstraintLayout root;

    public final MaterialButton continueButton;

    public final TextView charDividerText;

    public final TextView privacyText;

    public final TextView termsText;

    /**
     * Lookups run btn_continue, tv_char_divider, tv_privacy, tv_terms, and id always holds the
     * last one tried. A layout missing only tv_privacy therefore throws "Missing required view
     * with ID: com.dalnetix.fitnessapp:id/tv_privacy". The view must also be a ConstraintLayout,
     * or the cast throws ClassCastException after all four lookups succeed.
     */
    public static ContinueTermsBinding bindContinue(@NonNull View view) {
        int id = R.id.btn_continue;
        MaterialButton btnContinue = (MaterialButton) e_2.c(view, id);

        if (btnContinue != null) {
            id = R.id.tv_char_divider;
            TextView charDivider = (TextView) e_2.c(view, id);

            if (charDivider != null) {
                id = R.id.tv_privacy;
                TextView termsPrivacy = (TextView) e_2.c(view, id);

                if (termsPrivacy != null) {
                    id = R.id.tv_terms;
                    TextView continueTerms = (TextView) e_2.c(view, id);

                    if (continueTerms != null) {
                        return new ContinueTermsBinding((ConstraintLayout) view, btnContinue,
                                charDivider, termsPrivacy, continueTerms, 1);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; falling out of the nested ifs leaves id at
        // that failed lookup.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ContinueTermsBinding(@NonNull ConstraintLayout rootView,
                             @NonNull MaterialButton continueButton,
                             @NonNull TextView charDividerText,
                             @NonNull TextView privacyText,
                             @NonNull TextView termsText, int variant) {
        this.variant = variant;
        if (variant == 1) {
            this.root = rootView;
            this.continueButton = continueButton;
            this.charDividerText = charDividerText;
            this.privacyText = privacyText;
            this.termsText = termsText;
        } else {
            this.root = rootView;
            this.continueButton = continueButton;
            this.charDividerText = charDividerText;
            this.privacyText = privacyText;
            this.termsText = termsText;
        }
    }

    @Override
    public @NonNull View getRoot() {
        switch (variant) {
            case 0: return getLayout();
            default: return getLayout();
        }
    }

    public ConstraintLayout getLayout() {
        switch (variant) {
            case 0: return root;
            default: return root;
        }
    }

    /** The paywall's continue button with its terms and privacy links. */
    public static ContinueTermsBinding bind(@NonNull View view) {
        return bindContinue(view);
    }
}
