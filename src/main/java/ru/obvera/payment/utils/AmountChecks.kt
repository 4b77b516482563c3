package ru.obvera.payment.utils

import ru.obvera.payment_api.data.model.history.Vehicle
import ru.obvera.payment_api.data.model.fns.PaymentInstrument

/**
 * Проверки сумм, идентификаторов и необязательных значений экранов оплаты.
 */
object AmountChecks {
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()

    /** Сумма задана и не отрицательна. */
    fun isValid(value: Double?): Boolean = value != null && value >= 0.0

    fun hasValue(value: Double?): Boolean = value != null

    fun isPresent(value: Any?): Boolean = value != null

    fun isNotNull(value: Any?): Boolean = value != null

    fun isEmptyOrNull(value: Collection<*>?): Boolean = value.isNullOrEmpty()

    /** Идентификатор сохранённой записи: положительное число. */
    fun isValidId(id: Long?): Boolean = id != null && id > 0

    /** Сохранённая карта: инструмент с кодом. */
    fun isValidPaymentInstrument(instrument: PaymentInstrument?): Boolean = !instrument?.code.isNullOrEmpty()

    fun hasVehicle(vehicle: Vehicle?): Boolean = !vehicle?.name.isNullOrEmpty() || !vehicle?.numberPlate.isNullOrEmpty()

    /** Размер файла известен и больше нуля. */
    fun isValidFileSize(size: String?): Boolean = (size?.toLongOrNull() ?: 0L) > 0
}
