/*
 * Declares a single callback that receives a training-goal onboarding fragment.
 */
package app.onboarding.callbacks;

import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingGoalFragment;

public interface TrainingGoalVisitor {
    void visitTrainingGoal(TrainingGoalFragment trainingGoalFragment);
}
