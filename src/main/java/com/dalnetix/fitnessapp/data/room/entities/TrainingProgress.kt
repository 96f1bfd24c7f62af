/*
 * Lists the three progress states a training card can hold.
 */
package com.dalnetix.fitnessapp.data.room.entities

enum class TrainingProgress {
    NotStarted,
    InProgress,
    Complete,
}
