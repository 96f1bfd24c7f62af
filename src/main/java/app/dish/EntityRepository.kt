/*
 * Declares the cache warm-up call that each entity repository implements.
 */
package app.dish

interface EntityRepository {
  suspend fun prepareCache(): Boolean
}
