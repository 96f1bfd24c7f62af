package com.dalnetix.fitnessapp.ui.onboarding.unique;

import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment;

/**
 * ChosenUsFragment's Hilt base: it has no injected fields of its own, so BaseOnBoardingFragment's
 * injection is all it gets.
 */
public abstract class Hilt_ChosenUsFragment extends BaseOnBoardingFragment {
}
