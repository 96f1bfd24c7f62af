package interactors

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.data.DataModule
import app.libraries.getCachedFilePath
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The workout player's data side, written from its callers (TrainingPresenter, LoadErrorHandler):
 * the workout repository, the scope previews load in, and the positions whose video is ready.
 */
class TrainingInteractor(private val context: Context, private val data: DataModule) {

    val dataManager get() = this
    val workoutRepository get() = data.workoutsRepository

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val validPositions = mutableSetOf<Int>()
    val reloadEvents = MutableSharedFlow<Int>(extraBufferCapacity = 16)

    /**
     * Posts the local copy of the video when it is cached, else its address; the position then
     * counts as ready and a reload event goes out for it.
     */
    fun loadPreview(name: String, result: MutableLiveData<String>, position: Int) {
        result.postValue(getCachedFilePath(context, name) ?: name)
        validPositions.add(position)
        reloadEvents.tryEmit(position)
    }
}
