/*
 * Holds the billing and remote-config dependencies for the main screen and builds three
 * fetch-complete handlers, each of which prepares billing for one paywall flow. Each handler sets
 * the interactor's three source flags so that at most one is true, initializes one repository and
 * starts the billing connection. The onboarding and reset handlers do this only while the
 * interactor has not started yet. The handlers are wrapped in BooleanObserver instances that
 * callers attach to fetchComplete, and onCleared detaches those same instances.
 */
package com.dalnetix.fitnessapp.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.activity.BooleanObserver
import app.auth.CachingInteractor
import billing.BillingInteractor
import app.listeners.ConfigValue
import app.listeners.RemoteConfigDefaults
import app.settings.UserSettings
import com.android.billingclient.api.Purchase
import livedata.EventLiveData

class MainViewModel(
    settingsStore: UserSettings,
    contentRepository: RemoteConfigDefaults,
    billingInteractor: BillingInteractor,
    cachingInteractor: CachingInteractor
) : ViewModel() {

    val settingsStore = settingsStore
    val contentRepository = contentRepository
    val billingInteractor = billingInteractor

    /** The remote config settings, as MainActivity's routing (PurchaseObserver) reads them. */
    @JvmField
    val configDefaults = contentRepository

    /**
     * The Boolean argument is ignored. The onboarding repository is initialized and the connection
     * started only while billing has not started, so later calls change just the flags.
     */
    val onboardHandler: (Boolean) -> Unit = { _ ->

        billingInteractor.fromOnBoard = true
        billingInteractor.fromPromo = false
        billingInteractor.fromNutrition = false

        if (!billingInteractor.started) {
            billingInteractor.onBoardRepo.initialize()
            billingInteractor.startConnection()
        }
    }

    val resetHandler: (Boolean) -> Unit = { _ ->
        billingInteractor.fromOnBoard = false
        billingInteractor.fromPromo = false
        billingInteractor.fromNutrition = false

        if (!billingInteractor.started) {
            billingInteractor.paywallRepo.initialize()
            billingInteractor.startConnection()
        }
    }

    /**
     * Unlike the other two handlers, this one runs whether or not billing has started. It detaches
     * the current purchase sources from purchaseState and installs a fresh purchases EventLiveData
     * before initializing the nutrition repository and reconnecting.
     */
    val purchaseHandler: (Boolean) -> Unit = { _ ->
        billingInteractor.fromOnBoard = false
        billingInteractor.fromPromo = true
        billingInteractor.fromNutrition = false

        with(billingInteractor.purchaseState) {
            removeSource(billingInteractor.purchasesUpdatedListener.purchaseState)
            removeSource(billingInteractor.purchaseEvents)
            removeSource(billingInteractor.purchasesUpdatedListener.purchases)
        }
        billingInteractor.purchasesUpdatedListener.purchases = EventLiveData<Purchase>()

        billingInteractor.nutritionRepo.initialize()
        billingInteractor.startConnection()
    }

    /**
     * The fetchComplete observers, one per handler. Whoever observes fetchComplete registers these
     * instances, so onCleared removes the very observers that were added.
     */
    val onboardObserver = BooleanObserver(onboardHandler, 0)
    val resetObserver = BooleanObserver(resetHandler, 1)
    val purchaseObserver = BooleanObserver(purchaseHandler, 2)

    override fun onCleared() {
        contentRepository.fetchComplete.removeObserver(
            onboardObserver
        )

        contentRepository.fetchComplete.removeObserver(
            resetObserver
        )

        contentRepository.fetchComplete.removeObserver(
            purchaseObserver
        )
    }


    /**
     * Premium status comes straight from the billing interactor, and isPremium is the same check
     * under another name.
     */
    fun hasActiveSubscription() = billingInteractor.hasPremiumAccess()

    fun isPremium() = hasActiveSubscription()

    fun loadTemplate(rawName: String): ConfigValue {
        return contentRepository.getValueFor(rawName)
    }
}
