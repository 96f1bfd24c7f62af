package app.auth

/**
 * State of a load: the content cache, the paywall and promo products.
 */
enum class LoadState {
    LOADING,
    LOADED,
    ERROR;

    companion object {
        /**
         * The screens read a failed load under this name; loaders set ERROR.
         */
        @JvmField
        val FAILED = ERROR
    }
}
