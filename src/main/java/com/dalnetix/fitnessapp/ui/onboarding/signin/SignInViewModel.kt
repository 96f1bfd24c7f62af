/*
 * Relays the auth interactor's resultEvents into result through a ResultObserver bound to this
 * view model; as a MediatorLiveData, result receives them only while it has active observers.
 */
package com.dalnetix.fitnessapp.ui.onboarding.signin

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.auth.AuthInteractor
import app.settings.UserSettings
import app.ui.content.ResultObserver
import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser

class SignInViewModel(
    val repository: AuthInteractor,
    val preferences: UserSettings
) : ViewModel() {

    val result = MediatorLiveData<Pair<Result<FitnessUser>, Boolean>>()

    init {
        result.addSource(repository.resultEvents, ResultObserver(this))
    }
}
