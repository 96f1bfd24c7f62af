/*
 * Returns the object given at construction from every create call and never consults the
 * container, so every requester shares that one object.
 */
package pa;

/**
 * A factory that gives one fixed instance.
 */
public final class InstanceFactory implements ComponentFactory {
    private final Object instance;
    private final int kind;

    public InstanceFactory(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public Object create(ComponentContainer container) {
        return instance;
    }
}
