package ru.obvera.payment.mapper

import android.content.res.Resources
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.R
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.response.BillData
import ru.obvera.payment_api.data.model.response.BillResponse
import ru.obvera.payment_api.data.model.response.GeneralBill
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository

/** Счета, загруженные по номерам, для экранов оплаты. */
object BillMapper {

    /** Экран счёта ещё ждёт: в ответе [data] нет счёта, который можно показать. */
    fun map(data: BillData<out PayData>, @Suppress("UNUSED_PARAMETER") profilePrefs: ProfilePrefs): Boolean =
        data.bills.isNullOrEmpty()

    /**
     * Ответ на запрос счетов: все оплачены — [onPaid]; есть что оплатить — [onLoaded] (есть ли у счёта копия в архиве);
     * без входа — вход заново; иначе сообщение об ошибке в [viewModel].
     */
    fun handleBillResponse(
        response: NetworkResult<BillResponse<GeneralBill>>,
        profilePrefs: ProfilePrefs,
        profileRepository: ProfileRepository,
        resources: Resources,
        coordinator: PaymentCoordinator,
        viewModel: BaseViewModel,
        onPaid: () -> Unit,
        onLoaded: (hasCopy: Boolean) -> Unit
    ) {
        val bills = response.data?.response?.bills
        when {
            response.isSuccess && !bills.isNullOrEmpty() ->
                if (bills.all { it.isPaid }) onPaid() else onLoaded(bills.any { it.billStorage != null })
            response.error?.code == 401 -> coordinator.handleUnauthorized()
            else -> viewModel.showMessage(response.error?.message ?: resources.getString(R.string.pay_error_title), MessageType.ERROR)
        }
    }
}
