/*
 * Handles the two start-screen buttons of StartFragment2, chosen by mode. A non-zero mode logs the
 * login tap and opens login. Mode zero logs the continue tap, then routes by the stored
 * start-shown flag and the view model's onboarding setting. Both paths send analytics before
 * navigating, and both cast the host activity to MainActivity.
 */
package ui.onboarding;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsUtilsKt;

import checks.NullChecks;

import com.adjust.sdk.AdjustEvent;
import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.MainActivity;
import com.dalnetix.fitnessapp.ui.onboarding.StartFragment2;

public final class Start2ClickListener implements View.OnClickListener {
    public final int mode;
    public final StartFragment2 fragment;

    public Start2ClickListener(StartFragment2 fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            Fragment fragment = this.fragment;
            int i = StartFragment2.defaultValue;
            NullChecks.checkNotNullParameter(fragment, "this$0");
            String loginEvent = fragment.getString(R.string.authorization_login_login_tap);
            NullChecks.checkNotNullExpressionValue(loginEvent, "getString(R.string.authorization_login_login_tap)");
            AnalyticsUtilsKt.trackNamedEvent(loginEvent);
            // requireActivity throws IllegalStateException if the fragment is detached, and the
            // host must be a MainActivity for the cast to succeed.
            MainActivity.openLogin((MainActivity) fragment.requireActivity(), null, 1);
            return;
        }
        StartFragment2 fragment2 = this.fragment;
        int i2 = StartFragment2.defaultValue;
        NullChecks.checkNotNullParameter(fragment2, "this$0");
        String eventToken = fragment2.getString(R.string.global_start_onboard);
        NullChecks.checkNotNullExpressionValue(eventToken, "getString(R.string.global_start_onboard)");
        // Two resource strings are used here: the first as an AdjustEvent token, the second as a
        // plain named event.
        AnalyticsUtilsKt.trackEvent(new AdjustEvent(eventToken));
        String eventName = fragment2.getString(R.string.authorization_login_continue_tap);
        NullChecks.checkNotNullExpressionValue(eventName, "getString(R.string.authorization_login_continue_tap)");
        AnalyticsUtilsKt.trackNamedEvent(eventName);
        // With both values read as stated, an unset flag, whatever the setting, marks the start as
        // shown and starts onboarding. A set flag with onboarding enabled opens login, and a set
        // flag with onboarding disabled resumes onboarding.
        if (!fragment2.getPreferences().isStartShown() && fragment2.getViewModel().isOnboardingEnabled()) {
            // Setting the flag before navigating means the next tap takes one of the branches for
            // a set flag.
            fragment2.getPreferences().setStartShown(true);
            ((MainActivity) fragment2.requireActivity()).startOnboarding();
        } else if (fragment2.getPreferences().isStartShown() && fragment2.getViewModel().isOnboardingEnabled()) {
            MainActivity.openLogin((MainActivity) fragment2.requireActivity(), null, 1);
        } else if (fragment2.getPreferences().isStartShown() && !fragment2.getViewModel().isOnboardingEnabled()) {
            // The flag is already set on this path, so this write leaves it unchanged.
            fragment2.getPreferences().setStartShown(true);
            ((MainActivity) fragment2.requireActivity()).resumeOnboarding();
        } else if (!fragment2.getPreferences().isStartShown() && !fragment2.getViewModel().isOnboardingEnabled()) {
            fragment2.getPreferences().setStartShown(true);
            ((MainActivity) fragment2.requireActivity()).startOnboarding();
        } else if (!fragment2.getPreferences().isStartShown() && fragment2.getViewModel().isOnboardingEnabled()) {
            fragment2.getPreferences().setStartShown(true);
            ((MainActivity) fragment2.requireActivity()).startOnboarding();
        } else {
            ((MainActivity) fragment2.requireActivity()).startOnboarding();
        }
    }
}
