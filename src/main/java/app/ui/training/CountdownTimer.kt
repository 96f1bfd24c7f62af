/*
 * Counts remaining down by one per interval on the main dispatcher, calling onTick for each value,
 * then onFinished.
 */
package app.ui.training

import app.libraries.defaultScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownTimer(var remaining: Int, val intervalMillis: Long, val onTick: (Int) -> Unit) {

    var job: Job = Job()
    var onFinished: () -> Unit = {}

    fun start() {
        // Cancelling the previous job first keeps a restarted timer from running two loops at
        // once.
        job.cancel()
        job = Job()

        defaultScope().launch(job + Dispatchers.Main) {
            // Zero is included: a start value of 3 ticks 3, 2, 1 and 0, then leaves remaining at
            // -1.
            while (remaining >= 0) {
                onTick(remaining)
                delay(intervalMillis)
                remaining--
            }
            onFinished()
        }
    }
}
