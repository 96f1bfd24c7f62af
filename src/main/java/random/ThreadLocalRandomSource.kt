/*
 * Draws from the calling thread's ThreadLocalRandom; nextInt2 returns from inclusive to until
 * exclusive, and until must exceed from.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import rng.RandomWrapper

class ThreadLocalRandomSource : RandomWrapper() {

    override fun nextInt2(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun getRandom(): Random {
        return java.util.concurrent.ThreadLocalRandom.current()
    }
}
