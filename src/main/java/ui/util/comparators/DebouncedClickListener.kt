/*
 * Runs a click action only if at least intervalMillis have passed since the last accepted click.
 */
package ui.util.comparators

import android.view.View

class DebouncedClickListener(private val intervalMillis: Long, private val action: (View) -> Unit) : View.OnClickListener {
  private var lastClickTime: Long = 0

  override fun onClick(v: View) {
    val now = System.currentTimeMillis()

    // With an interval of 500, clicks at 1000 and 1300 run once, and a click at 1600 runs again.
    if (now - lastClickTime >= intervalMillis) {
      lastClickTime = now
      action(v)
    }
  }
}
