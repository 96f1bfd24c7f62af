/*
 * Holds a status flag and a full account record that adds profile figures and four synced storage
 * objects to the fields of the new-user model. ProfileData and UserData default to empty
 * instances, so Kotlin callers can build a record without them. ProfileData starts with calories
 * and lastUpdate at zero.
 */
package com.dalnetix.fitnessapp.data.rest.models.fitness

import androidx.annotation.Keep
import com.dalnetix.fitnessapp.remote_sync.models.UserParamsStorage
import com.dalnetix.fitnessapp.remote_sync.models.UserProgressStorage
import com.dalnetix.fitnessapp.remote_sync.models.WSStorage
import com.dalnetix.fitnessapp.remote_sync.models.WorkoutSettingsStorage
import java.io.Serializable

@Keep
data class FitnessUser(
    val data: Data,
    val status: Boolean
) : Serializable {
    @Keep
    data class Data(
        val email: String,
        val id: Int,
        val installDate: String,
        val key: String,
        val phoneModel: String,
        val registerDate: String,
        val profileData: ProfileData = ProfileData(),
        val userData: UserData = UserData(),
        val subStatus: Boolean
    ): Serializable {

        @Keep
        data class ProfileData(
            val calories: Long = 0L,
            val lastUpdate: Long = 0L
        ): Serializable

        /**
         * The secondary constructor fills only the UserParamsStorage and WSSStorage slots, so
         * WorkoutSettingsStorage and UserProgressStorage keep their no-argument defaults.
         */
        @Keep
        data class UserData(
            val WorkoutSettingsStorage: WorkoutSettingsStorage = WorkoutSettingsStorage(),
            val WSSStorage: WSStorage = WSStorage(),
            val UserParamsStorage: UserParamsStorage = UserParamsStorage(),
            val UserProgressStorage: UserProgressStorage = UserProgressStorage()
        ): Serializable {
            // A new user's data: its parameters and the onboarding state.
            constructor(userParams: UserParamsStorage, dynamicData: WSStorage) :
                this(UserParamsStorage = userParams, WSSStorage = dynamicData)
        }
    }
}
