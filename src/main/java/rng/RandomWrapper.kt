package rng

import java.util.Random

/**
 * A random source backed by a java.util.Random that subclasses supply.
 */
abstract class RandomWrapper {

    abstract fun getRandom(): Random

    /**
     * A value from [from] (inclusive) to [until] (exclusive).
     */
    open fun nextInt2(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }
        return from + getRandom().nextInt(until - from)
    }
}
