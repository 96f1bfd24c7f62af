// Stand-in for com.google.firebase.analytics.ktx (firebase-analytics-ktx, not served here):
// Firebase.analytics gives the FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
