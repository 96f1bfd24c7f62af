package i

import android.os.Bundle
import androidx.fragment.app.Fragment

/** An empty result bundle. */
fun emptyBundle(): Bundle = Bundle()

/** Hands a result to whoever listens on the parent fragment manager under this key. */
fun Fragment.sendFragmentResult(requestKey: String, result: Bundle) {
    parentFragmentManager.setFragmentResult(requestKey, result)
}
