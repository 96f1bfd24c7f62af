package localization

import android.content.Context
import app.activity.AppUtils

/** The app's language code, as the other screens read it through AppUtils. */
fun currentLanguage(context: Context): String = AppUtils.getAppLanguage(context)
