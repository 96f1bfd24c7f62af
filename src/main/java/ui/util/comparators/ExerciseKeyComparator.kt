/*
 * Sorts DietDay items by order; both arguments must be non-null DietDay values.
 */
package ui.util.comparators

import app.model2.DietDay

class ExerciseKeyComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues((a as DietDay).order, (b as DietDay).order)
    }
}
