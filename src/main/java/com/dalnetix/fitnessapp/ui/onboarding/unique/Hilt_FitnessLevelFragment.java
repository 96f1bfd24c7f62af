/*
 * Injects FitnessLevelFragment's own fields through the fragment component, cast to
 * FitnessLevelVisitor, on first attach, once the base class's onAttach has run.
 */
package com.dalnetix.fitnessapp.ui.onboarding.unique;

import android.content.Context;

import app.onboarding.callbacks.FitnessLevelVisitor;
import com.dalnetix.fitnessapp.ui.onboarding.BaseOnBoardingFragment;

/**
 * FitnessLevelFragment's Hilt base: after BaseOnBoardingFragment's injection, the component
 * injects the fragment's own fields, once.
 */
public abstract class Hilt_FitnessLevelFragment extends BaseOnBoardingFragment {
    public boolean fitnessLevelInjected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public void injectIfNeeded() {
        if (!fitnessLevelInjected) {
            // The flag is set before the visit, so a second attach or a nested call does not
            // inject again.
            fitnessLevelInjected = true;
            ((FitnessLevelVisitor) generatedComponent()).visitFitnessLevel((FitnessLevelFragment) this);
        }
    }
}
