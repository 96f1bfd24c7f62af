package signininjectors;

import com.dalnetix.fitnessapp.ui.onboarding.signin.CreateAccountFragment;

/**
 * The fragment component's entry point that injects a CreateAccountFragment.
 */
public interface CreateAccountFragment_GeneratedInjector {
    void injectCreateAccountFragment(CreateAccountFragment fragment);
}
