package com.dalnetix.fitnessapp.ui.content.account

import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.ui.content.EmptyContainer

/**
 * Container fragment hosting the account screens.
 */
class AccountContainer : EmptyContainer(R.layout.fragment_account_container) {
}
