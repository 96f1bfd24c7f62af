// Stand-in for com.adjust.sdk.LogLevel (Adjust Android SDK, not served here).
package com.adjust.sdk;

public enum LogLevel { DEBUG, INFO }
