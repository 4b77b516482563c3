/*
 * Suspend callable bound to one list of cards that asks the view model's payment repository for
 * their card info in a single request.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.response.BankCard
import ru.obvera.payment_api.data.model.response.BankCardInfoListResponse

/**
 * Запрашивает информацию по IIN всех карт, у которых он есть.
 */
internal class CardInfoFetcher(private val model: BankCardSettingsViewModel, private val cards: List<BankCard>) {

    suspend operator fun invoke(): NetworkResult<BankCardInfoListResponse> {
        // Cards without cardInfo or cardIin are dropped and order is kept; e.g. three cards where
        // one lacks cardInfo send two IINs, and a list with none sends an empty list.
        return model.paymentRepository.getCardInfos(cards.mapNotNull { it.cardInfo?.cardIin })
    }
}
