/*
 * Handles the two buttons of StartFragment, chosen by mode. A non-zero mode logs the login tap and
 * opens login; mode zero logs the continue tap and always starts onboarding. Unlike
 * Start2ClickListener, this listener consults no preference or view model.
 */
package ui.onboarding;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsUtilsKt;

import checks.NullChecks;

import com.adjust.sdk.AdjustEvent;
import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.MainActivity;
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment;

public final class StartClickListener implements View.OnClickListener {
    public final int mode;
    public final StartFragment fragment;

    public StartClickListener(StartFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any non-zero mode selects the login path.
        if (this.mode != 0) {
            Fragment fragment = this.fragment;
            int i = StartFragment.defaultValue;
            NullChecks.checkNotNullParameter(fragment, "this$0");
            String loginEvent = fragment.getString(R.string.authorization_login_login_tap);
            NullChecks.checkNotNullExpressionValue(loginEvent, "getString(R.string.authorization_login_login_tap)");
            AnalyticsUtilsKt.trackNamedEvent(loginEvent);
            // The host activity must be an attached MainActivity, since requireActivity throws
            // when the fragment is detached and the cast fails for any other type.
            MainActivity.openLogin((MainActivity) fragment.requireActivity(), null, 1);
            return;
        }
        Fragment fragment2 = this.fragment;
        int i2 = StartFragment.defaultValue;
        NullChecks.checkNotNullParameter(fragment2, "this$0");
        String eventToken = fragment2.getString(R.string.global_start_onboard);
        NullChecks.checkNotNullExpressionValue(eventToken, "getString(R.string.global_start_onboard)");
        // Both events are sent before navigation: first an AdjustEvent built from the
        // start-onboard token, then the continue-tap named event.
        AnalyticsUtilsKt.trackEvent(new AdjustEvent(eventToken));
        String eventName = fragment2.getString(R.string.authorization_login_continue_tap);
        NullChecks.checkNotNullExpressionValue(eventName, "getString(R.string.authorization_login_continue_tap)");
        AnalyticsUtilsKt.trackNamedEvent(eventName);
        ((MainActivity) fragment2.requireActivity()).startOnboarding();
    }
}
