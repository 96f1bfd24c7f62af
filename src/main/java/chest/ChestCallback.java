package chest;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface ChestCallback {
}
