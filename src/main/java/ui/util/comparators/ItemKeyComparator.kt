/*
 * Sorts TrainingDay items by order; both arguments must be non-null TrainingDay values.
 */
package ui.util.comparators

import app.model2.TrainingDay

class ItemKeyComparator<T> : Comparator<T?> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues((a as TrainingDay).order, (b as TrainingDay).order)
    }
}
