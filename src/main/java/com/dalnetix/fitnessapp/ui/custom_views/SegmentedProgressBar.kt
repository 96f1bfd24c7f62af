/*
 * Draws a row of equal-width segments and lights them one by one to show progress through a
 * sequence. setMaxProgress must run first, because it builds the segment views and lights the
 * first one. After that, increaseProgress and decreaseProgress move the shared progress index
 * through the list. Each step swaps a segment's background between the active and inactive
 * drawables.
 */
package com.dalnetix.fitnessapp.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import com.dalnetix.fitnessapp.R

class SegmentedProgressBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Index of the last step; getMaxProgress adds one back, so it returns the max passed to
     * setMaxProgress.
     */
    private var lastSegment = 0

    /**
     * Segment views in left-to-right order; progress indexes into this list.
     */
    private val segments = ArrayList<View>()


    /**
     * Index of the highest lit segment; starts at 0, the segment setMaxProgress lights.
     */
    private var progress = 0

    /**
     * Only swaps the background and leaves progress alone; an index outside segments throws
     * IndexOutOfBoundsException.
     */
    fun activateSegment(index: Int) {
        segments[index].background = resources.getDrawable(R.drawable.bg_round_corners, context.theme)
    }

    init {
        this.orientation = HORIZONTAL
    }

    /**
     * One past progress; reading it changes nothing.
     */
    val nextProgress: Int
        get() = progress + 1

    fun setMaxProgress(max: Int) {
        lastSegment = max - 1
        // Each call appends new views to the row, and segments from earlier calls stay in place.
        for (i in 0 until lastSegment) {
            val view = View(context).apply {
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                    // Gaps shrink for long bars: max 20 gives 1dp on each side, max 10 gives 2dp,
                    // converted to pixels for the screen density.
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        if (max > 15) 1f else 2f,
                        resources.displayMetrics
                    ).toInt()
                    marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        if (max > 15) 1f else 2f,
                        resources.displayMetrics
                    ).toInt()
                    // Zero width plus weight 1 splits the row equally among the segments.
                    weight = 1f
                }
                background = resources.getDrawable(R.drawable.bg_round_corners_inactive, context.theme)
            }
            segments.add(view)
            addView(view)
        }
        // Lights the first segment, so a new bar at progress 0 already shows one lit segment.
        activateSegment(0)
    }

    fun getMaxProgress(): Int {
        return lastSegment + 1
    }

    /** Lights the next segment (an exercise done). */
    fun increaseProgress() {
        // Stops at the last segment: with 4 segments and progress 3, nothing changes.
        if (progress + 1 < segments.size) {
            progress++
            activateSegment(progress)
        }
    }

    /** Dims the last lit segment (back one exercise). */
    fun decreaseProgress() {
        if (progress > 0) {
            // Dims the current segment before stepping back, so segment 0 is never dimmed:
            // progress 2 dims segment 2 and becomes 1.
            segments[progress].background = resources.getDrawable(R.drawable.bg_round_corners_inactive, context.theme)
            progress--
        }
    }


}
