/*
 * Checked exception thrown by billing code with a message.
 */
package billing

class BillingException(msg: String): Exception(msg)
