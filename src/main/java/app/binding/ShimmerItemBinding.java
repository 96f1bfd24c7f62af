/*
 * Holds the views of six unrelated layouts in one class whose eight Object slots take whatever
 * each layout has. They are a shimmer placeholder list, a scrolling screen of FoodPrefsRowBinding
 * rows, a recipe card, a seven-row list, and a screen with an app bar, toggle buttons and a list.
 * Each constructor sets variant and fills the slots in its own order; the recipe card exists as
 * two variants that differ only in the image view's static type. bind builds a recipe card from an
 * inflated root, getRoot casts the root back according to variant, and the ListRowBinding
 * accessors read the slots of variant 5.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.dalnetix.fitnessapp.R;

import binding.RootProvider;
import views.ViewFinder;

public final class ShimmerItemBinding implements RootProvider {
    // Selects which of the merged layouts this instance holds
    public final int variant;

    /**
     * Typed Object because the root is a ShimmerFrameLayout, ScrollView, CoordinatorLayout or
     * ConstraintLayout, depending on variant.
     */
    public final Object rootView;

    /**
     * Holds a Barrier only in variants 3 and 4. Other variants reuse the slot for an inner layout,
     * the shimmer layout, the app bar or the first ListRowBinding.
     */
    public final Object barrier;

    public final Object cardView;

    public final Object eatenCheckbox;

    public final Object imgRecipe;

    /**
     * Despite its name, bind puts the root itself here, so rv and rootView are the same object in
     * bound cards.
     */
    public final Object rv;

    public final Object tvDishType;

    public final Object tvRecipe;

    public ShimmerItemBinding(ScrollView rootView, ConstraintLayout constraintLayout, FoodPrefsRowBinding foodPrefsRowBinding, FoodPrefsRowBinding foodPrefsRowBinding1, FoodPrefsRowBinding foodPrefsRowBinding2, FoodPrefsRowBinding foodPrefsRowBinding3, FoodPrefsRowBinding foodPrefsRowBinding4, FoodPrefsRowBinding foodPrefsRowBinding5) {
        // Variant 1: the inner ConstraintLayout goes into the barrier slot, and the six rows fill
        // the remaining six slots in argument order.
        variant = 1;
        this.rootView = rootView;
        this.barrier = constraintLayout;
        this.cardView = foodPrefsRowBinding;
        this.eatenCheckbox = foodPrefsRowBinding1;
        this.imgRecipe = foodPrefsRowBinding2;
        this.rv = foodPrefsRowBinding3;
        this.tvDishType = foodPrefsRowBinding4;
        this.tvRecipe = foodPrefsRowBinding5;
    }

    public ShimmerItemBinding(ConstraintLayout rootView, Barrier barrier,
            CardView cardView, AppCompatCheckBox eatenCheckbox,
            ImageView imgRecipe, ConstraintLayout rv,
            TextView tvDishType, TextView tvRecipe) {
        // Variants 3 and 4 take the same arguments except for the image. An image whose static
        // type is AppCompatImageView selects variant 3 as the more specific overload, and a plain
        // ImageView selects this variant 4.
        variant = 4;
        this.rootView = rootView;
        this.barrier = barrier;
        this.cardView = cardView;
        this.eatenCheckbox = eatenCheckbox;
        this.imgRecipe = imgRecipe;
        this.rv = rv;
        this.tvDishType = tvDishType;
        this.tvRecipe = tvRecipe;
    }

    public ShimmerItemBinding(ConstraintLayout rootView, ListRowBinding listRowBinding,
            ListRowBinding listRowBinding1, ListRowBinding listRowBinding2,
            ListRowBinding listRowBinding3, ListRowBinding listRowBinding4,
            ListRowBinding listRowBinding5, ListRowBinding listRowBinding6) {
        // Variant 5: the seven ListRowBinding rows fill all seven non-root slots in argument
        // order, starting with barrier.
        variant = 5;
        this.rootView = rootView;
        this.barrier = listRowBinding;
        this.cardView = listRowBinding1;
        this.eatenCheckbox = listRowBinding2;
        this.imgRecipe = listRowBinding3;
        this.rv = listRowBinding4;
        this.tvDishType = listRowBinding5;
        this.tvRecipe = listRowBinding6;
    }

    public ShimmerItemBinding(ShimmerFrameLayout rootView, ShimmerRowBinding shimmerRowBinding,
            ShimmerRowBinding shimmerRowBinding1, ShimmerRowBinding shimmerRowBinding2,
            ShimmerRowBinding shimmerRowBinding3, ShimmerRowBinding shimmerRowBinding4,
            ShimmerRowBinding shimmerRowBinding5, ShimmerFrameLayout shimmerLayout) {
        // Variant 0: the six placeholder rows fill the slots from cardView on, and the trailing
        // shimmer layout goes into the barrier slot last.
        variant = 0;
        this.rootView = rootView;
        this.cardView = shimmerRowBinding;
        this.eatenCheckbox = shimmerRowBinding1;
        this.imgRecipe = shimmerRowBinding2;
        this.rv = shimmerRowBinding3;
        this.tvDishType = shimmerRowBinding4;
        this.tvRecipe = shimmerRowBinding5;
        this.barrier = shimmerLayout;
    }

    public ShimmerItemBinding(ConstraintLayout rootView, Barrier barrier,
            CardView cardView, AppCompatCheckBox eatenCheckbox,
            AppCompatImageView imgRecipe, ConstraintLayout rv,
            TextView tvDishType, TextView tvRecipe) {
        // Picked when imgRecipe is statically an AppCompatImageView. bind declares it as
        // ImageView, so bind never reaches this constructor.
        variant = 3;
        this.rootView = rootView;
        this.barrier = barrier;
        this.cardView = cardView;
        this.eatenCheckbox = eatenCheckbox;
        this.imgRecipe = imgRecipe;
        this.rv = rv;
        this.tvDishType = tvDishType;
        this.tvRecipe = tvRecipe;
    }

    public ShimmerItemBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
            ConstraintLayout constraintLayout, MaterialButtonToggleGroup toggleGroup,
            MaterialButton firstButton, MaterialButton secondButton,
            RecyclerView recyclerView, TextView textView) {
        // Variant 2: the app bar, inner layout, toggle group, both buttons, list and text view
        // fill the slots in that order, so here a slot's name says nothing about its content.
        variant = 2;
        this.rootView = rootView;
        this.barrier = appBarLayout;
        this.cardView = constraintLayout;
        this.eatenCheckbox = toggleGroup;
        this.imgRecipe = firstButton;
        this.rv = secondButton;
        this.tvDishType = recyclerView;
        this.tvRecipe = textView;
    }


    public ConstraintLayout getRootLayout() {
        // Every case performs the same cast, so the result does not depend on variant. The cast
        // succeeds only when the root is a ConstraintLayout, which is what variants 3, 4 and 5
        // pass in.
        switch (variant) {
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public View getRoot() {
        // Variants 0 to 2 cast the root to the type their constructor took; 3, 4 and any other
        // value go through getRootLayout.
        switch (variant) {
            case 0:
                return (ShimmerFrameLayout) rootView;
            case 1:
                return (ScrollView) rootView;
            case 2:
                return (CoordinatorLayout) rootView;
            case 3:
                return getRootLayout();
            case 4:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Looks up barrier, card_view, eaten_checkbox and img_recipe, then tv_dish_type and tv_recipe.
     * It updates id before each lookup, so the thrown message names the first view that is absent.
     */
    public static ShimmerItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewFinder.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = (CardView) ViewFinder.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.eaten_checkbox;
            AppCompatCheckBox eatenCheckbox = (AppCompatCheckBox) ViewFinder.findChildViewById(rootView, id);
            if (eatenCheckbox == null) {
                break missingId;
            }

            id = R.id.img_recipe;
            ImageView imgRecipe = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgRecipe == null) {
                break missingId;
            }

            // The root is cast here, after four lookups, and is used both as the root and as rv.
            // It needs no lookup, so id is not updated for it; a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            ConstraintLayout rv = (ConstraintLayout) rootView;

            id = R.id.tv_dish_type;
            TextView tvDishType = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvDishType == null) {
                break missingId;
            }

            id = R.id.tv_recipe;
            TextView tvRecipe = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvRecipe == null) {
                break missingId;
            }

            // imgRecipe is statically an ImageView, so this call resolves to the variant 4
            // constructor.
            return new ShimmerItemBinding(rv, barrier, cardView,
                    eatenCheckbox, imgRecipe, rv, tvDishType, tvRecipe);
        }
        // Reached only by a break, with id set to the missing view's ID; getResourceName renders
        // it as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Variant 5 (the schedule's seven days, Sunday first) under the names the schedule reads;
    // Friday is barrier.
    public ListRowBinding getImage() { return (ListRowBinding) imgRecipe; }
    /**
     * Like getImage, each of these accessors casts its slot to ListRowBinding, which holds only
     * for variant 5. The barrier slot, the first row passed to that constructor, has no accessor
     * here.
     */
    public ListRowBinding getCard() { return (ListRowBinding) cardView; }
    public ListRowBinding getDishType() { return (ListRowBinding) tvDishType; }
    public ListRowBinding getRecipeText() { return (ListRowBinding) tvRecipe; }
    public ListRowBinding getContainer() { return (ListRowBinding) rv; }
    public ListRowBinding getCheckBox() { return (ListRowBinding) eatenCheckbox; }
}
