package com.dalnetix.fitnessapp.data.rest.models.fitness

import androidx.annotation.Keep
import app.base.DefaultValues
import app.util.getDeviceName

/**
 * When omitted, phoneModel calls getDeviceName() per construction and subStatus stays null.
 */
@Keep
data class FitnessBaseUser(
    val appId: Int? = DefaultValues.defaultValue,
    val key: String,
    val installDate: String,
    val email: String,
    val phoneModel: String = getDeviceName(),
    val profileData: FitnessUser.Data.ProfileData,
    val userData: FitnessUser.Data.UserData,
    val registerDate: String,
    val subStatus: Boolean? = null
)
