package ru.obvera.payment.data.bill.wrapper

import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.wrappers.BillSource
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment_api.data.model.fssp.Fssp

/**
 * Долг ФССП [fssp] на экране долга: назначение платежа, исполнительное производство, сумма, отдел судебных приставов
 * (его адрес с телефоном), пристав-исполнитель и исполнительный документ. Запрос сведений и обращение в ФССП счёт не
 * предлагает, пока сервер не даёт для них ссылок.
 */
data class FsspWrapper(val formatter: BillTextFormatter, val fssp: Fssp) : BillSource {
    val paymentId: String = formatter.getBillTypeName(fssp.billType)
    val description: String = fssp.comment
    val proceedingNumber: String = fssp.ip ?: fssp.ipNum ?: fssp.number.orEmpty()
    val amount: String = MoneyUtils.format(fssp.amount)
    val phone: String = fssp.divAdr.orEmpty()
    val department: String = fssp.idOrgName.orEmpty()
    val bailiff: String = fssp.spi.orEmpty()
    val document: String = fssp.id.orEmpty()
    val amountInfo: String = ""
    val requestLink: String? = null
    val appealLink: String? = null
    val isRequestAvailable: Boolean = requestLink != null
    val isAppealAvailable: Boolean = appealLink != null

    /** Долг перераспределён: он гасится в очередь ([Fssp.billPriority]). */
    val isRedistributionDone: Boolean = fssp.billPriority != null
}
