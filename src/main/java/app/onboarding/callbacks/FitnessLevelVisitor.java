package app.onboarding.callbacks;

import com.dalnetix.fitnessapp.ui.onboarding.unique.FitnessLevelFragment;

/**
 * Receives the FitnessLevelFragment so an implementer can inject it.
 */
public interface FitnessLevelVisitor {
    void visitFitnessLevel(FitnessLevelFragment fitnessLevelFragment);
}
