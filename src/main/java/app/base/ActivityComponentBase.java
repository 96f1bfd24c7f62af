/*
 * Abstract activity component type combining activity injection and entry interfaces.
 */
package app.base;

public abstract class ActivityComponentBase implements injection.ActivityInjector, components.ActivityEntries.Entry, components.SharedEntries.ActivityEntry, di.ComponentMarker {

}
