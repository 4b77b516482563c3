/*
 * Finds a payment item's service category by taking its serviceCategoryCode attribute and matching
 * that value against BillType constant names.
 */
package ru.obvera.payment_api.data.model.response

data class PaymentItem(
    val attributes: List<PaymentItemAttribute>?,
) {
    /**
     * Gives null for missing attributes, a null value or no match, and the value "abc" would match
     * a constant ABC.
     */
    fun getServiceCategoryCode(): BillType? {
        val attribute = getAttributeByCode(ATTRIBUTE_SERVICE_CATEGORY_CODE)
        return attribute?.value?.let {
            BillType.values().find { feedCategory ->
                feedCategory.name.equals(
                    other = it,
                    ignoreCase = true,
                )
            }
        }
    }

    /**
     * Only the first attribute with the code counts, so later duplicates are ignored.
     */
    private fun getAttributeByCode(code: String) = attributes?.firstOrNull { attribute ->
        attribute.code == code
    }

    companion object {
        private const val ATTRIBUTE_SERVICE_CATEGORY_CODE = "serviceCategoryCode"
    }
}
