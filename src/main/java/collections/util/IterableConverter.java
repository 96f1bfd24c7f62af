/*
 * Copies an ItemSequence into a new ArrayList, element by element in iteration order, and returns
 * whatever normalizeList makes of that list; a null argument fails at iterator().
 */
package collections.util;

import app.util.AppExtensionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableConverter extends AbstractCollector {

    public static <T> List<T> toList(ItemSequence<? extends T> iterable) {
        List<T> list = new ArrayList<>();

        for (Iterator<? extends T> iterator = iterable.iterator(); iterator.hasNext();) {
            T item = iterator.next();
            list.add(item);
        }

        return AppExtensionsKt.normalizeList(list);
    }
}
