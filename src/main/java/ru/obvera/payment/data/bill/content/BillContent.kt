package ru.obvera.payment.data.bill.content

import android.content.res.Resources
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.wrappers.BillSource
import ru.obvera.payment_api.data.model.stateduty.StateDuty

/** Госпошлина [duty] на экране госпошлины. */
class BillContent(
    val resources: Resources,
    @Suppress("UNUSED_PARAMETER") formatter: BillTextFormatter,
    private val duty: StateDuty
) : BillSource {
    fun duty(): StateDuty = duty

    fun billId(): Long = duty.billId

    /** Заявление на портале, за которое начислена пошлина (пусто — его нет). */
    fun epguOrderId(): String = duty.epguOrderId
}
