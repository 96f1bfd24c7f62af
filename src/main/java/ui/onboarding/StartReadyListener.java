/*
 * Single-method callback interface that receives a StartFragment instance.
 */
package ui.onboarding;

import com.dalnetix.fitnessapp.ui.onboarding.StartFragment;

public interface StartReadyListener {
    void onStartReady(StartFragment startFragment);
}
