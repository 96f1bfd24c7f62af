/*
 * Puts a top gap of the given spacing above every item except adapter position 0, so gaps fall
 * only between items. Spacing is truncated to whole pixels, so 8.7 gives 8.
 */
package presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Float, orientation: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view)

        if (position != 0) {
            outRect.set(0, spacing.toInt(), 0, 0)
        }
    }


}
