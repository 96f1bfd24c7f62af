package app.velvador

/**
 * Timer control and per-tick notification for the exercise break.
 */
interface VelvaDorCallbacks {
    fun setTimerRunning(running: Boolean)
    fun onBreakTick()
}
