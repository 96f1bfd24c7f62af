/*
 * Looks up a user on the remote API by key and, when the server answers not found or bad request,
 * builds a new user from local settings and billing state and creates it remotely. Every outcome
 * reaches observers through resultEvents as a result paired with a flag that is true on the
 * creation path and false on the lookup path. As side effects, userStorage gets the email on
 * lookup success, the last update time before creation, and the name and email after a successful
 * creation. Both entry steps are suspend functions and must run inside a coroutine.
 */
package app.auth

import app.config.AppConfig
import app.valvonor.ValvoNorManager
import livedata.EventLiveData
import app.network.FitnessUserApi
import app.network.NetworkResult
import app.network.logError
import app.network.safeApiCall
import app.settings.UserSettings
import app.util.currentIsoTimestamp
import app.util2.delay
import billing.BillingInteractor
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessBaseUser
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser
import com.dalnetix.fitnessapp.remote_sync.models.UserParamsStorage
import com.dalnetix.fitnessapp.remote_sync.models.WSStorage
import java.net.HttpURLConnection

class AuthInteractor(
    val remoteRepository: FitnessUserApi,
    private val billingInteractor: BillingInteractor,
    private val userStorage: UserSettings,
    private val analytics: ValvoNorManager
) {

    /**
     * Each event pairs the outcome with forceToRecreate, which is true only for results posted
     * from createUser.
     */
    val resultEvents: EventLiveData<Pair<Result<FitnessUser>, Boolean>> = EventLiveData()

    /**
     * Only the key is sent in the lookup; name, email and userId matter only when the lookup falls
     * through to createUser.
     */
    suspend fun validateUser(key: String, name: String, email: String, userId: Long) {
        when (val result = safeApiCall { remoteRepository.getUser(key, AppConfig.APP_ID) }) {
            is NetworkResult.Success -> {
                userStorage.setEmail(email)
                // The !! throws a NullPointerException out of this function, instead of posting a
                // failure, if a success carries a null value.
                postResult(Result.success(result.value!!), false)
            }

            is NetworkResult.Error -> {
                // an unknown or rejected user gets created instead
                when (result.code) {
                    // For example, a 404 for a key never registered leads to creation, while a 500
                    // falls to the else branch and is posted as a failure.
                    HttpURLConnection.HTTP_NOT_FOUND, HttpURLConnection.HTTP_BAD_REQUEST -> {
                        val lastUpdate = System.currentTimeMillis()
                        createUser(
                            key = key,
                            name = name,
                            email = email,
                            userId = userId,
                            lastUpdate = lastUpdate
                        )
                    }

                    else -> {
                        // No flag is passed, so the default false is posted for lookup errors
                        // other than 404 and 400.
                        postResult(Result.failure(result.throwable))
                        logError(result)
                    }
                }
            }
        }
    }

    private suspend fun createUser(
        key: String,
        name: String,
        email: String,
        userId: Long,
        lastUpdate: Long
    ) {
        // The two timestamps come from separate calls, so they can differ slightly.
        val installDate = currentIsoTimestamp()
        val lastLogin = currentIsoTimestamp()
        val profileData = FitnessUser.Data.ProfileData(
            calories = 0L
        )
        // Subscription flags are read from billing once, at creation time, and sent as part of the
        // user params.
        val hasPremium = billingInteractor.hasPremiumAccess()
        val hasNutrition = billingInteractor.hasNutritionUnlock()
        val userParams = UserParamsStorage(
            name = name,
            activeSub = hasPremium,
            nutritionActiveSub = hasNutrition
        )
        val wSStorage = WSStorage(
            isOnboardingCompleted = userStorage.isOnBoardingFinished2(),
        )
        val userData = FitnessUser.Data.UserData(
            userParams = userParams,
            dynamicData = wSStorage
        )
        val user = FitnessBaseUser(
            key = key,
            installDate = installDate,
            email = email,
            profileData = profileData,
            userData = userData,
            lastLogin = lastLogin
        )
        // Stored before the request, so it stays saved even when creation fails.
        userStorage.setLastUpdate(lastUpdate)
        when (val result = safeApiCall { remoteRepository.createUser(user) }) {
            is NetworkResult.Success -> {
                userStorage.setName(name)
                userStorage.setEmail(email)
                // The welcome event is sent only after a successful creation.
                analytics.sendEvent("welcome")
                delay(1000)
                // The posted user is built from the request data, not from the response, with id 0
                // and a registerDate taken now rather than the install date.
                val userNew =
                    FitnessUser.Data(
                        email = user.email,
                        id = 0,
                        installDate = user.installDate,
                        key = user.key,
                        phoneModel = user.phoneModel,
                        registerDate = currentIsoTimestamp(),
                        profileData = user.profileData,
                        userData = user.userData,
                        false
                    )
                val fitnessUser = FitnessUser(userNew, true)
                postResult(Result.success(fitnessUser), true)
            }

            is NetworkResult.Error -> {
                // Creation failures are also posted with true, so the flag marks both outcomes of
                // the creation path.
                postResult(Result.failure(result.throwable), true)
                logError(result)
            }
        }
    }

    fun postResult(
        result: Result<FitnessUser>,
        forceToRecreate: Boolean = false
    ) {
        resultEvents.postValue(result to forceToRecreate)
    }

}
