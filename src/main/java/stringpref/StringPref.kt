package stringpref

import app.settings.UserSettings
import dd.StringPreference

/** A String setting of UserSettings with the given default. */
fun UserSettings.string(defValue: String) = StringPreference(ctx, defValue)
