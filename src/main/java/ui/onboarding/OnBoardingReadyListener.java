/*
 * Single-method callback interface that receives a BaseOnBoardingFragment instance.
 */
package ui.onboarding;

import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment;

public interface OnBoardingReadyListener {
    void onBoardingReady(BaseOnBoardingFragment baseOnBoardingFragment);
}
