/*
 * Returns the application id the Facebook SDK was configured with.
 */
package sdk

import com.facebook.FacebookSdk

object AppIdProvider {
    fun appId(): String = FacebookSdk.getApplicationId()
}
