/*
 * Declares a single callback method that receives a training-location onboarding fragment.
 */
package app.onboarding.callbacks;

import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingLocationFragment;

public interface TrainingLocationVisitor {
    void visitTrainingLocation(TrainingLocationFragment trainingLocationFragment);
}
