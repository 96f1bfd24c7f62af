package pa;

/**
 * A component's dependency on another type: type 1 required, 0 optional, 2 a set; injection 0
 * direct, 1 provider.
 */
public final class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
