package jb;

/**
 * A published event: its type and payload (Firebase's Event).
 */
public final class a_2<T> {
    public final Class<T> type;
    public final T payload;

    public a_2(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
