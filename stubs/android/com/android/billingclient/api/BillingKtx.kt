// Stand-in for the billing-ktx extension functions and result classes (not served here):
// querySkuDetails, queryPurchasesAsync, queryPurchaseHistory on the BillingClient stand-in.
// Only the members the app calls.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

data class PurchaseHistoryResult(val billingResult: BillingResult)

/** The details of the asked products of the asked type that stubs/billing/products.json holds. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    SkuDetailsResult(
        BillingResult(BillingClient.BillingResponseCode.OK),
        Products.all().filter { it.type == params.skuType && it.sku in params.skusList }
    )

/** The purchases a test set for this application, of this type; none otherwise. */
suspend fun BillingClient.queryPurchasesAsync(skuType: String): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), purchases(skuType))

suspend fun BillingClient.queryPurchaseHistory(skuType: String): PurchaseHistoryResult =
    PurchaseHistoryResult(BillingResult(BillingClient.BillingResponseCode.OK))
