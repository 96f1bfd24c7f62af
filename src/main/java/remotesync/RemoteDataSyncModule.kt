/*
 * Keeps a user's fitness data in step with a remote service. fetchAll reads the remote record and
 * picks a SyncState by comparing its lastUpdate with the locally stored timestamp and the count of
 * local files. update stamps the current time locally and uploads one storage's data, or all of
 * it, as a JSON request. Both run on one shared IO coroutine scope and first check the stored user
 * key, which a 400 or 404 from fetchAll replaces so that later calls stop early. The many short
 * wrappers and companion functions all end in update.
 */
package remotesync

import android.annotation.SuppressLint
import android.content.Context
import app.base.DefaultValues
import app.model.SyncState
import app.network.FitnessUserApi
import app.network.NetworkResult
import app.network.safeApiCall
import app.settings.UserSettings
import app.util.getDeviceName
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class RemoteDataSyncModule(
    private val context: Context,
    val storage: RemoteDataStorage,
    private val prefs: UserSettings,
    private val api: FitnessUserApi
) {
    /**
     * The SupervisorJob keeps one failed sync job from cancelling the others launched on this
     * scope, and Dispatchers.IO keeps network and storage work off the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun isAuthorized(): Boolean {
        // A key is authorized unless it equals either of these two literal keys, one of which
        // fetchAll stores after a 400 or 404.
        return prefs.getUserKey() != "QwD3I4wQd0" &&
                prefs.getUserKey() != "U4i2p9w5d1"
    }

    fun fetchAll(
        onResult: (SyncState) -> Unit,
    ): Job {
        // The returned Job lets the caller cancel the fetch, and onResult is invoked at most once,
        // always on the main thread.
        val job = scope.launch {
            if (!isAuthorized()) {
                withContext(Dispatchers.Main) { onResult(SyncState.Error("Not authorized")) }
                return@launch
            }
            val result = safeApiCall {
                api.fetchUser(
                    key = prefs.getUserKey(),
                    appId = DefaultValues.APP_ID
                )
            }

            when (result) {
                is NetworkResult.Success -> {
                    val data = result.value!!.data
                    val files = storage.getSortedFiles()
                    val lastTime: Long = prefs.lastUpdate
                    val remoteTime = data.profileData.lastUpdate

                    // A null file list counts as zero files, so the Conflict branch cannot be
                    // taken then.
                    val filesCount = files?.size ?: 0

                    // Branches are tried in order. With lastTime 100 and remoteTime 200 the state
                    // is LocalOutdated. With lastTime 300, remoteTime 200 and 2 files it is
                    // Conflict. With 0 files it is RemoteOutdated. Equal times give Idle.
                    val state = when {
                        lastTime < remoteTime -> {
                            SyncState.LocalOutdated(
                                data
                            )
                        }

                        lastTime != remoteTime && filesCount > 0 -> {
                            SyncState.Conflict(
                                data
                            )
                        }

                        remoteTime > 0 && lastTime > remoteTime -> {
                            SyncState.RemoteOutdated(
                                data
                            )
                        }

                        // Only reached with no local files, because a non-zero lastTime against
                        // remoteTime 0 and any files has already matched Conflict. For example,
                        // lastTime 50 and remoteTime 0 with no files give RemoteOutdated.
                        remoteTime == 0L && lastTime > 0 -> {
                            SyncState.RemoteOutdated(
                                data
                            )
                        }

                        else -> SyncState.Idle
                    }

                    // Every state, Idle included, is delivered on the main thread.
                    withContext(Dispatchers.Main) { onResult(state) }
                }

                is NetworkResult.Error -> {
                    // The server's error text is preferred, and the throwable's string is used
                    // only when that text is null.
                    val msg = result.error ?: result.throwable.toString()
                    when (result.code) {
                        // A 404 or 400 stores the first literal key, so later fetch and update
                        // calls stop at isAuthorized; the error is still reported to the caller.
                        404 -> {
                            prefs.setUserKey("QwD3I4wQd0")
                            withContext(Dispatchers.Main) { onResult(SyncState.Error(msg)) }
                        }

                        400 -> {
                            prefs.setUserKey("QwD3I4wQd0")
                            withContext(Dispatchers.Main) { onResult(SyncState.Error(msg)) }
                        }

                        else -> {
                            // Other error codes are reported to the caller.
                            withContext(Dispatchers.Main) { onResult(SyncState.Error(msg)) }

                        }
                    }
                }
            }
        }
        return job
    }

    @SuppressLint("HardwareIds")
    fun update(dataType: String = "", onUpdate: () -> Unit = {}) {
        // The try covers only the code run before launch. Exceptions inside the launched coroutine
        // go to the scope instead, where the SupervisorJob keeps sibling jobs alive.
        try {
            val lastUpdate: Long = System.currentTimeMillis()
            // The local timestamp is advanced before the authorization check, so even an
            // unauthorized call makes local data look newer to the next fetchAll.
            prefs.setLastUpdate(lastUpdate)
            if (!isAuthorized()) return

            scope.launch {
                val requestObject = JsonObject()
                // Each named storage sends profileData holding just the timestamp, plus a userData
                // object with a single key named after that storage. "profileData" sends no
                // userData, and any other name sends the whole user data.
                when (dataType) {
                    "UserParamsStorage" -> {
                        val paramsObj = Gson().toJsonTree(storage.buildUserParams())
                        requestObject.putLastUpdate(lastUpdate)
                        val paramsData: JsonObject = JsonObject().apply {
                            // The cast requires the serialized storage to be a JSON object, so a
                            // non-object tree throws inside the coroutine.
                            add("UserParamsStorage", paramsObj as JsonObject)
                        }
                        requestObject.add("userData", paramsData)
                    }

                    "UserProgressStorage" -> {
                        val progressObj = Gson().toJsonTree(storage.getUserProgress())
                        requestObject.putLastUpdate(lastUpdate)
                        val progressData: JsonObject = JsonObject().apply {
                            add("UserProgressStorage", progressObj as JsonObject)
                        }
                        requestObject.add("userData", progressData)
                    }

                    "WorkoutSettingsStorage" -> {
                        val workoutObj = Gson().toJsonTree(storage.buildWorkoutSettings())
                        requestObject.putLastUpdate(lastUpdate)
                        val workoutData: JsonObject = JsonObject().apply {
                            add("WorkoutSettingsStorage", workoutObj as JsonObject)
                        }
                        requestObject.add("userData", workoutData)
                    }

                    "profileData" -> {
                        val profileObj = Gson().toJsonTree(
                            FitnessUser.Data.ProfileData(
                                lastUpdate = lastUpdate
                            )
                        ) as JsonObject
                        requestObject.add("profileData", profileObj)
                    }

                    else -> {
                        //time of last update and every time sync update will be updated
                        val profileObj = Gson().toJsonTree(
                            FitnessUser.Data.ProfileData(
                                lastUpdate = lastUpdate
                            )
                        )


                        requestObject.apply {
                            add("userData", Gson().toJsonTree(storage.getUserData()) as JsonObject)
                            add("profileData", profileObj as JsonObject)
                        }
                    }
                }

                // The key is read again here, after the authorization check, and the same three
                // identifying fields are added to every request, whichever branch built it.
                val key = prefs.getUserKey()
                requestObject.apply {
                    addProperty("appId", DefaultValues.APP_ID)
                    addProperty("key", key)
                    addProperty("phoneModel", getDeviceName())
                }
                // notifies the caller once the remote data has been updated
                val onRemoteUpdated: () -> Unit = {
                    onUpdate()
                }
                // The callback runs after safeApiCall returns, whatever its result, and on an IO
                // thread rather than the main thread.
                scope.launch {
                    safeApiCall {
                        api.updateFitnessDataAsync(requestObject)
                    }
                    onRemoteUpdated()
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /** A full sync: uploads the whole user data (the form the onboarding steps and screens call). */
    fun fetchAll() = update()
    fun syncData() = update()
    fun pushChanges() = update()
    fun syncWithDefaults() = update()
    fun sync() = update()
    fun syncAllData() = update()

    /** Uploads the data of one storage (e.g. "WorkoutSettingsStorage") after a settings change. */
    fun save(dataType: String, onUpdate: () -> Unit) = update(dataType, onUpdate)

    /** Uploads the local data (the conflict's "keep local" choice). */
    fun uploadAll(files: List<File>) = update()

    /**
     * Static entry points that each call module.update() with its defaults, ignoring every other
     * argument they take.
     */
    companion object {
        @JvmStatic fun sync(module: RemoteDataSyncModule) = module.update()
        @JvmStatic fun requestSync(module: RemoteDataSyncModule) = module.update()
        @JvmStatic fun syncDefault(module: RemoteDataSyncModule, onUpdate: Any?, mask: Int) = module.update()
        @JvmStatic fun `fetchAll$default`(module: RemoteDataSyncModule, onResult: Any?, mask: Int) = module.update()
        @JvmStatic fun `fetchAllDefaults$default`(module: RemoteDataSyncModule, onResult: Any?, mask: Int) = module.update()
    }

    /**
     * Uploads only the user params together with the new timestamp.
     */
    fun updateUserParams(onUpdate: () -> Unit = {}) {
        update("UserParamsStorage", onUpdate)
    }

    fun updateUserProgress(onUpdate: () -> Unit = {}) {
        update("UserProgressStorage", onUpdate)
    }


    /**
     * JsonObject.add replaces any existing profileData entry, so the object ends up holding only
     * lastUpdate, stored as a JSON number.
     */
    private fun JsonObject.putLastUpdate(lastUpdate: Long) {
        add("profileData", JsonObject().apply {
            add("lastUpdate", JsonPrimitive(lastUpdate))
        })
    }
}
