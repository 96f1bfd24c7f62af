/*
 * Text and id of one reminder notification; the title may be null.
 */
package com.dalnetix.fitnessapp.notifications

import androidx.annotation.Keep

@Keep
data class SimpleNotification(
    val title: String?,
    val body: String,
    val id: Int
)
