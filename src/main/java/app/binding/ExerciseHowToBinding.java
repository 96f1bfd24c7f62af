/*
 * Binds whichever ids from a fixed set the given root contains, for layouts that hold only some of
 * them, and never throws for an absent view. Plain views are looked up directly, while each of the
 * three plan tiles is wrapped in a nested PriceBinding only when its include is present. All
 * fields are public and mutable and any of them may be null, so callers check the ones their
 * layout does not guarantee.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Hand-kept binding shared by the exercise how-to sheet and the paywall; bind() fills the fields
 * whose views the bound layout has.
 */
public final class ExerciseHowToBinding implements ViewBinding {
    /**
     * No cast is applied to the root, so a root of any type is accepted.
     */
    @NonNull
    private final View rootView;

    /**
     * inventory8 is kept as a plain View, so callers that need it as text must cast it.
     */
    public View inventory8;
    public ImageView buttonClose;
    public TextView tvWorkoutName;
    public TextView tvInstructions;
    public TextView tvComplexity;
    public MaterialButton btnContinue;
    public ShimmerFrameLayout shimmer;
    /** The paywall's three plan tiles. */
    public PriceBinding sub1;
    public PriceBinding sub2;
    public PriceBinding sub3;
    public View sub1Bg;
    public View sub2Bg;
    public View sub3Bg;
    public TextView tvPrivacy;
    public TextView tvTerms;
    public TextView tvSale1;
    public TextView tvSale2;
    public TextView tvSale3;

    private ExerciseHowToBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Each view found under its id fills its field; a view this layout lacks leaves it null. */
    @NonNull
    public static ExerciseHowToBinding bind(@NonNull View rootView) {
        ExerciseHowToBinding binding = new ExerciseHowToBinding((View) rootView);
        binding.inventory8 = ViewBindings.findChildViewById(rootView, R.id.inventory_8);
        binding.buttonClose = ViewBindings.findChildViewById(rootView, R.id.button_close);
        binding.tvWorkoutName = ViewBindings.findChildViewById(rootView, R.id.tv_workout_name);
        binding.tvInstructions = ViewBindings.findChildViewById(rootView, R.id.tv_instructions);
        binding.tvComplexity = ViewBindings.findChildViewById(rootView, R.id.tv_complexity);
        binding.btnContinue = ViewBindings.findChildViewById(rootView, R.id.btn_continue);
        binding.shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
        View sub1 = ViewBindings.findChildViewById(rootView, R.id.sub1);
        // The tile is wrapped only when found, so a layout without sub1 leaves the field null
        // rather than passing null into PriceBinding.bind. sub2 and sub3 follow the same rule on
        // their own, so one tile can be set while another is null.
        binding.sub1 = sub1 == null ? null : PriceBinding.bind(sub1);
        View sub2 = ViewBindings.findChildViewById(rootView, R.id.sub2);
        binding.sub2 = sub2 == null ? null : PriceBinding.bind(sub2);
        View sub3 = ViewBindings.findChildViewById(rootView, R.id.sub3);
        binding.sub3 = sub3 == null ? null : PriceBinding.bind(sub3);
        // The tile backgrounds have their own ids and are looked up on the outer root, not inside
        // the PriceBinding.
        binding.sub1Bg = ViewBindings.findChildViewById(rootView, R.id.sub1_bg);
        binding.sub2Bg = ViewBindings.findChildViewById(rootView, R.id.sub2_bg);
        binding.sub3Bg = ViewBindings.findChildViewById(rootView, R.id.sub3_bg);
        binding.tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tv_privacy);
        binding.tvTerms = ViewBindings.findChildViewById(rootView, R.id.tv_terms);
        binding.tvSale1 = ViewBindings.findChildViewById(rootView, R.id.tv_sale_1);
        binding.tvSale2 = ViewBindings.findChildViewById(rootView, R.id.tv_sale_2);
        binding.tvSale3 = ViewBindings.findChildViewById(rootView, R.id.tv_sale_3);
        return binding;
    }
}
