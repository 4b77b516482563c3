package ru.obvera.payment.mappers

import android.content.res.Resources
import ru.obvera.payment.R
import ru.obvera.payment.data.bill.content.BillContent
import ru.obvera.payment.domain.BillField
import ru.obvera.payment.domain.FieldLink
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/** Строки реквизитов госпошлины для экрана счёта. */
object BillItemsMapper {

    /**
     * УИН пошлины и, если она начислена по заявлению на портале, номер заявления: нажатие на него сообщает
     * [listener] действие 0. Пустые значения не показываются.
     */
    fun map(content: BillContent, listener: DialogActionListener): List<BillField> {
        val resources: Resources = content.resources
        val orderId = content.epguOrderId()
        return listOfNotNull(
            BillField(resources.getString(R.string.egrn_uin), content.duty().billNumber),
            orderId.takeIf { it.isNotBlank() }?.let {
                val text = resources.getString(R.string.state_duty_statement_f, it)
                BillField(resources.getString(R.string.state_duty_statement), text, FieldLink(text, listener))
            }
        ).filter { it.desc.isNotBlank() }
    }
}
