/*
 * Abstract application component type combining the injector and app entry interfaces.
 */
package app.base;

import app.activity.Injector;

public abstract class AppComponentBase implements Injector, entrypoints.Entries.AppEntry, components.AppComponentEntries.Entry, di.ComponentMarker {

}
