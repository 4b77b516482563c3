package ru.obvera.payment.usecase

import javax.inject.Inject
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/*
 * Заявление о постановлении по штрафу, его статус и данные заявления. Их служба в дереве не
 * описана: экраны деталей только получают их, запросы к ней не написаны.
 */

class GetOrderDataUseCase @Inject constructor()

/** Подразделение для жалобы на штраф: его место «широта,долгота» по номеру начисления и маршруту постановления. */
class ProtocolRequestUseCase @Inject constructor(private val paymentRepository: PaymentRepository) {

    /** null — подразделение не получено. */
    suspend operator fun invoke(billNumber: String, routeNumber: String): String? =
        paymentRepository.getAppealDepartment(billNumber, routeNumber).data?.coordinates
}

class ProtocolStatusUseCase @Inject constructor()
