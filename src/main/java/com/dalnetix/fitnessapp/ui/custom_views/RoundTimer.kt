/*
 * Runs a countdown shown as a filling progress bar and a seconds label, ticking every 30 ms
 * through CountdownTimer. startTimer sizes the bar in ticks, makes the view visible and starts the
 * timer. Each tick advances the bar, and about once a second it updates the label and calls
 * onTick. On finish, the timer's callback runs this view's onFinished handler and sets visibility
 * to INVISIBLE. stopTimer cancels the timer's job but keeps the reference.
 */
package com.dalnetix.fitnessapp.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dalnetix.fitnessapp.R
import app.binding.MultiLayoutBinding
import app.ui.training.CountdownTimer
import kotlin.math.absoluteValue

class RoundTimer(context: Context, set: AttributeSet?) : FrameLayout(context, set, 0) {

    var countDownTimer: CountdownTimer? = null
    private val binding: MultiLayoutBinding


    var onTick: (secondsValue: Int) -> Unit = {}
    var onFinished: () -> Unit = {}


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.timer_round, null, false)
        binding =
            MultiLayoutBinding(
                view as ConstraintLayout,
                view.requireBoundView<ProgressBar>(R.id.progress_bar),
                view.requireBoundView<TextView>(R.id.tv_time),
            )
        addView(binding.rootLayout)
    }


    fun stopTimer() = countDownTimer?.job?.cancel()

    // The names the training screens call
    val countdownTimer get() = countDownTimer

    @JvmName("listenOnTick")
    fun setOnTick(listener: (secondsValue: Int) -> Unit) {
        onTick = listener
    }

    @JvmName("listenOnFinished")
    fun setOnFinished(listener: () -> Unit) {
        onFinished = listener
    }


    fun startTimer(duration: Int) {
        val interval = 30L
        // Duration in ticks: 10 seconds gives 10000 / 30 = 333 ticks, with integer division
        // dropping the remainder.
        val totalTime = duration * 1000 / interval.toInt()
        with(binding.first as ProgressBar) {
            max = totalTime
            progress = 1
            (binding.second as TextView).text = duration.toString()
        }
        countDownTimer = CountdownTimer(totalTime, interval) {
            timeLeft ->
            with(binding.first as ProgressBar) {
                // Elapsed ticks: with 333 in total and 300 left, progress is 33.
                progress = (timeLeft - totalTime).absoluteValue
                // 33 ticks of 30 ms make 990 ms, about a second. With 330 ticks left, 330 * 30 /
                // 1000 = 9, plus 1 shows 10; with 33 left it shows 1.
                if (timeLeft % 33 == 0) {
                    (timeLeft.times(interval.toInt()).div(1000) + 1).also {
                        (binding.second as TextView).text = it.toString()
                        onTick(it)
                    }
                }

            }
        }.apply { onFinished = {
            this@RoundTimer.onFinished()
            visibility = INVISIBLE
        } }
        visibility = View.VISIBLE
        // The property was assigned just above, so !! does not throw here.
        countDownTimer!!.start()
    }
}

// Finds a child of the inflated layout and fails the same way generated view bindings do when it is missing
private fun <T : View> View.requireBoundView(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
