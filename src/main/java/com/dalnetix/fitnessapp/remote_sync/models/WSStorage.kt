/*
 * Serializable flag for whether onboarding is done; false unless set.
 */
package com.dalnetix.fitnessapp.remote_sync.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WSStorage(
    val isOnboardingCompleted: Boolean = false
) : Serializable
