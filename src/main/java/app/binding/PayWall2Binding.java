/*
 * Binds an already inflated second paywall view: bind searches rootView for the three plan tiles,
 * the continue button and the privacy and terms text views, and stores them in public, non-final
 * fields. There is no inflate here, so the caller must inflate the layout first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.google.android.material.button.MaterialButton;

/**
 * The second paywall's plan tiles (sub_1, sub_2, sub_3) and buttons.
 */
public final class PayWall2Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    public Sub1Binding sub1;
    public Sub2Binding sub2;
    public Sub3Binding sub3;
    public MaterialButton btnContinue;
    public TextView tvPrivacy;
    public TextView tvTerms;

    private PayWall2Binding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayWall2Binding bind(@NonNull View rootView) {
        PayWall2Binding binding = new PayWall2Binding(rootView);
        // Each tile goes through its own binding's bind, which throws NullPointerException if the
        // tile or any view it requires is absent; the button and text fields below simply stay
        // null when their ids are not found.
        binding.sub1 = Sub1Binding.bind(ViewBindings.findChildViewById(rootView, R.id.sub1));
        binding.sub2 = Sub2Binding.bind(ViewBindings.findChildViewById(rootView, R.id.sub2));
        binding.sub3 = Sub3Binding.bind(ViewBindings.findChildViewById(rootView, R.id.sub3));
        binding.btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
        binding.tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy);
        binding.tvTerms = ViewBindings.findChildViewById(rootView, R.id.tv_terms);
        return binding;
    }
}
