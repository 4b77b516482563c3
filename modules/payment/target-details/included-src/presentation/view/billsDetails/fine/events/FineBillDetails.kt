package ru.obvera.payment.presentation.view.billsDetails.fine.events

/**
 * Данные штрафа для запроса фотографий фотофиксации: номер начисления, подпись начисления,
 * код подразделения и госномер транспортного средства.
 */
data class FineBillDetails(
    val documentNumber: String,
    val billKin: String,
    val code: String,
    val carPlate: String,
)
