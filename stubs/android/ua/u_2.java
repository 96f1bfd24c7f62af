// Stands in for Firebase Crashlytics' (not served) core: c is its start time, f its controller.
package ua;

public final class u_2 {
    public final long c = System.currentTimeMillis();
    public final q_2 f = new q_2();
}
