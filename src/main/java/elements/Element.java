package elements;

/**
 * One drawn element of an item (ItemKey.items).
 */
public class Element {
}
