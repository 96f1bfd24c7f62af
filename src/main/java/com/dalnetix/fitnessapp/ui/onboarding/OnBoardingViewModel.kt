package com.dalnetix.fitnessapp.ui.onboarding

import account.AccountEvents
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.onboard.OnboardingEvents
import app.listeners.ConfigValue
import app.listeners.RemoteConfigDefaults
import remotesync.RemoteDataSyncModule
import app.settings.UserSettings
import tracking.UserDataEventsTracker

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val preferences: UserSettings,
    private val remoteConfig: RemoteConfigDefaults,
    private val resources: Resources,
    defaults : Map<String,@JvmSuppressWildcards String>
) : ViewModel() {

    /**
     * Unset until initUserDataTracker runs; reading it earlier throws.
     */
    lateinit var userDataEventsTracker : UserDataEventsTracker

    lateinit var remoteSyncModule: RemoteDataSyncModule

    fun getWeightUnits() = preferences.weightUnits

    fun getWeight() = preferences.weight

    fun getBodyType() = preferences.bodyType

    fun getHeightUnits() = preferences.heightUnits

    fun getHeight() = preferences.height

    fun getGender() = preferences.gender

    fun getAge() = preferences.age

    fun getFitnessLevel() = preferences.fitnessLevel

    fun getHowActive() = preferences.howActive

    fun getTrainingGoal() = preferences.trainingGoal

    fun getDesiredWeight() = preferences.desiredWeight

    fun getDesiredWeightUnits() = preferences.desiredWeightUnits

    fun getTrainingLocation() = preferences.trainingLocation

    fun getTrainingZones() = preferences.trainingZones

    val foodPreferences: Set<Enum<*>>
        get() = preferences.foodPrefs

    fun getTrainingDays() = preferences.trainingDays

    fun getName(): String = preferences.name

    fun getRemoteValue(tag : String?) : ConfigValue{
        // A null tag throws a NullPointerException here instead of returning a default value.
        return remoteConfig.getValueFor(tag!!)
    }


    /**
     * Only an explicit true selects onboarding events; false and null both select account events.
     */
    fun initUserDataTracker(useOnboardingEvents: Boolean?) {
        if(useOnboardingEvents == true)
            userDataEventsTracker = UserDataEventsTracker(OnboardingEvents(resources))
        else
            userDataEventsTracker = UserDataEventsTracker(AccountEvents(resources))
    }
}
