/*
 * Abstract view-model component type that combines the view-model entry with ComponentMarker.
 */
package app.base;

public abstract class ViewModelComponentBase implements entrypoints.ViewModelEntries.Entry, di.ComponentMarker {
}
