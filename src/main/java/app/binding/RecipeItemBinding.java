/*
 * Binds whichever views one of several layouts holds under a single root: bind searches rootView
 * for every known id and stores each hit in a public, non-final field, leaving the others null.
 * Nothing here throws for a view that is not found, so callers must null-check each field they
 * use. The six element fields hold nested row bindings, built only when their container view
 * exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnetix.fitnessapp.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Hand-kept binding shared by the diet recipe card, the workout muscle screen and the food
 * preferences step; bind() fills the fields whose views the bound layout has.
 */
public final class RecipeItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Every field from here on starts null and is assigned once by bind; which ones end up
     * non-null depends only on the layout rootView came from.
     */
    public AppCompatCheckBox checkBox;
    public View card;
    public TextView dishType;
    public View item;
    public TextView recipeText;
    public ImageView recipeImage;
    public MaterialButtonToggleGroup group;
    public RecyclerView recyclerView;
    public View constraintLayout;
    public FoodPrefsRowBinding element1;
    public FoodPrefsRowBinding element2;
    public FoodPrefsRowBinding element3;
    public FoodPrefsRowBinding element4;
    public FoodPrefsRowBinding element5;
    public FoodPrefsRowBinding element6;

    private RecipeItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Each view found under its id fills its field; a view this layout lacks leaves it null. */
    @NonNull
    public static RecipeItemBinding bind(@NonNull View rootView) {
        RecipeItemBinding binding = new RecipeItemBinding((View) rootView);
        // findChildViewById is generic, so each assignment casts to the field's declared type and
        // throws ClassCastException if a view under that id has another type.
        binding.checkBox = ViewBindings.findChildViewById(rootView, R.id.check_box);
        binding.card = ViewBindings.findChildViewById(rootView, R.id.card);
        binding.dishType = ViewBindings.findChildViewById(rootView, R.id.dish_type);
        binding.item = ViewBindings.findChildViewById(rootView, R.id.item);
        binding.recipeText = ViewBindings.findChildViewById(rootView, R.id.recipe_text);
        binding.recipeImage = ViewBindings.findChildViewById(rootView, R.id.recipe_image);
        binding.group = ViewBindings.findChildViewById(rootView, R.id.group);
        binding.recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        binding.constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_layout);
        // The null check comes before FoodPrefsRowBinding.bind, so a layout without this row
        // leaves element1 null instead of binding a view that does not exist; element2 to element6
        // follow the same pattern.
        View element1 = ViewBindings.findChildViewById(rootView, R.id.element1);
        binding.element1 = element1 == null ? null : FoodPrefsRowBinding.bind(element1);
        View element2 = ViewBindings.findChildViewById(rootView, R.id.element2);
        binding.element2 = element2 == null ? null : FoodPrefsRowBinding.bind(element2);
        View element3 = ViewBindings.findChildViewById(rootView, R.id.element3);
        binding.element3 = element3 == null ? null : FoodPrefsRowBinding.bind(element3);
        View element4 = ViewBindings.findChildViewById(rootView, R.id.element4);
        binding.element4 = element4 == null ? null : FoodPrefsRowBinding.bind(element4);
        View element5 = ViewBindings.findChildViewById(rootView, R.id.element5);
        binding.element5 = element5 == null ? null : FoodPrefsRowBinding.bind(element5);
        View element6 = ViewBindings.findChildViewById(rootView, R.id.element6);
        binding.element6 = element6 == null ? null : FoodPrefsRowBinding.bind(element6);
        return binding;
    }
}
