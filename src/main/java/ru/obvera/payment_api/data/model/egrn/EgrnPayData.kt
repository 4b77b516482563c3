/*
 * Payment record of type EGRN that adds no fields of its own. It hands every constructor argument
 * to PayData, with billDate placed before amount to match PayData's order. It only fixes the
 * description to the comment and the bill type to EGRN.
 */
package ru.obvera.payment_api.data.model.egrn

import java.util.Date
import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillType

class EgrnPayData(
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
    actualBeforeDate: Date?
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
    actualBeforeDate
) {

    /**
     * Reads the inherited comment on each access rather than keeping its own copy.
     */
    override val description: String
        get() = comment

    override val billType: BillType
        get() = BillType.EGRN
}
