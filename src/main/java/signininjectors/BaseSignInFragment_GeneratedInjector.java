package signininjectors;

import com.dalnetix.fitnessapp.ui.onboarding.signin.BaseSignInFragment;

/**
 * The fragment component's entry point that injects a BaseSignInFragment.
 */
public interface BaseSignInFragment_GeneratedInjector {
    void injectBaseSignInFragment(BaseSignInFragment fragment);
}
