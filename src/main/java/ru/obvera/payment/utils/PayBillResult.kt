package ru.obvera.payment.utils

import android.content.res.Resources
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.GeneralBill
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository

/**
 * Счета, прочитанные с сервера перед оплатой: [billResultCallback] узнаёт, можно ли их оплатить
 * (все нашлись и ни один не оплачен). Истёкшая сессия ведёт ко входу, другая ошибка — в диалог
 * [viewModel]. Индикатор загрузки снимается в любом случае.
 */
fun NetworkResult<BillResponse<GeneralBill>>.mapPayBillResult(
    profilePrefs: ProfilePrefs,
    profileRepository: ProfileRepository,
    resources: Resources,
    coordinator: PaymentCoordinator,
    viewModel: BaseViewModel,
    billResultCallback: (Boolean) -> Unit
) {
    LoadingIndicator.hide(viewModel)
    val error = error
    when {
        error == null -> billResultCallback(data?.response?.bills?.let { bills -> bills.isNotEmpty() && bills.none { it.isPaid } } == true)
        error.code == 401 -> coordinator.handleUnauthorized()
        else -> ErrorHandler.handle(viewModel, error)
    }
}
