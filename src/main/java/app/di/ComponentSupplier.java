package app.di;

/**
 * An object that holds a component: the application (its singleton component).
 */
public interface ComponentSupplier {
    Object getComponent();
}
