/*
 * Shared (Int) -> Unit whose invoke ignores its argument and does nothing.
 */
package presentation

import kotlin.jvm.internal.Lambda

private object OneArgFunctionUnit: Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(p1: Int) {

    }

}
