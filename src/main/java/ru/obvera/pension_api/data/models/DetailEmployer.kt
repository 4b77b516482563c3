/*
 * An employer detail record whose fields are all nullable, with a derived flag for whether it has
 * anything worth showing.
 */
package ru.obvera.pension_api.data.models

data class DetailEmployer(
    val entNam: String?,   // Название организации
    val paymentsSum: Double?,
    val accPayment: Double?,
) {

    /**
     * Hidden only when the name is null or "0" and both sums are null or 0.0. For example, name
     * "0", paymentsSum 0.0 and accPayment 5.0 give true.
     */
    val isVisible: Boolean
        get() = !(entNam == null || entNam == "0")
                || (paymentsSum != null && paymentsSum != 0.0)
                || (accPayment != null && accPayment != 0.0)
}
