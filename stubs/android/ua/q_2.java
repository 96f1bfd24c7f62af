// Stands in for Firebase Crashlytics' (not served) controller: d is its worker, log the breadcrumbs written.
package ua;

import java.util.ArrayList;
import java.util.List;

public final class q_2 {
    public final Worker d = new Worker();
    public final List<String> log = new ArrayList<>();

    public synchronized void a(long elapsedMillis, String message) {
        log.add(elapsedMillis + " " + message);
    }
}
