package com.dalnetix.fitnessapp.ui.payments.diet;

import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment;

import app.paywall.DietPayWallPromoListener;

/**
 * The generated base of DietPayWallPromoFragment: the paywall base injects its fields, then the fragment component
 * (as DietPayWallPromoListener) the diet screen's own.
 */
public abstract class Hilt_DietPayWallPromoFragment extends BasePayWallFragment {
    public boolean ownInjected = false;

    public Hilt_DietPayWallPromoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void injectOnce() {
        super.injectOnce();
        if (!ownInjected) {
            ownInjected = true;
            DietPayWallPromoListener generatedComponent = (DietPayWallPromoListener) generatedComponent();
            generatedComponent.onDietPayWallPromoReady((DietPayWallPromoFragment) this);
        }
    }
}
