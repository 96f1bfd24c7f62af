/*
 * Holds references to the views of a recipe screen and returns its CoordinatorLayout root from
 * getRoot. Unlike the other bindings here, it has no inflate or bind method. A caller must find
 * every view itself and pass them all to the public constructor, which only stores each argument
 * in its final field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_diet_recipe.xml. DietsRecipeFragment looks the views up itself and
 * hands them to the constructor in this order; the back button, ingredient list and method list
 * are kept under the names the fragment reads (cvBack, rvIngredientsList, rvMethodList).
 */
public final class DietRecipeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;
  /**
   * Set from the constructor parameter ingredientsList, so the parameter name and the field name
   * differ.
   */
  @NonNull
  public final RecyclerView rvIngredientsList;
  /**
   * Set from the parameter ivBack. The field name starts with cv, but its type is ImageView.
   */
  @NonNull
  public final ImageView cvBack;
  @NonNull
  public final ImageView ivKkal;
  @NonNull
  public final ImageView ivTime;
  @NonNull
  public final AppCompatImageView ivTopImage;
  /**
   * Set from the parameter methodList, which is the second RecyclerView in the argument list.
   */
  @NonNull
  public final RecyclerView rvMethodList;
  @NonNull
  public final View overlay;
  @NonNull
  public final TextView tvCarbo;
  @NonNull
  public final TextView tvCarboValue;
  @NonNull
  public final TextView tvDishType;
  @NonNull
  public final TextView tvFats;
  @NonNull
  public final TextView tvFatsValue;
  @NonNull
  public final TextView tvFiber;
  @NonNull
  public final TextView tvFiberValue;
  @NonNull
  public final TextView tvIngredientsTitle;
  @NonNull
  public final TextView tvKkalValue;
  @NonNull
  public final TextView tvMethodTitle;
  @NonNull
  public final TextView tvProtein;
  @NonNull
  public final TextView tvProteinValue;
  @NonNull
  public final TextView tvTimeValue;
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, not by name. Swapping the two RecyclerViews, the three
   * ImageViews or any of the fourteen TextViews still compiles and quietly wires the wrong view,
   * so the calling code must follow this parameter order exactly.
   */
  public DietRecipeBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView ingredientsList,
      @NonNull ImageView ivBack, @NonNull ImageView ivKkal, @NonNull ImageView ivTime,
      @NonNull AppCompatImageView ivTopImage, @NonNull RecyclerView methodList, @NonNull View overlay,
      @NonNull TextView tvCarbo, @NonNull TextView tvCarboValue, @NonNull TextView tvDishType,
      @NonNull TextView tvFats, @NonNull TextView tvFatsValue, @NonNull TextView tvFiber,
      @NonNull TextView tvFiberValue, @NonNull TextView tvIngredientsTitle,
      @NonNull TextView tvKkalValue, @NonNull TextView tvMethodTitle, @NonNull TextView tvProtein,
      @NonNull TextView tvProteinValue, @NonNull TextView tvTimeValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvIngredientsList = ingredientsList;
    this.cvBack = ivBack;
    this.ivKkal = ivKkal;
    this.ivTime = ivTime;
    this.ivTopImage = ivTopImage;
    this.rvMethodList = methodList;
    this.overlay = overlay;
    this.tvCarbo = tvCarbo;
    this.tvCarboValue = tvCarboValue;
    this.tvDishType = tvDishType;
    this.tvFats = tvFats;
    this.tvFatsValue = tvFatsValue;
    this.tvFiber = tvFiber;
    this.tvFiberValue = tvFiberValue;
    this.tvIngredientsTitle = tvIngredientsTitle;
    this.tvKkalValue = tvKkalValue;
    this.tvMethodTitle = tvMethodTitle;
    this.tvProtein = tvProtein;
    this.tvProteinValue = tvProteinValue;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout passed as the first constructor argument. This is the root the
    // ViewBinding interface exposes.
    return rootView;
  }
}
