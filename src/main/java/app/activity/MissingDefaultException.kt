/*
 * Signals a config key with no default; one shared instance is reused.
 */
package app.activity

class MissingDefaultException : Exception("No such data in config defaults") {
    companion object {
        @JvmField
        val MISSING_DEFAULT = MissingDefaultException()
    }
}
