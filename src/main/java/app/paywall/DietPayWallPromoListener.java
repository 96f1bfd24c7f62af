/*
 * Single-method callback that receives a DietPayWallPromoFragment.
 */
package app.paywall;

import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallPromoFragment;

public interface DietPayWallPromoListener {
    void onDietPayWallPromoReady(DietPayWallPromoFragment dietPayWallPromoFragment);
}
