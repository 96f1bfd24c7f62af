package com.dalnetix.fitnessapp.ui.payments.promo;

import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment;

/**
 * The generated base of PromoFragment: its fields are the paywall base's, which that base injects.
 */
public abstract class Hilt_PromoFragment extends BasePayWallFragment {
    public Hilt_PromoFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
