/*
 * One binding type serves several layouts: bind looks up every id it knows under the given root
 * and leaves null each field whose view is absent, while the two public constructors each fill
 * only the fields of one screen. Which fields are set therefore depends on the path that built the
 * instance. The Object slots hold views after bind but bindings or specific view types after the
 * onboarding constructor, so readers must cast to match that path. inflate always uses
 * fragment_start.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.google.android.material.button.MaterialButton;
import java.lang.Object;

/**
 * Hand-kept binding shared by the start screen, the article page, the motivations step, the
 * streaming disconnect sheet, the personal settings rows and the onboarding top bar. bind() fills
 * the fields whose views the bound layout has; Object slots hold what the container casts.
 */
public final class AltPayWallBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; every construction path sets it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public and mutable so bind can fill them after the private constructor; any may be null
     * depending on the layout bound.
     */
    public TextView tvStartTitle;
    public TextView tvStartSubtitle;
    public MaterialButton btnStart;
    public MaterialButton btnLogIn;
    public ImageView imageStart;
    public ImageView preview;
    public TextView title;
    public TextView subtitle;
    public TextView text;
    public TextView value;
    public ImageView buttonBack;
    public View divider;
    /**
     * Each motivation row gets its own MotivationPrefsRowBinding when its include is present.
     */
    public MotivationPrefsRowBinding itemHealth;
    public MotivationPrefsRowBinding itemImmune;
    public MotivationPrefsRowBinding itemLibido;
    public MotivationPrefsRowBinding itemLooking;
    public MotivationPrefsRowBinding itemStrength;
    public ImageView ivDisconnectService;
    public MaterialButton mbDisconnect;
    public TextView tvCancel;
    public TextView tvDisconnectTitle;
    public TextView tvDisconnectDescription;
    public TextView date;
    public TextView time;
    public TextView name;
    public TextView model;
    /**
     * Typed Object so the same slot can hold a view found by bind or the binding objects the
     * onboarding constructor passes in.
     */
    public Object backButton;
    public Object topBar1;
    public Object topBar2;
    public Object topView;
    public Object buttonNext;
    public Object stepCurrentText;
    public Object videoView;
    /** The alternative paywall: its texts, benefits list and continue / terms bar. */
    public TextView tvTitle;
    public TextView tvTryFree;
    public TextView tvYearPrice;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public ContinueTermsBinding pwBottom;

    /**
     * Sets only the root; bind fills the rest.
     */
    private AltPayWallBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /** The streaming disconnect sheet (dialog_bottom_disconnect): its icon, buttons and texts. */
    public AltPayWallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sheet,
            @NonNull ImageView ivDisconnectService, @NonNull MaterialButton mbDisconnect,
            @NonNull TextView tvCancel, @NonNull TextView tvDisconnectDescription,
            @NonNull TextView tvDisconnectTitle) {
        // The sheet argument is not stored, so getRoot returns rootView and every field other than
        // these five stays null.
        this.rootView = rootView;
        this.ivDisconnectService = ivDisconnectService;
        this.mbDisconnect = mbDisconnect;
        this.tvCancel = tvCancel;
        this.tvDisconnectDescription = tvDisconnectDescription;
        this.tvDisconnectTitle = tvDisconnectTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given at construction, which for the disconnect sheet is rootView
        // rather than the sheet view.
        return rootView;
    }

    /** Each view found under its id fills its field; a view this layout lacks leaves it null. */
    @NonNull
    public static AltPayWallBinding bind(@NonNull View rootView) {
        // The cast requires the bound root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        AltPayWallBinding binding = new AltPayWallBinding((ConstraintLayout) rootView);
        binding.tvStartTitle = ViewBindings.findChildViewById(rootView, R.id.tv_start_title);
        binding.tvStartSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_start_subtitle);
        binding.btnStart = ViewBindings.findChildViewById(rootView, R.id.btn_start);
        binding.btnLogIn = ViewBindings.findChildViewById(rootView, R.id.btn_log_in);
        binding.imageStart = ViewBindings.findChildViewById(rootView, R.id.image_start);
        binding.preview = ViewBindings.findChildViewById(rootView, R.id.preview);
        binding.title = ViewBindings.findChildViewById(rootView, R.id.title);
        binding.subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
        binding.text = ViewBindings.findChildViewById(rootView, R.id.text);
        binding.value = ViewBindings.findChildViewById(rootView, R.id.value);
        binding.buttonBack = ViewBindings.findChildViewById(rootView, R.id.button_back);
        binding.divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        // An absent include gives a null row binding rather than an exception.
        View itemHealth = ViewBindings.findChildViewById(rootView, R.id.item_health);
        binding.itemHealth = itemHealth == null ? null : MotivationPrefsRowBinding.bind(itemHealth);
        View itemImmune = ViewBindings.findChildViewById(rootView, R.id.item_immune);
        binding.itemImmune = itemImmune == null ? null : MotivationPrefsRowBinding.bind(itemImmune);
        View itemLibido = ViewBindings.findChildViewById(rootView, R.id.item_libido);
        binding.itemLibido = itemLibido == null ? null : MotivationPrefsRowBinding.bind(itemLibido);
        View itemLooking = ViewBindings.findChildViewById(rootView, R.id.item_looking);
        binding.itemLooking = itemLooking == null ? null : MotivationPrefsRowBinding.bind(itemLooking);
        View itemStrength = ViewBindings.findChildViewById(rootView, R.id.item_strength);
        binding.itemStrength = itemStrength == null ? null : MotivationPrefsRowBinding.bind(itemStrength);
        binding.ivDisconnectService = ViewBindings.findChildViewById(rootView, R.id.ivDisconnectService);
        binding.mbDisconnect = ViewBindings.findChildViewById(rootView, R.id.mbDisconnect);
        binding.tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
        binding.tvDisconnectTitle = ViewBindings.findChildViewById(rootView, R.id.tvDisconnectTitle);
        binding.tvDisconnectDescription = ViewBindings.findChildViewById(rootView, R.id.tvDisconnectDescription);
        binding.date = ViewBindings.findChildViewById(rootView, R.id.date);
        binding.time = ViewBindings.findChildViewById(rootView, R.id.time);
        binding.name = ViewBindings.findChildViewById(rootView, R.id.name);
        binding.model = ViewBindings.findChildViewById(rootView, R.id.model);
        // The slots take views by these ids: topBar1 from step_count_text, topBar2 from
        // top_bar_title and buttonNext from progress_steps, so a caller casting them must use
        // those views' classes.
        binding.backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
        binding.topBar1 = ViewBindings.findChildViewById(rootView, R.id.step_count_text);
        binding.topBar2 = ViewBindings.findChildViewById(rootView, R.id.top_bar_title);
        binding.topView = ViewBindings.findChildViewById(rootView, R.id.top_view);
        binding.buttonNext = ViewBindings.findChildViewById(rootView, R.id.progress_steps);
        binding.stepCurrentText = ViewBindings.findChildViewById(rootView, R.id.step_current_text);
        binding.videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
        binding.tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        binding.tvTryFree = ViewBindings.findChildViewById(rootView, R.id.tv_try_free);
        binding.tvYearPrice = ViewBindings.findChildViewById(rootView, R.id.tv_year_price);
        binding.recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        View pwBottom = ViewBindings.findChildViewById(rootView, R.id.pw_bottom);
        // The continue and terms bar is bound through ContinueTermsBinding.bindContinue only when
        // pw_bottom is present.
        binding.pwBottom = pwBottom == null ? null : ContinueTermsBinding.bindContinue(pwBottom);
        return binding;
    }

    /**
     * The onboarding container: its root, the Next button, the top area, the step host, the
     * first top bar (bound by bind) and the second (a ListScreenBinding). The slots hold the
     * views whose classes the container casts them to.
     */
    public AltPayWallBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull MaterialButton buttonNext, @NonNull ConstraintLayout topView,
            @NonNull FragmentContainerView onboardingContainer, @NonNull AltPayWallBinding topBar1,
            @NonNull ListScreenBinding topBar2) {
        // Only the root and four slots are kept; barrier and onboardingContainer are dropped, so
        // after this constructor buttonNext holds a MaterialButton, topView a ConstraintLayout,
        // topBar1 an AltPayWallBinding and topBar2 a ListScreenBinding.
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.topView = topView;
        this.topBar1 = topBar1;
        this.topBar2 = topBar2;
    }

    @NonNull
    public static AltPayWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no parent layout params; the
        // fields then come from bind.
        return bind(inflater.inflate(R.layout.fragment_start, null, false));
    }
}
