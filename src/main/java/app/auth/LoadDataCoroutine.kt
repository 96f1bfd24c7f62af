/*
 * Loads every repository cache and reports progress through loadState and
 * userSettings.isDataLoading. A LOADED state ends the call at once. Caches are prepared one after
 * another in a fixed order. Any thrown exception ends in ERROR and logs a "load_content_error"
 * analytics event.
 */
package app.auth

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

internal suspend fun CachingInteractor.loadData() {
    // This is read outside the try, so a failure here reaches the caller instead of the ERROR
    // path.
    val isDataLoadedEarly: Boolean = workoutDao.countAll() > 0

    try {
        if (loadState.value === LoadState.LOADED) {
            return
        }
        // With workout rows present and a location chosen, the state is left as it was, so the
        // refresh runs without setting LOADING.
        if (isDataLoadedEarly.not() || userSettings.trainingLocationSelected.not()) {
            loadState.value = LoadState.LOADING
            if (isDataLoadedEarly.not()) {
                userSettings.isDataLoading = true
            }
        }
        repositoryB.prepareCache()
        repositoryC.prepareCache()
        repositoryA.prepareCache()
        repositoryD.prepareCache()
        repositoryG.prepareCache()
        repositoryI.prepareCache()
        repositoryJ.prepareCache()
        repositoryK.prepareCache()
        repositoryL.prepareCache()
        repositoryH.prepareCache()
        // Only the last two caches decide whether loading succeeded
        val success = repositoryE.prepareCache() && repositoryF.prepareCache()
        userSettings.isDataLoading = false
        loadState.value = when {
            success -> LoadState.LOADED
            else -> LoadState.ERROR
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
        // A thrown exception ends in ERROR, as a false result does.
        userSettings.isDataLoading = false
        loadState.value = LoadState.ERROR
        val analytics: FirebaseAnalytics = Firebase.analytics
        val bundle = Bundle().apply {
            putBoolean("is_data_loaded", isDataLoadedEarly)
            putString("message", exception.message)
        }
        analytics.logEvent("load_content_error", bundle)
    }
}
