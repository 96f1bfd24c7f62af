/*
 * Single-method contract that hands a SurveyFragment to its implementer through inject.
 */
package app.ui.training;

import com.dalnetix.fitnessapp.ui.content.training.SurveyFragment;

public interface SurveyCallback {
	void inject(SurveyFragment fragment);
}
