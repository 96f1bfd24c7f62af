/*
 * Callback contract with one method, inject, that receives a TrainingFragment.
 */
package training;

import com.dalnetix.fitnessapp.ui.content.training.working_out.TrainingFragment;

public interface FragmentCallback {
	void inject(TrainingFragment fragment);
}
