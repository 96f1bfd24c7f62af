package onboarding;

import containercallbacks.ContainerReadyListener;
import inputcallbacks.InputReadyListener;
import inputcallbacks.PickersReadyListener;

/**
 * The onboarding container's and input steps' injectors, which the fragment component
 * (FullComponentBase) implements.
 */
public interface OnboardingFragmentInjector extends ContainerReadyListener, InputReadyListener, PickersReadyListener {
}
