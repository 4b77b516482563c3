/*
 * Binds a new payment card in three backend steps, then polls for the result. bind creates a fresh
 * cancellation token and wraps innerBind in analytics tracing. innerBind serializes the card to
 * JSON, encrypts it, sends it to the diehard binding endpoint, verifies the returned binding id
 * through the mobile backend, and then polls the binding payment by purchase token. The same token
 * is shared by every stage and by the poller, so cancel() stops the chain at its next checkpoint
 * or inside polling.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.CancellationToken
import com.yandex.xplat.common.JSONSerializer
import com.yandex.xplat.common.Log
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.PollingFixedIntervalStrategy
import com.yandex.xplat.common.PollingOptions
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.XPromise
import com.yandex.xplat.common.reject
import com.yandex.xplat.common.startSuccessResultPolling

internal class CardBindingService(
        private val payer: Payer,
        private val serviceToken: String,
        private val serializer: JSONSerializer,
        private val cardDataCipher: CardDataCipher,
        private val mobileBackendApi: MobileBackendApi,
        private val diehardBackendAPI: DiehardBackendApi,
        private val regionId: Int,
        private val pollingConfig: CheckPaymentPollingConfig = CheckPaymentPollingConfig.defaultConfig(),
) {

    /**
     * Each bind call replaces this, so cancel and isCancelled refer only to the latest binding.
     * Before the first bind it is null, cancel does nothing and isCancelled returns false.
     */
    private var cancellationToken: CancellationToken? = null

    fun bind(card: NewCard, callback: ChallengeCallback): XPromise<CardBindingInfo> {
        this.cancellationToken = CancellationToken()
        return YandexPayAnalytics.events.bindNewCard()
                .traceExecution(innerBind(card, callback))
    }

    private fun innerBind(card: NewCard, callback: ChallengeCallback): XPromise<CardBindingInfo> {
        // This is checked before any work, so a missing token rejects at once with
        // emptyOAuthToken, and the non-null assertion used later follows this check.
        if (payer.oauthToken == null) {
            return reject(CardBindingServiceError.emptyOAuthToken())
        }

        val serializedCard = serialize(card)
        if (serializedCard.isError()) {
            return reject(serializedCard.error)
        }

        // One handler is created per binding and reused for every status check of that binding.
        val pollingHandler = CheckBindingPaymentPollingHandler(callback)

        return cardDataCipher
                .encrypt(serializedCard.value)
                .flatThen { cardDataCipherResult ->
                    if (isCancelled()) {
                        return@flatThen reject(CardBindingServiceError.cancelled())
                    }

                    val request = NewCardBindingRequest(payer.oauthToken!!,
                            serviceToken,
                            cardDataCipherResult.hashAlgorithm,
                            cardDataCipherResult.dataEncryptedBase64,
                            regionId)
                    return@flatThen YandexPayAnalytics.events.bindNewCardBinding()
                            .traceExecution(diehardBackendAPI.newCardBinding(request))
                }.flatThen { response ->
                    if (isCancelled()) {
                        return@flatThen reject(CardBindingServiceError.cancelled())
                    }

                    // The mobile backend verifies the binding id returned by the diehard call, and
                    // its response carries the purchase token that polling uses.
                    val request = VerifyBindingRequest(response.bindingId)
                    YandexPayAnalytics.events.bindNewCardBindingCompleted()
                            .report()
                    return@flatThen YandexPayAnalytics.events.bindNewCardVerify()
                            .traceExecution(mobileBackendApi.verifyBinding(request))
                }.flatThen { response ->
                    if (isCancelled()) {
                        return@flatThen reject(CardBindingServiceError.cancelled())
                    }

                    YandexPayAnalytics.events.bindNewCardVerifyCompleted().report()

                    return@flatThen YandexPayAnalytics.events.bindNewCardPollingStatus()
                            .traceExecution(performPolling(response.purchaseToken, pollingHandler))
        }
    }

    fun isCancelled(): Boolean {
        return cancellationToken?.isCancelled == true
    }

    fun cancel() {
        cancellationToken?.cancel()
    }

    private fun serialize(card: NewCard): Result<String> {

        val cardItem = MapJSONItem()
                .putString("cvn", card.cvn)
                .putString("card_number", card.cardNumber)
                .putString("expiration_year", card.expirationYear)
                .putString("expiration_month", card.expirationMonth)

        return serializer.serialize(cardItem)
    }

    private fun performPolling(token: String, pollingHandler: CheckBindingPaymentPolling) : XPromise<CardBindingInfo> {
        if (isCancelled()) {
            return reject(CardBindingServiceError.cancelled())
        }
        // Polling runs at a fixed interval until the configured total timeout, and the shared
        // token lets cancel() end it.
        val pollingOptions = PollingOptions(
                nextIntervalStrategy = PollingFixedIntervalStrategy(pollingConfig.intervalMs),
                totalTimeoutMs = pollingConfig.timeoutMs,
                cancellationToken = cancellationToken
        )
        val checkPayment = startSuccessResultPolling({
            val request = CheckPaymentRequest(token)
            diehardBackendAPI.checkBindingPayment(request)
        }, { pollingHandler.checkResponse(it)},
            pollingOptions
        )

        return checkPayment
                .then {
                    val cardId = "card-x" + it.cardId
                    CardBindingInfo(cardId, it.rrn)
                }
                .flatCatch { error ->
                    Log.error("Check status polling failed: ${error.message}")
                    // The poller signals its own cancellation by message text. Mapping that to
                    // cancelled() gives callers the same error as the earlier checkpoints do,
                    // while other errors pass through unchanged.
                    reject(if (error.message == "Polling cancelled") CardBindingServiceError.cancelled() else error)
                }
    }
}
