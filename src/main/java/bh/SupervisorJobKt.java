package bh;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * kotlinx.coroutines' SupervisorJob: a job whose children fail alone.
 */
public final class SupervisorJobKt {
    private SupervisorJobKt() {}

    public static CompletableJob SupervisorJob$default(kotlinx.coroutines.Job parent, int mask) {
        return SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent);
    }
}
