// Stand-in for com.adjust.sdk.AdjustEvent (Adjust Android SDK, not served here).
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an event's token, its callback parameters in insertion order, its revenue with currency
 * and its order id exactly as given, with no checks on any of them.
 */
public class AdjustEvent {
    private final String eventToken;
    private final Map<String, String> callbackParameters = new LinkedHashMap<>();
    private Double revenue;
    private String currency;
    private String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    public Map<String, String> getCallbackParameters() {
        return callbackParameters;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public Double getRevenue() {
        return revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
