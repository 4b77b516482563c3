package ru.obvera.payment_api.data.model.account

import ru.obvera.epgunetwork.response.ApiResponse

/** Согласие на выплаты на счёт принято: [accountId] — идентификатор, под которым счёт будет подключён. */
data class AccountAgreementResponse(val accountId: Long) : ApiResponse()
