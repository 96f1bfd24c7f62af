/*
 * Contract for a component that fills an AlarmsReceiver's injected members.
 */
package app.reminders;

import com.dalnetix.fitnessapp.notifications.AlarmsReceiver;

public interface ReceiverInjector {
    void inject(AlarmsReceiver receiver);
}
