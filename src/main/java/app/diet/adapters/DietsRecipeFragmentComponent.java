package app.diet.adapters;

import com.dalnetix.fitnessapp.ui.content.diets.diet_recipe.DietsRecipeFragment;

/**
 * Implemented by the fragment component; fills a DietsRecipeFragment's injected members.
 */
public interface DietsRecipeFragmentComponent {
    void injectDietsRecipeFragment(DietsRecipeFragment fragment);
}
