package ru.obvera.payment_api.data.model

import java.io.Serializable
import java.util.Date

import ru.obvera.epgunetwork.data.AddAttr
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillSumm

/**
 * Общее описание платежа
 */
class PayDataMain(
    /** Идентификатор платежа*/
    val billId: Long,
    /** Дата платежа*/
    val billDate: Date,
    /** Сумма платежа*/
    val amount: Double,
    /** Суммы по платежа*/
    val billSumm: List<BillSumm>,
    /** Доп. реквиствы*/
    val addAttrs: List<AddAttr>?,
    /** Реквиствы платежа*/
    val payRequsites: PayRequsites?,
    /** Номер автоплатежа/счёта/документа*/
    val billNumber: String,
    /** Комментарий в реквестри */
    val comment: String,
    /** Признак оплаты счета/документа*/
    val isPaid: Boolean,
    /** Список УФК*/
    val payOptions: List<PayOption>,
    val typeName: String,
    val typeDoc: String,
    val numberDoc: String,
    val attrDescription: String,
    val receiverPdfName: String,
    val originalAmount: Double?,
    val billTotalAmount: Double?,
    val discountDate: String?,
    val fKQuittanceStatus: String,
    val fKQuittanceComment: String,
    val epguOrderId: String
): Serializable
