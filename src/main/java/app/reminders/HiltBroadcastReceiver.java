/*
 * Base receiver that injects its AlarmsReceiver subclass on the first broadcast, using the
 * application's component as a ReceiverInjector. A volatile flag with double-checked locking
 * limits injection to once per receiver instance, even when called from several threads.
 * Subclasses must call this onReceive before using injected fields.
 */
package app.reminders;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import app.di.ComponentSupplier;

import com.dalnetix.fitnessapp.notifications.AlarmsReceiver;

abstract public class HiltBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    Application app = Contexts.getApplication(context.getApplicationContext());
                    // An application that is not a ComponentSupplier throws here, and a subclass
                    // other than AlarmsReceiver fails at the cast.
                    if (app instanceof ComponentSupplier) {
                        ((ReceiverInjector) ((ComponentSupplier) app).getComponent()).inject((AlarmsReceiver) this);
                        injected = true;
                    } else {
                        throw new IllegalArgumentException(String.format(
                                "Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s",
                                app.getClass()
                        ));
                    }
                }
            }
        }
    }
}
