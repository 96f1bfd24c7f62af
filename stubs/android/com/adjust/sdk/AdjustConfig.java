// Stand-in for com.adjust.sdk.AdjustConfig (Adjust Android SDK, not served here): holds the
// settings the app makes; the listeners are kept but never called, since nothing is sent.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public interface OnEventTrackingFailedListener { void onFinishedEventTrackingFailed(Object failure); }
    public interface OnEventTrackingSucceededListener { void onFinishedEventTrackingSucceeded(Object success); }
    public interface OnSessionTrackingSucceededListener { void onFinishedSessionTrackingSucceeded(Object success); }
    public interface OnSessionTrackingFailedListener { void onFinishedSessionTrackingFailed(Object failure); }

    private final Context context;
    private final String appToken;
    private final String environment;
    private OnEventTrackingFailedListener eventFailedListener;
    private OnEventTrackingSucceededListener eventSucceededListener;
    private OnSessionTrackingSucceededListener sessionSucceededListener;
    private OnSessionTrackingFailedListener sessionFailedListener;
    private boolean sendInBackground;
    private LogLevel logLevel = LogLevel.INFO;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public String getAppToken() { return appToken; }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) { eventFailedListener = listener; }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) { eventSucceededListener = listener; }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) { sessionSucceededListener = listener; }

    public void setOnSessionTrackingFailedListener(OnSessionTrackingFailedListener listener) { sessionFailedListener = listener; }

    public void setSendInBackground(boolean enabled) { sendInBackground = enabled; }

    /**
     * The level, like the background flag above, is only stored: this stub logs nothing, while the
     * Adjust SDK filters its own log output by the level set here.
     */
    public void setLogLevel(LogLevel level) { logLevel = level; }
}
