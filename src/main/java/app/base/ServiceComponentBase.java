/*
 * Abstract service component type that combines service injection with ComponentMarker.
 */
package app.base;

public abstract class ServiceComponentBase implements services.ServiceInjector, di.ComponentMarker {
}
