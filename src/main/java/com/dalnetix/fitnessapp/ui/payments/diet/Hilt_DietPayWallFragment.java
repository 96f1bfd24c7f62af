package com.dalnetix.fitnessapp.ui.payments.diet;

import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment;

import app.paywall.DietPayWallListener;

/**
 * The generated base of DietPayWallFragment: the paywall base injects its fields, then the fragment component
 * (as DietPayWallListener) the diet screen's own.
 */
public abstract class Hilt_DietPayWallFragment extends BasePayWallFragment {
    public boolean ownInjected = false;

    public Hilt_DietPayWallFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        super.injectOnce();
        if (!ownInjected) {
            ownInjected = true;
            DietPayWallListener generatedComponent = (DietPayWallListener) generatedComponent();
            generatedComponent.onDietPayWallReady((DietPayWallFragment) this);
        }
    }
}
