package jb;

/**
 * Firebase's EventHandler: a(event) is handle(event).
 */
public interface b_2<T> {
    void a(a_2<T> event);
}
