package app.graphics;

/**
 * A path to an item within the drawn items, as SelectionListener receives it.
 */
public class ItemPath {
}
