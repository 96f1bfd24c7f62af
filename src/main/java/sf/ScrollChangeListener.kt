package sf

import android.view.View
import app.analytics.trackEvent
import com.adjust.sdk.AdjustEvent
import kotlin.jvm.internal.Ref

/**
 * The document's first scroll sends [event] (when there is one); [track] is then cleared, so
 * later scrolls send nothing.
 */
class ScrollChangeListener(
    private val track: Ref.BooleanRef,
    private val event: AdjustEvent?
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (track.element) {
            track.element = false
            event?.let { trackEvent(it) }
        }
    }
}
