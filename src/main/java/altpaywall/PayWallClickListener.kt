package altpaywall

/** The paywalls' one click listener, under the package the alternative paywall imports it from. */
typealias PayWallClickListener = paywall.PayWallClickListener
