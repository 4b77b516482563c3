/*
 * Model of a tax bill. The constructor passes every argument positionally to PayData, with
 * billDate before amount and paidIds after actualBeforeDate to fit the parent's parameter order.
 * The class itself adds only its description and its bill type.
 */
package ru.obvera.payment_api.data.model.fns

import java.util.Date
import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.PaidId

/** Налог (счёт ФНС). */
class Fns(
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
    /**
     * A getter, read on each access: the description is the comment exactly as given, so an empty
     * comment gives an empty description.
     */
    override val description: String
        get() = comment

    /**
     * Always FNS, which sets tax bills apart from the other PayData kinds.
     */
    override val billType: BillType
        get() = BillType.FNS
}
