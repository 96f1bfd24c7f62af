package signininjectors;

import com.dalnetix.fitnessapp.ui.onboarding.signin.SignInFragment;

/**
 * The fragment component's entry point that injects a SignInFragment.
 */
public interface SignInFragment_GeneratedInjector {
    void injectSignInFragment(SignInFragment fragment);
}
