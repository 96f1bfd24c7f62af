/*
 * Shared () -> Unit whose invoke does nothing, visible only here.
 */
package presentation

import kotlin.jvm.internal.Lambda

private object ZeroArgFunctionUnit : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {

    }

}
