package app.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.dao.WorkoutDao
import app.dish.EntityRepository
import app.settings.UserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.auth.loadData as loadContent

/**
 * Fills the fitness database from the server: loadData runs each repository's prepareCache and
 * reports the outcome in loadState (read by the screens as planState).
 */
class CachingInteractor(
    val workoutDao: WorkoutDao,
    val userSettings: UserSettings,
    val repositoryA: EntityRepository,
    val repositoryB: EntityRepository,
    val repositoryC: EntityRepository,
    val repositoryD: EntityRepository,
    val repositoryE: EntityRepository,
    val repositoryF: EntityRepository,
    val repositoryG: EntityRepository,
    val repositoryH: EntityRepository,
    val repositoryI: EntityRepository,
    val repositoryJ: EntityRepository,
    val repositoryK: EntityRepository,
    val repositoryL: EntityRepository
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val loadState = MutableLiveData<LoadState>()

    val planState: LiveData<LoadState> get() = loadState

    fun loadData(): Job = scope.launch { loadContent() }

    /**
     * The media address the start screen and paywall play; the player streams it.
     */
    fun resolveUrl(context: Context, url: String): LiveData<String> = MutableLiveData(url)
}
