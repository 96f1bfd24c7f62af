/*
 * Wraps one root view and exposes the views of several different screens as mutable public fields;
 * which fields get set depends on how the instance was made. bind looks up every known id under
 * the root and leaves a field null when its view is absent. The public constructor takes the diet
 * screen's views directly, and levels builds an instance that holds only the training level rows.
 * Callers must null-check any field their own layout does not define. Two pairs of fields share
 * one view: dateText always equals currentDay, and daysRecycler equals rvDays on every path that
 * sets them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.custom_views.RoundTimer;

/**
 * Hand-kept binding shared by the diet plan screen, the exercise break screen and the training
 * level step; bind() fills the fields whose views the bound layout has.
 */
public final class DietsBinding implements ViewBinding {
    /**
     * The root is held as a plain View, not a ConstraintLayout, because levels passes a ScrollView
     * root; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    /**
     * These fields are neither final nor non-null. Each stays null until bind or a constructor
     * sets it, and any of them may stay null for the whole life of the instance.
     */
    public ImageView equipmentImage;
    public TextView exerciseName;
    public TextView repsValue;
    public TextView tvCount;
    public TextView workoutLabel;
    public View howTo;
    public RoundTimer timer;
    public View fadeView;
    public View buttonSettings;
    public View buttonShopList;
    public TextView currentDay;
    /** The day title under the name the date tap reads it by (the same view as currentDay). */
    public TextView dateText;
    public View overlay;
    public View progressBar;
    public StateViewBinding recipesPlaceholders;
    public ShimmerHolderBinding daysPlaceholders;
    public RecyclerView rvDays;
    public RecyclerView daysRecycler;
    /**
     * bind fills this from R.id.rvCards and the public constructor fills it from the rvCards
     * argument, so it is the cards list under another name.
     */
    public RecyclerView recyclerView;
    public NestedScrollView nsvCards;
    public ScrollView svDays;
    public TextView titleFood;
    public ConstraintLayout elementLevel1;
    public ConstraintLayout elementLevel2;
    public ConstraintLayout elementLevel3;
    public ImageView iconBeginner;
    public ImageView iconIntermediate;
    public ImageView iconAdvanced;
    public TextView tvLevel1;
    public TextView tvLevel2;
    public TextView tvLevel3;
    public TextView tvSubtext1;
    public TextView tvSubtext2;
    public TextView tvSubtext3;

    /**
     * Sets only the root; bind and levels use it and then assign the fields one by one.
     */
    private DietsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Each view found under its id fills its field; a view this layout lacks leaves it null. */
    @NonNull
    public static DietsBinding bind(@NonNull View rootView) {
        DietsBinding binding = new DietsBinding(rootView);
        // Each lookup stands alone, and an id the layout lacks yields null instead of throwing, so
        // the order of these lines does not matter.
        binding.equipmentImage = ViewBindings.findChildViewById(rootView, R.id.equipment_image);
        binding.exerciseName = ViewBindings.findChildViewById(rootView, R.id.exercise_name);
        binding.repsValue = ViewBindings.findChildViewById(rootView, R.id.reps_value);
        binding.tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
        binding.workoutLabel = ViewBindings.findChildViewById(rootView, R.id.workout_label);
        binding.howTo = ViewBindings.findChildViewById(rootView, R.id.how_to);
        binding.timer = ViewBindings.findChildViewById(rootView, R.id.timer);
        binding.fadeView = ViewBindings.findChildViewById(rootView, R.id.fade_view);
        binding.buttonSettings = ViewBindings.findChildViewById(rootView, R.id.buttonSettings);
        binding.buttonShopList = ViewBindings.findChildViewById(rootView, R.id.buttonShopList);
        binding.currentDay = ViewBindings.findChildViewById(rootView, R.id.currentDay);
        // Copies the reference just found, so dateText is null exactly when currentDay is.
        binding.dateText = binding.currentDay;
        binding.overlay = ViewBindings.findChildViewById(rootView, R.id.overlay);
        binding.progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        // The recipe placeholders are built by DietsFragment from their holders; bind() leaves them null.
        View daysPlaceholders = ViewBindings.findChildViewById(rootView, R.id.days_placeholders);
        // The nested binding is built only when the include is present, so a layout without
        // days_placeholders leaves the field null instead of handing null to
        // ShimmerHolderBinding.bind.
        binding.daysPlaceholders = daysPlaceholders == null ? null : ShimmerHolderBinding.bind(daysPlaceholders);
        binding.rvDays = ViewBindings.findChildViewById(rootView, R.id.rvDays);
        // Looks up the same id as rvDays, so both fields hold the same RecyclerView, or both are
        // null.
        binding.daysRecycler = ViewBindings.findChildViewById(rootView, R.id.rvDays);
        binding.recyclerView = ViewBindings.findChildViewById(rootView, R.id.rvCards);
        binding.nsvCards = ViewBindings.findChildViewById(rootView, R.id.nsvCards);
        binding.svDays = ViewBindings.findChildViewById(rootView, R.id.svDays);
        binding.titleFood = ViewBindings.findChildViewById(rootView, R.id.titleFood);
        binding.elementLevel1 = ViewBindings.findChildViewById(rootView, R.id.element_level1);
        binding.elementLevel2 = ViewBindings.findChildViewById(rootView, R.id.element_level2);
        binding.elementLevel3 = ViewBindings.findChildViewById(rootView, R.id.element_level3);
        binding.iconBeginner = ViewBindings.findChildViewById(rootView, R.id.icon_beginner);
        binding.iconIntermediate = ViewBindings.findChildViewById(rootView, R.id.icon_intermediate);
        binding.iconAdvanced = ViewBindings.findChildViewById(rootView, R.id.icon_advanced);
        binding.tvLevel1 = ViewBindings.findChildViewById(rootView, R.id.tv_level1);
        binding.tvLevel2 = ViewBindings.findChildViewById(rootView, R.id.tv_level2);
        binding.tvLevel3 = ViewBindings.findChildViewById(rootView, R.id.tv_level3);
        binding.tvSubtext1 = ViewBindings.findChildViewById(rootView, R.id.tv_subtext1);
        binding.tvSubtext2 = ViewBindings.findChildViewById(rootView, R.id.tv_subtext2);
        binding.tvSubtext3 = ViewBindings.findChildViewById(rootView, R.id.tv_subtext3);
        return binding;
    }

    /** The diet plan screen (fragment_diets), its views looked up by DietsFragment. */
    public DietsBinding(@NonNull ConstraintLayout rootView, ImageView buttonSettings, ImageView buttonShopList,
            TextView currentDay, ShimmerHolderBinding daysPlaceholders, NestedScrollView nsvCards, View overlay,
            androidx.core.widget.ContentLoadingProgressBar progressBar, StateViewBinding recipesPlaceholders, RecyclerView rvCards,
            RecyclerView rvDays, ScrollView svDays, TextView titleFood) {
        // Fields not passed here, such as the exercise and level views, stay null. progressBar
        // arrives as a ContentLoadingProgressBar but is stored in a View field, so callers that
        // need its own methods must cast it back.
        this.rootView = rootView;
        this.buttonSettings = buttonSettings;
        this.buttonShopList = buttonShopList;
        this.currentDay = currentDay;
        // Matches bind: dateText and currentDay point at the same view.
        this.dateText = currentDay;
        this.daysPlaceholders = daysPlaceholders;
        this.nsvCards = nsvCards;
        this.overlay = overlay;
        this.progressBar = progressBar;
        this.recipesPlaceholders = recipesPlaceholders;
        this.recyclerView = rvCards;
        this.rvDays = rvDays;
        // The same aliasing as in bind, so code that reads either name sees the days list.
        this.daysRecycler = rvDays;
        this.svDays = svDays;
        this.titleFood = titleFood;
    }

    /** The training level step (fragment_training_level): its three rows, icons, names and subtexts. */
    static DietsBinding levels(@NonNull ScrollView root, ConstraintLayout elementLevel1, ConstraintLayout elementLevel2,
            ConstraintLayout elementLevel3, ImageView iconAdvanced, ImageView iconBeginner, ImageView iconIntermediate,
            TextView tvLevel1, TextView tvLevel2, TextView tvLevel3, TextView tvSubtext1, TextView tvSubtext2,
            TextView tvSubtext3) {
        // Package-private, so only code in app.binding can build this variant; every field that is
        // not a level view, including dateText and the recyclers, stays null.
        DietsBinding binding = new DietsBinding(root);
        binding.elementLevel1 = elementLevel1;
        binding.elementLevel2 = elementLevel2;
        binding.elementLevel3 = elementLevel3;
        // The icons arrive in the order advanced, beginner, intermediate but are stored by name,
        // so the parameter order does not change which field gets which icon.
        binding.iconAdvanced = iconAdvanced;
        binding.iconBeginner = iconBeginner;
        binding.iconIntermediate = iconIntermediate;
        binding.tvLevel1 = tvLevel1;
        binding.tvLevel2 = tvLevel2;
        binding.tvLevel3 = tvLevel3;
        binding.tvSubtext1 = tvSubtext1;
        binding.tvSubtext2 = tvSubtext2;
        binding.tvSubtext3 = tvSubtext3;
        return binding;
    }
}
