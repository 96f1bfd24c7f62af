// Stand-in for com.adjust.sdk.Adjust (Adjust Android SDK, not served here): keeps the config and
// records tracked events in memory; nothing is sent.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public final class Adjust {
    private static AdjustConfig config;
    private static final List<AdjustEvent> tracked = new ArrayList<>();

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        tracked.add(event);
    }

    /** The events tracked so far, oldest first. */
    public static synchronized List<AdjustEvent> getTrackedEvents() {
        return new ArrayList<>(tracked);
    }

    public static String getAdid() {
        return config == null ? null : "adid-" + config.getAppToken();
    }
}
