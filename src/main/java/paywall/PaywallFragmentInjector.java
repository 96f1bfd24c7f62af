package paywall;

import com.dalnetix.fitnessapp.ui.payments.BasePayWallFragment;

/**
 * The fragment component as Hilt_BasePayWallFragment casts it: it sets the paywall's @Inject fields
 * (every paywall screen extends BasePayWallFragment).
 */
public interface PaywallFragmentInjector {
    void injectBasePayWallFragment(BasePayWallFragment fragment);
}
