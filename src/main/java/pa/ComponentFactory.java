package pa;

/**
 * Makes a component's instance from its container.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
