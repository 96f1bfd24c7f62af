/*
 * Turns a supplier of a store owner into a function that returns that owner's ViewModelStore,
 * calling the supplier again on each call.
 */
package com.dalnetix.fitnessapp.ui.content.workouts

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
