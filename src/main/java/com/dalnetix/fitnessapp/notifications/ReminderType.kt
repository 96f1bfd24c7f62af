/*
 * Names the two reminder kinds; their ordinals are compared with workout exercise types.
 */
package com.dalnetix.fitnessapp.notifications

enum class ReminderType {
    NOTIFY_MORNING,
    NOTIFY_DAILY
}
