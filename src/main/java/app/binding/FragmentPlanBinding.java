/*
 * Binds layouts whose root is a ConstraintLayout, filling each field whose id it finds and leaving
 * the rest null. Three included sections, the plan placeholder, the special offer and the article
 * card, each get their own nested binding, built only when the include exists. inflate builds
 * fragment_plan with no parent and then runs the same bind, so the field rules are the same either
 * way.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dalnetix.fitnessapp.R;
import databinding.PlaceholderShimmerBinding;

/**
 * Hand-kept binding of fragment_plan (also handed to the weight-graph items, whose views it
 * fills when the bound layout has them).
 */
public final class FragmentPlanBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout, so bind casts its argument before doing any lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    public ImageView buttonSettings;
    public PlaceholderShimmerBinding planPlaceholder;
    public RecyclerView rvCards;
    public RecyclerView rvDays;
    /**
     * Typed View rather than RecyclerView. bind fills it from the same id as rvCards, and fills
     * daysRecycler from the same id as rvDays.
     */
    public View cardsRecycler;
    public View daysRecycler;
    public SpecialOfferBinding specialOfferLayout;
    public TextView titlePlan;
    public TextView titleDailyArticles;
    public ArticleCardBinding articleLayout;
    public LottieAnimationView chartAnimation;
    public TextView tvTop;
    public TextView tvCenter;
    public TextView tvBottom;
    public TextView tvOther;

    private FragmentPlanBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Each view found under its id fills its field; a view this layout lacks leaves it null. */
    @NonNull
    public static FragmentPlanBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
        // before any field is filled; a missing child, by contrast, never throws.
        FragmentPlanBinding binding = new FragmentPlanBinding((ConstraintLayout) rootView);
        binding.buttonSettings = ViewBindings.findChildViewById(rootView, R.id.button_settings);
        View planPlaceholder = ViewBindings.findChildViewById(rootView, R.id.plan_placeholder);
        // The nested bind runs only when the include is found; without it the field stays null.
        binding.planPlaceholder = planPlaceholder == null ? null : PlaceholderShimmerBinding.bind(planPlaceholder);
        binding.rvCards = ViewBindings.findChildViewById(rootView, R.id.rv_cards);
        binding.rvDays = ViewBindings.findChildViewById(rootView, R.id.rv_days);
        // These use the same ids as the two lookups above, so each pair holds one view under two
        // names, or is null in both.
        binding.cardsRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_cards);
        binding.daysRecycler = ViewBindings.findChildViewById(rootView, R.id.rv_days);
        View specialOfferLayout = ViewBindings.findChildViewById(rootView, R.id.special_offer_layout);
        binding.specialOfferLayout = specialOfferLayout == null ? null : SpecialOfferBinding.bind(specialOfferLayout);
        binding.titlePlan = ViewBindings.findChildViewById(rootView, R.id.title_plan);
        binding.titleDailyArticles = ViewBindings.findChildViewById(rootView, R.id.title_daily_articles);
        View articleLayout = ViewBindings.findChildViewById(rootView, R.id.article_layout);
        binding.articleLayout = articleLayout == null ? null : ArticleCardBinding.bind(articleLayout);
        binding.chartAnimation = ViewBindings.findChildViewById(rootView, R.id.chart_animation);
        binding.tvTop = ViewBindings.findChildViewById(rootView, R.id.tv_top);
        binding.tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);
        binding.tvBottom = ViewBindings.findChildViewById(rootView, R.id.tv_bottom);
        binding.tvOther = ViewBindings.findChildViewById(rootView, R.id.tv_other);
        return binding;
    }

    @NonNull
    public static FragmentPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent with attachToRoot false, so the root comes back detached and its
        // layout_ attributes are not turned into layout params until something adds it to a
        // parent.
        return bind(inflater.inflate(R.layout.fragment_plan, null, false));
    }
}
