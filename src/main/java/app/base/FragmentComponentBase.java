/*
 * Abstract component type joining App and receiver injection with shared and singleton entries.
 */
package app.base;

import app.reminders.ReceiverInjector;

public abstract class FragmentComponentBase implements AppInjector, ReceiverInjector, components.SharedEntries.AppEntry, components.SingletonEntries.Entry, di.ComponentMarker {
}
