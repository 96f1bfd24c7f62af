/*
 * Notifies a listener when a break starts and when it ends, with a running flag.
 */
package app.velvador

interface VelvaDorCallbacks {
    fun onBreakEnded(running: Boolean)
    fun onBreakStarted()
}
