// Stands in for Firebase Crashlytics' (not served) log-write task: writes one breadcrumb to the controller.
package ua;

public final class r_2 implements Runnable {
    private final q_2 controller;
    private final long elapsedMillis;
    private final String message;

    public r_2(q_2 controller, long elapsedMillis, String message) {
        this.controller = controller;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        controller.a(elapsedMillis, message);
    }
}
