/*
 * Serves the content screen by delegating to the caching interactor, the remote-config store and
 * the billing interactor. planState is taken straight from the interactor, while itemsLiveData is
 * created here and nothing in this class sets its value. refreshContent returns the interactor's
 * load Job.
 */
package com.dalnetix.fitnessapp.ui.content

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.CachingInteractor
import billing.BillingInteractor
import app.listeners.ConfigValue
import app.listeners.RemoteConfigDefaults
import com.dalnetix.fitnessapp.customer.ItemPayload
import kotlinx.coroutines.Job

class ContentViewModel(
    val contentRepository: CachingInteractor,
    val templateStore: RemoteConfigDefaults,
    val billingInteractor: BillingInteractor,
    defaults: Map<String, String>
) : ViewModel() {

    val planState = contentRepository.planState
    val itemsLiveData = MutableLiveData<Pair<Int, ItemPayload>>()

    fun hasActiveSubscription() = billingInteractor.hasPremiumAccess()

    fun isOnboardingEnabled() = contentRepository.userSettings.isOnBoardingFinished

    fun refreshContent(): Job = contentRepository.loadData()

    fun loadTemplate(rawName: String): ConfigValue {
        return templateStore.getValueFor(rawName)
    }

    fun resolveUrl(context: Context, url: String) = contentRepository.resolveUrl(context, url)
}
