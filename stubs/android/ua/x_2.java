// Stands in for Firebase Crashlytics' (not served) report handed to DataTransport: b() is its session id.
package ua;

public final class x_2 {
    private final String sessionId;

    public x_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public String b() {
        return sessionId;
    }
}
