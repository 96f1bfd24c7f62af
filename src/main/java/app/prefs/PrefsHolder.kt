/*
 * Opens the app's private preferences file once, on demand; @Synchronized plus the flag check
 * means repeated or concurrent initialize calls open it only once.
 */
package app.prefs

import android.content.SharedPreferences
import com.facebook.FacebookSdk
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The preferences that PreferenceWriter writes to, opened on first use.
 */
object PrefsHolder {
    private const val PREFS_NAME = "user_data_store"

    val initialized = AtomicBoolean(false)

    /**
     * Reading it before initialize has run throws.
     */
    lateinit var sharedPreferences: SharedPreferences

    @Synchronized
    fun initialize() {
        if (initialized.get()) return
        sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences(PREFS_NAME, 0)
        initialized.set(true)
    }
}
