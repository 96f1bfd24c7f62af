/*
 * Lets a caller receive a DietCynoVoFragment so it can be shown.
 */
package app.diet.view;

import com.dalnetix.fitnessapp.ui.content.diets.food_set.DietCynoVoFragment;

public interface DietCynoVoCallback {
    void showCynoVo(DietCynoVoFragment fragment);
}
