// Stands in for Firebase Crashlytics' (not served) report sender: b is the report persistence.
package ua;

public final class g0_2 {
    public final za.f_2 b;

    public g0_2(za.f_2 persistence) {
        this.b = persistence;
    }
}
