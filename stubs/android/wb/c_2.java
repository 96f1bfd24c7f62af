// Stands in for Firebase Remote Config's (not served) FirebaseRemoteConfig: b its executor, c the fetched and
// d the activated config caches.
package wb;

import java.util.concurrent.Executor;

import app.tasks.TaskRunner;

public final class c_2 {
    public final Executor b;
    public final TaskRunner c;
    public final TaskRunner d;

    public c_2(Executor executor, TaskRunner fetched, TaskRunner activated) {
        this.b = executor;
        this.c = fetched;
        this.d = activated;
    }
}
