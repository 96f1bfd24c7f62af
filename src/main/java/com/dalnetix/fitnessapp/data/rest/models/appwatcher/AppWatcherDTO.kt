package com.dalnetix.fitnessapp.data.rest.models.appwatcher

import androidx.annotation.Keep

////////////////////////////////////////////////////////////////////////////////
// AppWatcher DTO
////////////////////////////////////////////////////////////////////////////////

@Keep
data class AppWatcherDTO(
    val ADID: String,
    val app_token: String,
    val country: String,
    val event: String,
    val `package`: String,
    val install_time: Long,
    val ot_id: String,
    val value: String
)
