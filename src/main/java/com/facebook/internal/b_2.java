package com.facebook.internal;

/**
 * FetchedAppSettingsManager.queryAppSettings under its short name; the settings' rawJson is the
 * restrictive data setting (the event rules JSON).
 */
public final class b_2 {
    public final FetchedAppSettings settings;

    private b_2(FetchedAppSettings settings) {
        this.settings = settings;
    }

    public static b_2 f(String applicationId, boolean forceRequery) {
        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery);
        return settings == null ? null : new b_2(settings);
    }

    public String getRawJson() {
        return settings.getRestrictiveDataSetting();
    }
}
