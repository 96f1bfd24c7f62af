package containercallbacks;

import com.dalnetix.fitnessapp.ui.onboarding.container.ContainerFragment;

/**
 * Receives the ContainerFragment to inject when it attaches.
 */
public interface ContainerReadyListener {
    void onContainerReady(ContainerFragment containerFragment);
}
