package account

import adjust.EventFactory
import android.content.res.Resources

/**
 * The event source of the user-data screens when they are opened from the account's settings
 * rather than from onboarding: those screens' own taps are AccountEvents2's, so no per-answer
 * onboarding event is sent from here.
 */
class AccountEvents(resources: Resources) : EventFactory()
