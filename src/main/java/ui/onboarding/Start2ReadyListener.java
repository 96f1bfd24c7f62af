/*
 * Single-method callback interface that receives a StartFragment2 instance.
 */
package ui.onboarding;

import com.dalnetix.fitnessapp.ui.onboarding.StartFragment2;

public interface Start2ReadyListener {
    void onStart2Ready(StartFragment2 startFragment2);
}
