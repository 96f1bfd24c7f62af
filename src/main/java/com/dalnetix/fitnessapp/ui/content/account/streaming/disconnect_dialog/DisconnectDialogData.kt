/*
 * Holds the service name and image resource for the disconnect sheet.
 */
package com.dalnetix.fitnessapp.ui.content.account.streaming.disconnect_dialog

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class DisconnectDialogData(
    val name: String,
    val imageId: Int
) : Serializable
