/*
 * Wraps a set of remote endpoints so that each public method returns a typed promise for one
 * request type. Every method follows the same path: the request goes to `network.executeRaw`, and
 * `flatThen` hands the raw result to `responseProcessor` together with a string label and a parser
 * lambda. The outer promise is then passed to `traceExecution` on that endpoint's
 * `YandexPayAnalytics` event, and whatever that call returns is given back to the caller. The only
 * state is the two injected collaborators, so the calls do not depend on each other and need no
 * particular order.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.Network
import com.yandex.xplat.common.XPromise

/**
 * Both dependencies are set once at construction and never reassigned. The class and every method
 * are open, so a subclass can replace a single endpoint without touching the others.
 */
open class YandexPayApi(private val network: Network, private val responseProcessor: ResponseProcessor) {
    open fun checkout(request: PayCheckoutRequest): XPromise<PayCheckoutResponse> {
        // Kotlin evaluates the argument first, so `executeRaw` has already been called by the time
        // `traceExecution` receives the promise.
        return YandexPayAnalytics.events.payCheckout().traceExecution(
            network.executeRaw(request).flatThen {
                // Inside the parser lambda, `it` is the lambda's own parameter and shadows the raw
                // result from `flatThen`. So `fromJSONItem` gets whatever the processor passes to
                // the parser, not the raw network result.
                responseProcessor.extractResponse("Checkout", it) { PayCheckoutResponse.fromJSONItem(it) }
            }
        )
    }

    open fun setDefaultCard(request: SetDefaultCardRequest): XPromise<SetDefaultCardResponse> {
        return YandexPayAnalytics.events.setDefaultCard().traceExecution(
            network.executeRaw(request).flatThen {
                // The label is the same as the method name with its first letter capitalised; any
                // other endpoint copied from this pattern needs its own label and parser.
                responseProcessor.extractResponse("SetDefaultCard", it) { SetDefaultCardResponse.fromJSONItem(it) }
            }
        )
    }

    open fun validate(request: ValidateRequest): XPromise<ValidateResponse> {
        return YandexPayAnalytics.events.validate().traceExecution(
            network.executeRaw(request).flatThen {
                responseProcessor.extractResponse("Validate", it) { ValidateResponse.fromJSONItem(it) }
            }
        )
    }

    open fun userCards(request: UserCardsRequest): XPromise<UserCardsResponse> {
        return YandexPayAnalytics.events.userCards().traceExecution(
            network.executeRaw(request).flatThen {
                responseProcessor.extractResponse("UserCards", it) { UserCardsResponse.fromJSONItem(it) }
            }
        )
    }

    open fun isReadyToPay(request: IsReadyToPayRequest): XPromise<IsReadyToPayResponse> {
        return YandexPayAnalytics.events.isReadyToPay().traceExecution(
            network.executeRaw(request).flatThen {
                responseProcessor.extractResponse("IsReadyToPay", it) { IsReadyToPayResponse.fromJSONItem(it) }
            }
        )
    }

    open fun loadUserProfile(request: UserProfileRequest): XPromise<UserProfileResponse> {
        return YandexPayAnalytics.events.loadUserProfile().traceExecution(
            network.executeRaw(request).flatThen {
                // Here the label is "UserProfile" rather than a name matching `loadUserProfile`.
                // Code that relies on these labels must use this exact string.
                responseProcessor.extractResponse("UserProfile", it) { UserProfileResponse.fromJSONItem(it) }
            }
        )
    }

    open fun syncUserCard(request: SyncUserCardRequest): XPromise<SyncUserCardResponse> {
        return YandexPayAnalytics.events.syncUserCard().traceExecution(
            network.executeRaw(request).flatThen {
                responseProcessor.extractResponse("SyncUserCard", it) { SyncUserCardResponse.fromJSONItem(it) }
            }
        )
    }

    open fun encryptedAppId(request: EncryptedAppIdRequest): XPromise<EncryptedAppIdResponse> {
        return YandexPayAnalytics.events.encryptedAppId().traceExecution(
            network.executeRaw(request).flatThen {
                responseProcessor.extractResponse("EncryptedAppId", it) { EncryptedAppIdResponse.fromJSONItem(it) }
            }
        )
    }

    open fun bankLogos(request: BankLogosRequest): XPromise<BankLogosResponse> {
        return YandexPayAnalytics.events.bankLogos().traceExecution(
            network.executeRaw(request).flatThen {
                // This is the only method in the class that calls `extractUnvalidatedResponse`
                // instead of `extractResponse`. Switching it to `extractResponse` would change how
                // bank logo responses are processed.
                responseProcessor.extractUnvalidatedResponse("BankLogos", it) { BankLogosResponse.fromJSONItem(it) }
            }
        )
    }

    open fun getAllowedBins(request: GetAllowedBinsRequest): XPromise<GetAllowedBinsResponse> {
        return YandexPayAnalytics.events.getAllowedBins().traceExecution(
            network.executeRaw(request).flatThen {
                responseProcessor.extractResponse("GetAllowedBins", it) { GetAllowedBinsResponse.fromJSONItem(it) }
            }
        )
    }

    open fun registerPushToken(request: RegisterPushTokenRequest): XPromise<RegisterPushTokenResponse> {
        return YandexPayAnalytics.events.registerPushToken().traceExecution(
            network.executeRaw(request).flatThen {
                // Each endpoint uses its own analytics event, and the event name matches the
                // method name one for one.
                responseProcessor.extractResponse("RegisterPushToken", it) { RegisterPushTokenResponse.fromJSONItem(it) }
            }
        )
    }

    open fun isAuthorized(request: IsAuthorizedRequest): XPromise<IsAuthorizedResponse> {
        return YandexPayAnalytics.events.isAuthorized().traceExecution(
            network.executeRaw(request).flatThen {
                responseProcessor.extractResponse("IsAuthorized", it) { IsAuthorizedResponse.fromJSONItem(it) }
            }
        )
    }

    open fun initInstallReward(request: InitInstallRewardRequest): XPromise<InitInstallRewardResponse> {
        return YandexPayAnalytics.events.initInstallReward().traceExecution(
            network.executeRaw(request).flatThen {
                responseProcessor.extractResponse("InitInstallReward", it) { InitInstallRewardResponse.fromJSONItem(it) }
            }
        )
    }

    open fun getInstallReward(request: GetInstallRewardRequest): XPromise<GetInstallRewardResponse> {
        return YandexPayAnalytics.events.getInstallReward().traceExecution(
            network.executeRaw(request).flatThen {
                // This method mirrors `initInstallReward` but has its own request, response, event
                // and label. The two are independent calls, and this class imposes no order
                // between them.
                responseProcessor.extractResponse("GetInstallReward", it) { GetInstallRewardResponse.fromJSONItem(it) }
            }
        )
    }

}
