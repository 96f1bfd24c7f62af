package inputcallbacks;

import com.dalnetix.fitnessapp.ui.onboarding.input.BasePickersFragment;

/**
 * Receives a BasePickersFragment to inject when it attaches.
 */
public interface PickersReadyListener {
    void onPickersReady(BasePickersFragment basePickersFragment);
}
