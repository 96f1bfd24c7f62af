/*
 * One click listener class serves each row of the personal settings screen, and the clickId fixed
 * at construction decides which action a click runs. Back only navigates. The other rows first log
 * an analytics event taken from the fragment's eventsTracker. They then either open a settings
 * page under a string key or clear the app cache and report the result in a toast. Every handler
 * acts on the fragment given to the constructor.
 */
package app.ui.personalsettings;

import app.analytics.AnalyticsUtilsKt;

import android.content.Context;
import android.view.View;

import account.AccountEvents2;
import app.util.AppExtensionsKt;
import app.util2.AppUtilsKt;

import com.adjust.sdk.AdjustEvent;
import com.dalnetix.fitnessapp.R;
import com.dalnetix.fitnessapp.ui.content.account.personal_settings.PersonalSettingsFragment;

import java.io.File;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * The screen whose tracker, navigation and context all handlers use.
     */
    public final PersonalSettingsFragment fragment;

    /**
     * clickId does not change after construction, so each clickable view needs its own listener
     * built with its own id.
     */
    public SettingsClickListener(PersonalSettingsFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    public final int clickId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 6 select fixed actions. Any other value, such as 7 or -1, falls to the default
        // and clears the cache.
        switch (clickId) {
            case 0:
                onBackClicked(fragment, view);
                break;
            case 1:
                onNameClicked(fragment, view);
                break;
            case 2:
                onGenderClicked(fragment, view);
                break;
            case 3:
                onAgeClicked(fragment, view);
                break;
            case 4:
                onHeightClicked(fragment, view);
                break;
            case 5:
                onWeightClicked(fragment, view);
                break;
            case 6:
                onBodyTypeClicked(fragment, view);
                break;
            default:
                onClearCacheClicked(fragment, view);
                break;
        }
    }

    /**
     * Back is the only action that logs no analytics event.
     */
    private final void onBackClicked(PersonalSettingsFragment fragment, View view) {
        int marker = PersonalSettingsFragment.initMarker;
        r1.b_2.g(fragment, "this$0");
        fragment.navigateBack();
    }

    private final void onNameClicked(PersonalSettingsFragment fragment, View view) {
        int marker = PersonalSettingsFragment.initMarker;
        r1.b_2.g(fragment, "this$0");
        AccountEvents2 eventsTracker = fragment.eventsTracker;
        // When the tracker is null, an exception is thrown here, so no event is logged and no page
        // opens. The same check starts every handler below.
        if (eventsTracker == null) {
            r1.b_2.o("eventsTracker");
            throw null;
        }
        AnalyticsUtilsKt.trackEvent((AdjustEvent) eventsTracker.nameEvent.getValue());
        // The string key tells addSettingsFragment which settings page to open; each handler below
        // passes its own key.
        AppExtensionsKt.addSettingsFragment(fragment, "NAME");
    }

    private final void onGenderClicked(PersonalSettingsFragment fragment, View view) {
        int marker = PersonalSettingsFragment.initMarker;
        r1.b_2.g(fragment, "this$0");
        AccountEvents2 eventsTracker = fragment.eventsTracker;
        if (eventsTracker == null) {
            r1.b_2.o("eventsTracker");
            throw null;
        }
        AnalyticsUtilsKt.trackEvent((AdjustEvent) eventsTracker.genderEvent.getValue());
        AppExtensionsKt.addSettingsFragment(fragment, "GENDER");
    }

    private final void onAgeClicked(PersonalSettingsFragment fragment, View view) {
        int marker = PersonalSettingsFragment.initMarker;
        r1.b_2.g(fragment, "this$0");
        AccountEvents2 eventsTracker = fragment.eventsTracker;
        if (eventsTracker == null) {
            r1.b_2.o("eventsTracker");
            throw null;
        }
        AnalyticsUtilsKt.trackEvent((AdjustEvent) eventsTracker.ageEvent.getValue());
        AppExtensionsKt.addSettingsFragment(fragment, "AGE");
    }

    private final void onHeightClicked(PersonalSettingsFragment fragment, View view) {
        int marker = PersonalSettingsFragment.initMarker;
        r1.b_2.g(fragment, "this$0");
        AccountEvents2 eventsTracker = fragment.eventsTracker;
        if (eventsTracker == null) {
            r1.b_2.o("eventsTracker");
            throw null;
        }
        AnalyticsUtilsKt.trackEvent((AdjustEvent) eventsTracker.heightEvent.getValue());
        // Height and weight use the keys CURRENT_HEIGHT and CURRENT_WEIGHT rather than plain
        // names.
        AppExtensionsKt.addSettingsFragment(fragment, "CURRENT_HEIGHT");
    }

    private final void onWeightClicked(PersonalSettingsFragment fragment, View view) {
        int marker = PersonalSettingsFragment.initMarker;
        r1.b_2.g(fragment, "this$0");
        AccountEvents2 eventsTracker = fragment.eventsTracker;
        if (eventsTracker == null) {
            r1.b_2.o("eventsTracker");
            throw null;
        }
        AnalyticsUtilsKt.trackEvent((AdjustEvent) eventsTracker.weightEvent.getValue());
        AppExtensionsKt.addSettingsFragment(fragment, "CURRENT_WEIGHT");
    }

    private final void onBodyTypeClicked(PersonalSettingsFragment fragment, View view) {
        int marker = PersonalSettingsFragment.initMarker;
        r1.b_2.g(fragment, "this$0");
        AccountEvents2 eventsTracker = fragment.eventsTracker;
        if (eventsTracker == null) {
            r1.b_2.o("eventsTracker");
            throw null;
        }
        AnalyticsUtilsKt.trackEvent((AdjustEvent) eventsTracker.bodyTypeEvent.getValue());
        AppExtensionsKt.addSettingsFragment(fragment, "BODY_TYPE");
    }

    private final void onClearCacheClicked(PersonalSettingsFragment fragment, View view) {
        int marker = PersonalSettingsFragment.initMarker;
        r1.b_2.g(fragment, "this$0");
        AccountEvents2 eventsTracker = fragment.eventsTracker;
        if (eventsTracker == null) {
            r1.b_2.o("eventsTracker");
            throw null;
        }
        AnalyticsUtilsKt.trackEvent((AdjustEvent) eventsTracker.clearCacheEvent.getValue());
        // requireActivity throws if the fragment is not attached to an activity.
        Context baseContext = fragment.requireActivity().getBaseContext();
        r1.b_2.f(baseContext, "requireActivity().baseContext");
        try {
            File cacheDir = baseContext.getCacheDir();
            // A null cache directory, or a path that is not a directory, is skipped, and the
            // success toast is still shown.
            if (cacheDir != null && cacheDir.isDirectory()) {
                fragment.deleteDir(cacheDir);
            }
            Context requireContext = fragment.requireContext();
            r1.b_2.f(requireContext, "requireContext()");
            AppUtilsKt.showToast(requireContext, R.string.personal_settings_clear_cash_done);
        } catch (Exception e) {
            Context requireContext2 = fragment.requireContext();
            r1.b_2.f(requireContext2, "requireContext()");
            AppUtilsKt.showToast(requireContext2, R.string.error_personal_settings_clear_cache_error);
        }
    }
}
