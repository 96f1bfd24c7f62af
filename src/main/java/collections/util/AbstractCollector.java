package collections.util;

/**
 * Base of the collection converters.
 */
public abstract class AbstractCollector {
}
