/*
 * Gives Java a static APP_ID field holding DefaultValues.APP_ID.
 */
package app.config

import app.base.DefaultValues

object AppConfig {
    @JvmField
    val APP_ID: Int = DefaultValues.APP_ID
}
