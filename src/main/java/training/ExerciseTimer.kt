/*
 * Counts remainingSeconds down once a second on a coroutine in the given scope, passing each value
 * and its "MM:SS" text to onTick, then calls onFinish after the tick for zero. The decrement comes
 * after the delay, so cancelling mid-second keeps the current value, and a later start() ticks
 * that value again.
 */
package training

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExerciseTimer(private val scope: CoroutineScope) {
    var remainingSeconds = 0
    var running = false
    var job: Job = Job()

    var onTick: (remainingSeconds: Int, text: String) -> Unit = { _, _ -> }
    var onFinish: () -> Unit = {}

    fun formatTime(timeInt: Int): String {
        return if (timeInt > 9) {
            timeInt.toString()
        } else {
            "0$timeInt"
        }
    }

    fun cancel() {
        job.cancel()
    }

    fun start() {
        job = scope.launch {
            while (remainingSeconds != -1) {
                val time = remainingSeconds
                val text = when {
                    time < 60 -> "00:" + formatTime(time)
                    // Values under an hour are split into minutes and seconds, so 125 gives
                    // "02:05"; an hour or more throws.
                    time < 3600 -> {
                        val minutes = time / 60
                        val seconds = time % 60
                        formatTime(minutes) + ":" + formatTime(seconds)
                    }
                    else -> throw IllegalArgumentException("Length is more than an hour")
                }
                onTick(time, text)

                delay(1000)
                remainingSeconds--
            }
            onFinish()
            cancel()
        }
    }
}
