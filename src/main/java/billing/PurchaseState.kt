/*
 * Lists the five states a purchase flow can report.
 */
package billing

enum class PurchaseState {
    PURCHASED,
    ACKNOWLEDGED,
    CANCELED,
    ERROR,
    NOT_PURCHASED,
}
