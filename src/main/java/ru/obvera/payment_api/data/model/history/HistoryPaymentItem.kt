package ru.obvera.payment_api.data.model.history

import java.util.Date

import ru.obvera.epgunetwork.data.AddAttr
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.BillTypeObject

/**
 * Элемент истории платежей
 * @property paymentItemId id операции
 * @property billNumber номер начисления
 * @property billDate дата начисления
 * @property supplier поставщик
 * @property amount сумма
 * @property comment комментарий
 * @property addAttrs дополнительные атрибуты
 * @property serviceCategory категория услуги
 * @property vehicle транспортное средство
 */
data class HistoryPaymentItem(
    val paymentItemId: String,
    val billNumber: String?,
    val billDate: Long?,
    val supplier: SupplierSource,
    val amount: Double?,
    val comment: String?,
    val addAttrs: List<AddAttr>,
    var serviceCategory: HistoryServiceCategory?,
    val vehicle: Vehicle?
) : BillTypeObject {

    /**
     * Bill type falls back to UNKNOWN when the category or its code is null, so it is never null.
     * Read on every access, so it follows reassignment of serviceCategory.
     */
    override val billType: BillType
        get() = serviceCategory?.code ?: BillType.UNKNOWN

    /**
     * Null when the category or its name is null.
     */
    val billName: String?
        get() = serviceCategory?.name

    /**
     * Получить дату начисления
     */
    val billDateLong: Date
        get() = billDate?.let { Date(it) } ?: Date(0)
}
