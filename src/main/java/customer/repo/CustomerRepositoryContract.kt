package customer.repo

import com.dalnetix.fitnessapp.data.rest.models.customer.Customer

interface CustomerRepositoryContract {
    /**
     * Sends the customer's record under its identifier; returns before the request ends.
     */
    fun sendCustomer(identifier: String, customer: Customer)
}
