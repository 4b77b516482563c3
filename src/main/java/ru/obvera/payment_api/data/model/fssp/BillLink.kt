package ru.obvera.payment_api.data.model.fssp

import ru.obvera.payment_api.data.model.details.DetailsServiceCategory

/**
 * @param billId - идентификатор счета
 * @param fkNumber - номер фискального документа
 * @param signature - сигнатура
 * @param billDate - дата оплаты
 * @param comment - текст чека об оплате
 * @param supplierFullName - название организации, выполнившей оплату
 * @param amount сумма счёта
 * @param billNumber Номер начисления
 */
data class BillLink(
    val billId: Long,
    val fkNumber: String,
    val signature: String,
    val billDate: String,
    val comment: String,
    val supplierFullName: String,
    val amount: Double,
    val billNumber: String?,
    val serviceCategory: DetailsServiceCategory?,
)
