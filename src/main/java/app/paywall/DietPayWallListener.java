/*
 * Single-method callback that receives a DietPayWallFragment.
 */
package app.paywall;

import com.dalnetix.fitnessapp.ui.payments.diet.DietPayWallFragment;

public interface DietPayWallListener {
    void onDietPayWallReady(DietPayWallFragment dietPayWallFragment);
}
