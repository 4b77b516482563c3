/*
 * Makes the 3-D Secure confirmation view model injectable for the push payment flow. It passes
 * every dependency straight to Pay3dsViewModel and adds no behaviour of its own.
 */
package ru.obvera.payment.presentation.viewmodel.pay.confirmation

import javax.inject.Inject
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.processor.url.RedirectUrlProcessor
import ru.obvera.payment.storage.PayStorage
import ru.obvera.prefs.auth.AuthPrefs

class PushPay3dsViewModel @Inject constructor(
    payStorage: PayStorage,
    payUrlProcessor: RedirectUrlProcessor,
    analyticsManager: AnalyticsManager,
    paymentCoordinator: PaymentCoordinator,
    authPrefs: AuthPrefs
) : Pay3dsViewModel(payStorage, payUrlProcessor, analyticsManager, paymentCoordinator, authPrefs)
