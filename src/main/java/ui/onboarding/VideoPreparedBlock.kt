package ui.onboarding

import android.view.View
import app.binding.AltPayWallBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Written from its caller (VideoPreparedListener): once the start video is prepared, its still image gives way to it. */
class VideoPreparedBlock(private val binding: AltPayWallBinding, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        binding.imageStart.visibility = View.GONE
    }
}
