/*
 * Models a state duty bill. It forwards all bill data to PayData, fixes the bill type to
 * STATE_DUTY, uses the comment as its description, and reads a multiplier size from the additional
 * attributes.
 */
package ru.obvera.payment_api.data.model.stateduty

import java.util.Date
import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.PaidId

/**
 * PayData receives these arguments by position in an order that differs from this constructor
 * (billDate before amount, actualBeforeDate before paidIds), so any change must follow PayData's
 * parameter order.
 */
class StateDuty(
    billId: Long,
    amount: Double,
    billDate: Date,
    billsumm: List<BillSumm>,
    addAttrs: AddAttrs,
    payRequsites: PayRequsites?,
    billNumber: String,
    comment: String,
    isPaid: Boolean,
    payOption: List<PayOption>,
    paidIds: List<PaidId>?,
    actualBeforeDate: Date?,
) : PayData(
    billId,
    billDate,
    amount,
    billsumm,
    addAttrs,
    payRequsites,
    billNumber,
    comment,
    isPaid,
    payOption,
    actualBeforeDate,
    paidIds
) {
    override val description: String
        get() = comment
    override val billType: BillType
        get() = BillType.STATE_DUTY

    /**
     * Returns the MultiplierSize attribute value, or null when it is absent or addAttrs is null.
     */
    fun getMultiplierSize(): String? =
        addAttrs?.getAttrValue(ATTR_MULTIPLIER_SIZE)

    companion object {
        private const val ATTR_MULTIPLIER_SIZE = "MultiplierSize"
    }
}
