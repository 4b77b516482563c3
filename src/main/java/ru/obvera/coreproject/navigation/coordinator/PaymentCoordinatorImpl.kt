package ru.obvera.coreproject.navigation.coordinator

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import javax.inject.Inject
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.payment.data.wrappers.HistoryWrapper
import ru.obvera.payment.navigation.PayRoute
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.PaymentRoute
import ru.obvera.payment.navigation.PaymentsDetailListRoute
import ru.obvera.payment.presentation.view.billsDetails.egrn.EgrnBillFragment
import ru.obvera.payment.presentation.view.images.ImagesFragment
import ru.obvera.payment.presentation.view.pay.CheckFragment
import ru.obvera.payment.presentation.view.pay.payFragments.PayFragment
import ru.obvera.payment.presentation.view.payLists.PaymentsDetailListFragment
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentsDetailListViewModel
import ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel

/**
 * Оплата: экран оплаты счетов, список счетов, оплачиваемых вместе, чек платежа, выписка ЕГРН к оплате и фото штрафа. Остальные экраны раздела (история, ошибки ...)
 * ещё не в сборке модуля payment: их маршруты пока никуда не ведут; ссылки открываются веб-формой, закрытие — назад.
 */
class PaymentCoordinatorImpl @Inject constructor(
    private val router: AppRouter
) : PaymentCoordinator {

    override fun navigate(route: PaymentRoute) = when (route) {
        is PayRoute -> router.openScreen(
            Screens.screen<PayFragment>(
                bundleOf(
                    "billsNumbersLongArray" to route.billIds.toLongArray(), "payOptionKey" to route.payOption,
                    "paymentStartupWidgetKey" to route.payOptionType
                )
            )
        )
        is PaymentsDetailListRoute -> router.openScreen(
            Screens.screen<PaymentsDetailListFragment>(bundleOf(PaymentsDetailListViewModel.PAY_DATA_LIST_KEY to Gson().toJson(route.bills)))
        )
        is PaymentCheckRoute -> router.openScreen(
            Screens.screen<CheckFragment>(
                bundleOf("paymentMonoMultiType" to "mono", "paymentId" to route.paymentId, "PAYMENT_METHOD" to route.method)
            )
        )
        else -> Unit
    }
    override fun closeFlow() = router.exit()
    override fun retry() = Unit
    override fun payFromPush(extras: Bundle) = Unit
    override fun openErrorScreen(
        state: String, title: String, codes: List<String>, code: String, amount: Double, description: String,
        isAvailableBtnTop: Boolean, hideBackAction: Boolean, errorNavigation: BaseErrorViewModel.ErrorNavigation, paymentId: String?
    ) = Unit
    override fun openPrimaryScreen() = Unit
    override fun openSecondaryScreen() = Unit
    override fun handleUnauthorized() = Unit
    override fun openHistoryDetails(historyWrapper: HistoryWrapper) = Unit
    override fun back() = router.exit()
    override fun close() = router.exit()
    override fun confirm() = Unit
    override fun openLink(url: String) = router.openScreen(Screens.webForm(url))
    override fun handleUinDialogAction() = Unit
    override fun redirect() = Unit
    override fun submit(text: String?, showScanner: Boolean) = Unit
    override fun openOrder(orderId: Long) = Unit
    override fun navigateTo(command: PaymentRoute) = navigate(command)
    override fun reloadPaymentList() = Unit
    override fun openEgrnBill(billId: Long) = router.openScreen(Screens.screen<EgrnBillFragment>(bundleOf("billId" to billId)))
    override fun openPhotos(images: List<String>, maxCount: Int) = router.openScreen(
        Screens.screen<ImagesFragment>(bundleOf("uri" to images.toTypedArray(), "position" to 0, "isPaid" to false))
    )
}
