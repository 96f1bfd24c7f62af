/*
 * Declares a single callback that receives a training-zones onboarding fragment.
 */
package app.onboarding.callbacks;

import com.dalnetix.fitnessapp.ui.onboarding.list.concrete_fragments.TrainingZonesFragment;

public interface TrainingZonesVisitor {
    void visitTrainingZones(TrainingZonesFragment trainingZonesFragment);
}
