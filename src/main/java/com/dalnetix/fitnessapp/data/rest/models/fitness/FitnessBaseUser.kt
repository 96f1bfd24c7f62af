/*
 * Holds a user record that combines profile and user data from FitnessUser with install, register
 * and optional subscription details. When not passed, appId comes from DefaultValues and
 * phoneModel from getDeviceName(), evaluated at each construction. The secondary constructor also
 * leaves subStatus null.
 */
package com.dalnetix.fitnessapp.data.rest.models.fitness

import androidx.annotation.Keep
import app.base.DefaultValues
import app.util.getDeviceName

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
) {
    // A new user as sign-in creates it; its last login is its register date.
    constructor(
        key: String,
        installDate: String,
        email: String,
        profileData: FitnessUser.Data.ProfileData,
        userData: FitnessUser.Data.UserData,
        lastLogin: String
    ) : this(
        key = key, installDate = installDate, email = email, profileData = profileData,
        userData = userData, registerDate = lastLogin
    )
}
