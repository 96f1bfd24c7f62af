package inputcallbacks;

import com.dalnetix.fitnessapp.ui.onboarding.input.BaseInputFragment;

/**
 * Receives a BaseInputFragment to inject when it attaches.
 */
public interface InputReadyListener {
    void onInputReady(BaseInputFragment baseInputFragment);
}
