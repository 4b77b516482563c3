package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.core.os.bundleOf
import com.google.gson.Gson
import java.net.URLDecoder
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Provider
import ru.obvera.address.domain.AddressSaveData
import ru.obvera.address.presentation.view.address.AddressSaveFragment
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.authorization.session.AuthSession
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.AppScreen
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.coreproject.presentation.view.RootPageContainerFragment
import ru.obvera.faq.presentation.view.FaqCommunicationMethodsBottomSheetDialog
import ru.obvera.feed.presentation.view.OrderDetailsFragment
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState.Companion.ORDER_ID_KEY
import ru.obvera.payment.data.accrual.AccrualType
import ru.obvera.payment.data.wrappers.HistoryWrapper
import ru.obvera.payment.data.PayPriority
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.navigation.Pay3dsRoute
import ru.obvera.payment.navigation.PayRoute
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.PaymentRoute
import ru.obvera.payment.navigation.PaymentsDetailListRoute
import ru.obvera.payment.navigation.routes.AddBankAccountRoute
import ru.obvera.payment.data.BankAccountContentItem
import ru.obvera.payment.presentation.view.bankAccount.BankAccountsNotFoundFragment
import ru.obvera.payment.presentation.view.bankAccount.SelectBankAccountFragment
import ru.obvera.payment_api.data.model.response.BankAccountsResultState
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountAddFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.CheckRequisitesFragment
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentProcessBankAccountsBottomSheet
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentSendPersonalDataBottomSheet
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentUseAccountRequisitesBottomSheet
import ru.obvera.payment_api.data.model.account.BankElement
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountExistFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankCardSettingsFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankSelectionBottomSheetDialog
import ru.obvera.payment.presentation.view.bankCardSettiings.OutOfDateErrorFragment
import ru.obvera.payment.presentation.view.billsDetails.FnsFragment
import ru.obvera.payment.presentation.view.billsDetails.FsspFragment
import ru.obvera.payment.presentation.view.billsDetails.PaidFragment
import ru.obvera.payment.presentation.view.billsDetails.StateDutyFragment
import ru.obvera.payment.presentation.view.billsDetails.egrn.EgrnBillFragment
import ru.obvera.payment.presentation.view.billsDetails.fine.FineFragment
import ru.obvera.payment.presentation.view.errorTemplates.ErrorFragment
import ru.obvera.payment.presentation.view.images.ImagesFragment
import ru.obvera.payment.presentation.view.manualInputBankInfo.ManualInputBankInfoBottomSheetDialog
import ru.obvera.payment.presentation.view.pay.CheckFragment
import ru.obvera.payment.presentation.view.pay.confirmation.EMoneyConfirmFragment
import ru.obvera.payment.presentation.view.pay.confirmation.Pay3dsFragment
import ru.obvera.payment.presentation.view.pay.confirmation.MobilePayConfirmFragment
import ru.obvera.payment.presentation.view.pay.errors.PaymentErrorFragment
import ru.obvera.payment.presentation.view.pay.payFragments.PayFragment
import ru.obvera.payment.presentation.view.pay.payFragments.PushPayFragment
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.presentation.view.payLists.AccrualListFragment
import ru.obvera.payment.presentation.view.payLists.PaymentHistoryFilterFragment
import ru.obvera.payment.presentation.view.payLists.PaymentsDetailListFragment
import ru.obvera.payment.presentation.view.payLists.UinScanFragment
import ru.obvera.payment.presentation.view.paymentDetails.PaymentDetailsFragment
import ru.obvera.payment.presentation.view.dialogs.EnterAddressDialog
import ru.obvera.document.presentation.view.main.DocumentsFragment
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentsDetailListViewModel
import ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel
import ru.obvera.profile.presentation.view.ProfileFragment
import ru.obvera.pso.presentation.view.PsoFragment
import ru.obvera.robot.navigation.RobotScreens

/**
 * Оплата: экран оплаты счетов, список счетов, оплачиваемых вместе, подтверждение оплаты на странице банка, оплата на странице оператора
 * электронных денег, чек платежа, ошибка оплаты, ошибка счёта, счета ЕГРН, штраф, долг ФССП, налоговый и госпошлины, оплаченный счёт и фото штрафа, почтовый адрес счёта (и адрес пользователя для него), детали платежа, добавление счёта для выплат (и истёкший срок его подтверждения,
 * уже добавленный счёт), «Карты и счета», оплата счёта из пуша и оплата с телефона выбранного оператора, поиск по УИН, начисления категории, фильтр истории платежей; главный экран и «Все настройки» (экран профиля), поддержка,
 * обратная связь, ассистент; без сессии — вход. Экраны раздела, ещё не вошедшие в сборку (выбор счёта банка, проверка реквизитов ...):
 * их маршруты пока никуда не ведут; ссылки открываются веб-формой, закрытие — назад.
 */
class PaymentCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val authSession: Provider<AuthSession>,
    private val context: Context
) : PaymentCoordinator {

    private val activity get() = (context.applicationContext as ActivityHolder).attachedActivity()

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
        Pay3dsRoute -> router.openScreen(Screens.screen<Pay3dsFragment>())
        is AddBankAccountRoute -> openAddAccount()
        else -> Unit
    }
    override fun closeFlow() = router.exit()
    /** Повтор после ошибки (комиссии): открытый экран загружается заново. */
    override fun retry() = router.reloadScreen(context)
    /** Оплата счёта из пуша: его УИН ("uin") загружается экраном оплаты из пуша. */
    override fun payFromPush(extras: Bundle) = router.openScreen(
        Screens.screen<PushPayFragment>(Bundle(extras).apply { getString("uin")?.let { putString("billNumber", it) } })
    )
    override fun startPayment(billsNumbers: List<Long>, payOptionType: PayOptionType, optionToken: String, isMobilePayment: Boolean) =
        navigate(PayRoute(billsNumbers, payOptionType = payOptionType))
    override fun openErrorScreen(
        state: String, title: String, codes: List<String>, code: String, amount: Double, description: String,
        isAvailableBtnTop: Boolean, hideBackAction: Boolean, errorNavigation: BaseErrorViewModel.ErrorNavigation, paymentId: String?
    ) = router.openScreen(
        Screens.screen<PaymentErrorFragment>(
            bundleOf(
                "paymentFragmentTitle" to state, "paymentTitle" to title, "multiPaymentErrorInfoKey" to codes.joinToString("\n"),
                "paymentAmount" to amount, "errorMessage" to description, "paymentErrorShowTryButton" to isAvailableBtnTop,
                "errorsToolbarVisibilityKey" to !hideBackAction, "paymentErrorRetryNavigationKey" to errorNavigation
            )
        )
    )
    override fun openPrimaryScreen() = openPaymentsPage(0)
    override fun openSecondaryScreen() = openPaymentsPage(1)

    /** Страница оплат корневого экрана на вкладке [tab] (0 — начисления, 1 — история). */
    private fun openPaymentsPage(tab: Int) {
        router.returnToScreen(AppScreen.Main.screen)
        (activity?.supportFragmentManager?.findFragmentByTag(AppScreen.Main.screen.screenKey) as? RootPageContainerFragment)?.openPayments(tab)
    }
    /** Сессия закончилась (ответ 401): сессия сбрасывается, открывается вход. */
    override fun handleUnauthorized() = authSession.get().flush()
    /** Детали платежа из истории: экран загружает его по номеру, виджет — по типу счёта. */
    override fun openHistoryDetails(historyWrapper: HistoryWrapper) = router.openScreen(
        Screens.screen<PaymentDetailsFragment>(bundleOf("paymentId" to historyWrapper.payment.paymentId, "billType" to historyWrapper.billType.name))
    )
    override fun openPaymentDetails(paymentId: String) = router.openScreen(Screens.screen<PaymentDetailsFragment>(bundleOf("paymentId" to paymentId)))
    /** Назад; открытая поверх формы счёта шторка ручного ввода банка закрывается, форма остаётся. */
    override fun back() = (activity?.supportFragmentManager?.findFragmentByTag(ManualInputBankInfoBottomSheetDialog::class.java.name) as? DialogFragment)
        ?.dismiss() ?: router.exit()
    override fun close() = router.exit()
    /** Изменение счёта подтверждено: назад к «Картам и счетам». */
    override fun confirm() = router.returnToScreen(Screens.screen<BankCardSettingsFragment>())
    override fun openLink(url: String) = router.openScreen(Screens.webForm(url))
    /** Кнопка диалога о счетах по УИН: назад к вводу номера (экран поиска по УИН). */
    override fun handleUinDialogAction() = router.returnToScreen(Screens.screen<UinScanFragment>())
    /** Предупреждение о переходе принято: подтверждение оплаты на странице банка. */
    override fun redirect() = startRedirect()
    /** Страница оператора [url] в приложении; её переход на адрес возврата заказа (URL_RETURN_CHECK) открывает чек. */
    override fun redirect(url: String, params: Map<String, String>) = router.openScreen(
        Screens.screen<EMoneyConfirmFragment>(
            bundleOf("url" to URLEncoder.encode(url, "UTF-8"), "checkUrlKey" to params["URL_RETURN_CHECK"]?.let { URLDecoder.decode(it, "UTF-8") })
        )
    )
    override fun openMain() = router.newRootScreen(AppScreen.Main.screen)
    override fun openSettings() = router.openScreen(Screens.screen<ProfileFragment>())
    /** Поиск по УИН: введённый номер [text] ищется сразу, [showScanner] открывает сканер QR-кода. */
    override fun submit(text: String?, showScanner: Boolean) = router.openScreen(
        Screens.screen<UinScanFragment>(bundleOf("uin" to text?.takeIf { it.isNotEmpty() }, "uin_open_scanner" to showScanner))
    )
    /** Начисления категории [accrualType] (её строка на странице оплат): экран читает тип под "accrualTypeKey". */
    override fun openAccrualType(accrualType: AccrualType) =
        router.openScreen(Screens.screen<AccrualListFragment>(bundleOf("accrualTypeKey" to accrualType)))
    /** Заявление [orderId], по которому начислена госпошлина (экран заявления ленты). */
    override fun openOrder(orderId: Long) = router.openScreen(Screens.screen<OrderDetailsFragment>(bundleOf(ORDER_ID_KEY to orderId)))
    override fun navigateTo(command: PaymentRoute) = navigate(command)
    override fun reloadPaymentList() = router.reloadScreen(context)
    /** Штраф [billId]: экран штрафа загружает его по номеру, [signature] — подпись его постановления. */
    override fun openFine(billId: Long, fkNumber: String?, signature: String, fromList: Boolean) = router.openScreen(
        Screens.screen<FineFragment>(bundleOf("billId" to billId, "billNumber" to fkNumber, "hash" to signature))
    )
    /** Долг ФССП [billId]; [priority] — есть ли у того же должника долг с более высокой очерёдностью. */
    override fun openFsspBill(billId: Long, priority: PayPriority) =
        router.openScreen(Screens.screen<FsspFragment>(bundleOf("billId" to billId, "hasRedistribution" to priority)))
    override fun openFnsBill(billId: Long) = router.openScreen(Screens.screen<FnsFragment>(bundleOf("billId" to billId)))
    override fun openStateDutyBill(billId: Long) = router.openScreen(Screens.screen<StateDutyFragment>(bundleOf("billId" to billId)))
    override fun openPaidBill() = router.openScreen(Screens.screen<PaidFragment>())
    override fun showError(errorData: ErrorData) = router.openScreen(Screens.screen<ErrorFragment>(bundleOf("billError" to errorData)))
    override fun showErrorAlert(message: String) =
        showError(ErrorData(context.getString(ru.obvera.payment.R.string.payment_error_title), message, drawableId = null))
    override fun openEgrnBill(billId: Long) = router.openScreen(Screens.screen<EgrnBillFragment>(bundleOf("billId" to billId)))
    override fun openAddAccount() = router.openScreen(Screens.screen<BankAccountAddFragment>())
    override fun openAccountConfirmExpired() = router.openScreen(Screens.screen<OutOfDateErrorFragment>())
    override fun openCardsAndAccounts() = router.openScreen(Screens.screen<BankCardSettingsFragment>())
    override fun openHistoryFilter() = router.openScreen(Screens.screen<PaymentHistoryFilterFragment>())
    override fun openExistingAccount() = router.openScreen(Screens.screen<BankAccountExistFragment>())
    override fun selectBankAccounts(bankId: Int, accounts: ArrayList<BankAccountContentItem>) = router.openScreen(
        Screens.screen<SelectBankAccountFragment>(bundleOf("bankOidKey" to bankId, "bankAccountsListKey" to accounts))
    )
    override fun openAccountConfirmation(bankId: Int, account: BankAccountsResultData.Account) = router.openScreen(
        Screens.screen<CheckRequisitesFragment>(bundleOf("bankOidKey" to bankId, "bankContentItemKey" to account))
    )
    override fun onEmptyBankAccounts() = showResult(BankAccountsResultState.A)
    override fun showResult(state: BankAccountsResultState) =
        router.openScreen(Screens.screen<BankAccountsNotFoundFragment>(bundleOf("bankAccountsResultStateKey" to state.name)))
    override fun showBankNotFound() = showResult(BankAccountsResultState.F)
    override fun openBank(bank: BankElement) = router.openScreen(Screens.screen<BankConsentFragment>(bundleOf("bankBundleKey" to bank)))
    override fun showSendPersonalDataSheet(text: String) =
        router.openScreen(Screens.dialog<BankConsentSendPersonalDataBottomSheet>(bundleOf("bankConsentTextKey" to text)))
    override fun showProcessBankAccountsSheet(text: String) =
        router.openScreen(Screens.dialog<BankConsentProcessBankAccountsBottomSheet>(bundleOf("bankConsentTextKey" to text)))
    override fun showUseAccountRequisitesSheet(text: String) =
        router.openScreen(Screens.dialog<BankConsentUseAccountRequisitesBottomSheet>(bundleOf("bankConsentTextKey" to text)))
    /** Банк выбран в поиске банка (его результат получила форма счёта): поиск закрывается. */
    override fun onBankSelected() {
        (activity?.supportFragmentManager?.findFragmentByTag(BankSelectionBottomSheetDialog::class.java.name) as? DialogFragment)?.dismiss()
    }
    /** Ручной ввод банка вместо поиска, поверх формы счёта: его результат "bankInfoKey" получает форма. */
    override fun onBankSelectionDone() {
        onBankSelected()
        router.openScreen(Screens.dialog<ManualInputBankInfoBottomSheetDialog>())
    }
    override fun openPhotos(images: List<String>, maxCount: Int) = router.openScreen(
        Screens.screen<ImagesFragment>(bundleOf("uri" to images.toTypedArray(), "position" to 0, "isPaid" to false))
    )
    /** Фото оплаченного штрафа (детали платежа) с [startIndex]. */
    override fun shareImages(images: List<String>, startIndex: Int, showOpenButton: Boolean) = router.openScreen(
        Screens.screen<ImagesFragment>(bundleOf("uri" to images.toTypedArray(), "position" to startIndex, "isPaid" to true))
    )
    override fun openSupport() = router.openScreen(Screens.dialog<FaqCommunicationMethodsBottomSheetDialog>())
    override fun openPso() = router.openScreen(Screens.screen<PsoFragment>())
    override fun openRobot() = router.openScreen(RobotScreens.RobotQuizScreen())

    /** Заказ оплаты с баланса телефона принят: экран подтверждения по SMS оператора [paySystem]. */
    override fun sendPayEvent(billType: String, authValue: String, billName: String, uin: String, payTotal: String, paySystem: String?) =
        router.openScreen(
            Screens.screen<MobilePayConfirmFragment>(
                bundleOf(
                    "mobileSystemCode" to paySystem, "mobileNumber" to authValue, "mobileTitle" to billName, "categoryTitle" to billType,
                    "mobileDescription" to payTotal
                )
            )
        )

    // Экраны части B оплаты: счёт за услуги.
    override fun openAccountBill(billId: Long, hidden: Boolean) =
        router.openScreen(Screens.screen<ru.obvera.payment.presentation.view.billsDetails.AccountFragment>(bundleOf("billId" to billId)))

    /** Почтовый адрес счёта: сохранённый адрес — [onConfirmed], счёт загружается заново. */
    override fun openPostAddress(onConfirmed: () -> Unit) = router.openScreen(
        Screens.DialogScreen(EnterAddressDialog::class.java.name, bundleOf()) { EnterAddressDialog().apply { resultCallback = { onConfirmed() } } }
    )

    /** Адрес вида [type] для счёта — на экране ввода адреса, как из адресов профиля; после него счёт загружается заново. */
    override fun openAddressEdit(type: AddressType) =
        router.openScreen(Screens.screen<AddressSaveFragment>(bundleOf(AddressSaveFragment.ADDRESS_SAVE_DATA_KEY to AddressSaveData(null, type))))

    // Экран счёта остаётся под диалогом адреса: диалог закрывается сам, и оплата продолжается на нём.
    override fun proceedToPayment() = Unit
    override fun proceedToDocuments() = router.openScreen(Screens.screen<DocumentsFragment>())
}
