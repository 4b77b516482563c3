package ru.obvera.payment.navigation

import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.data.BankAccountContentItem
import ru.obvera.payment_api.data.model.account.BankAccountsResultData
import ru.obvera.payment_api.data.model.account.BankElement
import ru.obvera.payment_api.data.model.response.BankAccountsResultState
import ru.obvera.payment_api.data.model.PayDataMain
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address

import android.content.Context
import android.os.Bundle
import ru.obvera.payment.data.accrual.AccrualType
import ru.obvera.payment.data.PayPriority
import ru.obvera.payment.data.wrappers.HistoryWrapper
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.presentation.viewmodel.pay.errors.BaseErrorViewModel

/**
 * Переходы раздела оплаты; реализует приложение.
 */
interface PaymentCoordinator {

    /** Открыть экран [route] раздела оплаты. */
    fun navigate(route: PaymentRoute)

    /** Закрыть процесс оплаты и вернуться туда, откуда он начат. */
    fun closeFlow()

    /** Повторить шаг оплаты, который не удался. */
    fun retry()

    /** Снова начать оплату из пуша с аргументами [extras]. */
    fun payFromPush(extras: Bundle)

    /**
     * Экран ошибки оплаты: состояние [state], заголовок и коды оплачиваемых счетов, код способа
     * оплаты, сумма, описание, кнопки и переход [errorNavigation] после неё.
     */
    fun openErrorScreen(
        state: String,
        title: String,
        codes: List<String>,
        code: String,
        amount: Double,
        description: String,
        isAvailableBtnTop: Boolean,
        hideBackAction: Boolean,
        errorNavigation: BaseErrorViewModel.ErrorNavigation,
        paymentId: String?
    )

    /** Первая вкладка экрана оплат (начисления). */
    fun openPrimaryScreen()

    /** Вторая вкладка экрана оплат (история). */
    fun openSecondaryScreen()

    /** Сессия истекла: снова войти. */
    fun handleUnauthorized()

    /** Детали платежа из истории. */
    fun openHistoryDetails(historyWrapper: HistoryWrapper)

    /** Назад на предыдущий экран. */
    fun back()

    fun navigateBack() = back()

    fun goBack() = back()

    /** Главный экран приложения. */
    fun openMain() {}

    /** Экран «Все настройки». */
    fun openSettings() {}

    /** Раздел профиля на портале по ссылке [url] (документы, транспорт, дети), внутри приложения, с сессией. */
    fun openProfile(url: String) = openUrl(url, true)

    /** Закрыть текущий экран. */
    fun close()

    /** Подтвердить изменение счёта и вернуться к картам и счетам. */
    fun confirm()

    /** Открыть внешнюю ссылку [url]. */
    fun openLink(url: String)

    /** Кнопка диалога о счетах по УИН: вернуться к вводу номера. */
    fun handleUinDialogAction()

    /** Перейти на страницу оплаты банка. */
    fun redirect()

    /** Найти счёт по введённому УИН [text] или открыть сканер [showScanner]. */
    fun submit(text: String? = null, showScanner: Boolean = false)

    /** Заявление [orderId], по которому начислена госпошлина. */
    fun openOrder(orderId: Long)

    /** Открыть экран [command] раздела оплаты поверх текущего. */
    fun navigateTo(command: PaymentRoute)

    /** Заново загрузить список оплат после ошибки. */
    fun reloadPaymentList()

    /** Обновить список оплачиваемых счетов. */
    fun refresh() = reloadPaymentList()

    /** С экрана ошибки: вернуться к выбору способа оплаты. */
    fun openPaymentOptions() = back()

    /** Открыть страницу [url] (справку). */
    fun openUrl(url: String) = openLink(url)

    /** Закрыть оплату: комиссию или счёт посчитать нельзя. */
    fun closePayment() = closeFlow()

    /**
     * Оплата отклонена банком или сервером: экран ошибки с заголовком [title], суммой [amount] и
     * описанием [message] по счёту [description] (документ [document]).
     */
    fun showPaymentError(
        title: String,
        errorId: String,
        description: String?,
        document: String?,
        amount: Double,
        message: String,
        isAvailableBtnTop: Boolean,
        hideBackAction: Boolean,
        isRetryAvailable: Boolean,
        link: String,
        cashbackSum: Double? = null,
        isRevert: Boolean = false
    ) = openErrorScreen(
        title, description.orEmpty(), listOfNotNull(document), errorId, amount, message, isAvailableBtnTop, hideBackAction,
        if (isRetryAvailable) BaseErrorViewModel.ErrorNavigation.PAY_FLOW else BaseErrorViewModel.ErrorNavigation.MOVE_BACK, null
    )

    /** Информер главного экрана выбран: открыть начисления. */
    fun onConsentFinished() = openPrimaryScreen()

    /** Кнопка пустого информера: открыть начисления, где задаются параметры поиска. */
    fun onProceedClicked() = openPrimaryScreen()

    /** Из экрана оплаты: назад, к списку оплат. */
    fun openPayment() = back()

    /** Счета, оплачиваемые вместе ([PaymentsDetailListRoute]). */
    fun openPayDataMain(bills: List<PayDataMain>) = navigate(PaymentsDetailListRoute(bills))

    /** Раздел оплат (начисления). */
    fun openPayments() = openPrimaryScreen()

    /** Детали платежа [paymentId] с квитанцией (экран PaymentDetailsFragment). */
    fun openPaymentDetails(paymentId: String) {}

    /** Экраны счетов по типу (штраф, налог, госпошлина, начисление, долг ФССП, выписка ЕГРН). */
    fun openFine(billId: Long, fkNumber: String?, signature: String, fromList: Boolean) {}

    fun openFnsBill(billId: Long) {}

    fun openStateDutyBill(billId: Long) {}

    fun openAccountBill(billId: Long, hidden: Boolean) {}

    /** Без [priority] (счёт открыт не из списка начислений) — нет долга с более высокой очерёдностью. */
    fun openFsspBill(billId: Long, priority: PayPriority = PayPriority.HAS_NOT_MORE_PRIORITY) {}

    fun openEgrnBill(billId: Long) {}

    /** Экран-заглушка ошибки [errorData]. */
    fun showError(errorData: ErrorData) {}

    /** Экран ошибки загрузки счёта с текстом [message]. */
    fun showErrorAlert(message: String)

    /** Оплата счетов, загруженных перед ней ([ru.obvera.payment.storage.PayStorage]). */
    fun startPayment() {}

    /** Ссылка [url]; [inApp] — внутри приложения, с сессией. */
    fun openUrl(url: String, inApp: Boolean) = openUrl(url)

    /** Снова войти (сессия истекла). */
    fun openLogin() = handleUnauthorized()

    /** Служба поддержки. */
    fun openSupport() {}

    /** Банк отклонил оплату заказа [order] на [amount]: экран ошибки оплаты с повтором. */
    fun showRejected(
        title: String,
        payerEmail: String,
        details: String,
        order: String,
        amount: Double,
        message: String,
        showFns: Boolean,
        showAbout: Boolean,
        showCancelButton: Boolean
    ) = showPaymentError(title, "", details, order, amount, message, showCancelButton, false, true, "")

    /** Подтвердить оплату на странице банка ([Pay3dsRoute]). */
    fun startRedirect() = navigate(Pay3dsRoute)

    /** Оплата на странице оператора [url] с параметрами заказа [params]. */
    fun redirect(url: String, params: Map<String, String>) = openLink(url)

    /** Поделиться фото [images] (адреса файлов), начиная с [startIndex]; [showOpenButton] — с кнопкой «Открыть». */
    fun shareImages(images: List<String>, startIndex: Int, showOpenButton: Boolean) {}

    /** Веб-форма [url] внутри приложения, с сессией. */
    fun openWebForm(url: String) = openUrl(url, true)

    /**
     * Заказ оплаты с баланса телефона [authValue] принят: оператор [paySystem] просит плательщика подтвердить его
     * (счёт [billType] «[billName]», [uin], сумма [payTotal]).
     */
    fun sendPayEvent(billType: String, authValue: String, billName: String, uin: String, payTotal: String, paySystem: String?) {}

    /** Подтверждение оплаты с баланса телефона закончилось ошибкой: оплата закрывается. */
    fun openPaymentResult() = closeFlow()

    /** Экран счёта: изменить адрес типа [type] (регистрации или проживания) перед оплатой. */
    fun openAddressEdit(type: AddressType) {}

    /** Счёт уже оплачен: экран оплаченного счёта (PaidFragment). */
    fun openPaidBill() {}

    /** Проверить адрес [address] перед оплатой; [onChecked] — адрес подтверждён. */
    fun openAddressCheck(address: Address?, onChecked: (Address?) -> Unit) = onChecked(address)

    /** Экран счёта: указать почтовый адрес; [onConfirmed] — адрес сохранён, счёт загрузить заново. */
    fun openPostAddress(onConfirmed: () -> Unit) {}

    /** Ввод почтового адреса пропущен: оплата продолжается на экране счёта. */
    fun proceedToPayment() {}

    /** Ввод почтового адреса пропущен: адреса указываются в документах пользователя. */
    fun proceedToDocuments() {}

    /** Экран «Карты и счета» (сохранённые карты и счета для выплат). */
    fun openCardsAndAccounts() {}

    /** Добавить счёт для выплат. */
    fun openAddAccount() {}

    /** Срок подтверждения добавленного счёта истёк. */
    fun openAccountConfirmExpired() {}

    /** Подтвердить реквизиты счёта [account] в банке [bankId]. */
    fun openAccountConfirmation(bankId: Int, account: BankAccountsResultData.Account) {}

    /** Страница [url] в приложении с заголовком [title] ([errorTitle] — заголовок её ошибки). */
    fun openWebView(url: String, title: String, errorTitle: String) = openUrl(url, true)

    /** Фото фотофиксации штрафа [images] (адреса файлов); [maxCount] — сколько их у штрафа. */
    fun openPhotos(images: List<String>, maxCount: Int) {}

    /** Фильтр истории платежей. */
    fun openHistoryFilter() {}

    /** Закрыть фильтр истории платежей; [applied] — фильтр применён. */
    fun closeFilter(applied: Boolean) = back()

    /** Отказаться от оплаты на странице банка. */
    fun cancelPayment() = back()

    /** Оплата счетов [billsNumbers] способом [payOptionType] (оператор [optionToken]; [isMobilePayment] — с баланса телефона). */
    fun startPayment(billsNumbers: List<Long>, payOptionType: PayOptionType, optionToken: String, isMobilePayment: Boolean) = startPayment()

    /** Кнопка в тексте диалога добавления счёта: служба поддержки. */
    fun onDialogButtonClick() = openSupport()

    /** Вернуться к оплате. */
    fun openPaymentFlow() = openPayment()

    /** У пользователя уже есть счёт для выплат: экран этого счёта. */
    fun openExistingAccount() {}

    /** Банк выбран в поиске банка: закрыть поиск. */
    fun onBankSelected() {}

    /** В поиске банка выбран ручной ввод: реквизиты банка вводятся вручную (ManualInputBankInfoBottomSheetDialog). */
    fun onBankSelectionDone() {}

    /** Банков, из которых можно получить счета, нет. */
    fun openEmptyBankList() {}

    /** Согласие на получение счетов из банка [bank] (экран согласия с банком). */
    fun openBank(bank: BankElement) {}

    /** Из банка [bankId] получены счета [accounts]: выбрать, какой добавить (SelectBankAccountFragment). */
    fun selectBankAccounts(bankId: Int, accounts: ArrayList<BankAccountContentItem>) {}

    /** Из банка не получено ни одного счёта. */
    fun onEmptyBankAccounts() {}

    /** Итог [state] получения счетов из банка, когда счетов нет (экран с объяснением). */
    fun showResult(state: BankAccountsResultState) {}

    /** Выбранного банка нет среди банков, из которых можно получить счета. */
    fun showBankNotFound() {}

    /** Шторка с текстом [text] согласия на передачу персональных данных банку. */
    fun showSendPersonalDataSheet(text: String) {}

    /** Шторка с текстом [text] согласия на обработку сведений о счетах. */
    fun showProcessBankAccountsSheet(text: String) {}

    /** Шторка с текстом [text] согласия на использование реквизитов счёта. */
    fun showUseAccountRequisitesSheet(text: String) {}

    /** Сервер ответил, что такой счёт уже добавлен. */
    fun onAccountAlreadyExists() = openExistingAccount()

    /** Начисления категории [accrualType] (виджет категорий). */
    fun openAccrualType(accrualType: AccrualType) {}

    /** Страница портала по ссылке [url] (ограничения платежей). */
    fun openDeepLink(url: String) = openLink(url)

    /** История платежей. */
    fun openPaymentHistory() = openSecondaryScreen()

    /** С экрана ошибки: повторить оплату. */
    fun retryPayment() = retry()

    /** Робот-помощник службы поддержки. */
    fun openRobot() = openSupport()

    /** Операторы платёжных сервисов (ПСО), через которых можно оплатить. */
    fun openPso() {}

    /** Ссылка [url] из текста ошибки. */
    fun handleLink(url: String) = openLink(url)

    /** Запустить установленное приложение [packageName]. */
    fun launchApp(context: Context, packageName: String) {
        context.packageManager.getLaunchIntentForPackage(packageName)?.let(context::startActivity)
    }
}
