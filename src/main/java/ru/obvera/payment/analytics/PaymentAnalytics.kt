/*
 * Builds analytics events as new AnalyticsEvent values. Each object groups factory functions that
 * share one first argument, such as "payment", "bank_cards" or "payment_done", and each function
 * fixes its own event name. Functions with parameters put them into the attributes map under fixed
 * keys, mostly "value" and "value2". Every parameter defaults to null, and mapOf keeps null
 * entries, so a call with no arguments still sends the key with a null value. Nothing is stored or
 * sent here; each call only returns an event.
 */
package ru.obvera.payment.analytics

import ru.obvera.analytics.events.AnalyticsEvent

/** События аналитики раздела оплаты. */
object PaymentAnalytics {
    /**
     * Events with no parameters omit attributes, so whatever AnalyticsEvent uses when attributes
     * is left out applies to them.
     */
    fun deleteAccountEvent() = AnalyticsEvent("payment", "delete_account_event")
    fun confirmClicked() = AnalyticsEvent("payment", "confirm_clicked")
    /**
     * value is typed Any?, so a Boolean or a String goes into the map unchanged;
     * agreementChecked() with no argument records "value" mapped to null.
     */
    fun agreementChecked(value: Any? = null) = AnalyticsEvent("payment", "agreement_checked", attributes = mapOf("value" to value))
    fun openAccountsClicked() = AnalyticsEvent("payment", "open_accounts_clicked")
    fun sendPersonalDataClicked() = AnalyticsEvent("payment", "send_personal_data_clicked")
    fun processAccountsClicked() = AnalyticsEvent("payment", "process_accounts_clicked")
    fun useRequisitesClicked() = AnalyticsEvent("payment", "use_requisites_clicked")
    fun bankSelectionDone() = AnalyticsEvent("payment", "bank_selection_done")
    fun addCardFlowStarted() = AnalyticsEvent("payment", "add_card_flow_started")
    fun checkAccountClick() = AnalyticsEvent("payment", "check_account_click")
    fun cancelDialogShown() = AnalyticsEvent("payment", "cancel_dialog_shown")
    fun cancelDialogResult(value: Any? = null) = AnalyticsEvent("payment", "cancel_dialog_result", attributes = mapOf("value" to value))
    fun agreementChanged(value: Any? = null) = AnalyticsEvent("payment", "agreement_changed", attributes = mapOf("value" to value))
    fun errorDialogRetry() = AnalyticsEvent("payment", "error_dialog_retry")
    fun errorDialogCancel() = AnalyticsEvent("payment", "error_dialog_cancel")
    fun doneClick() = AnalyticsEvent("payment", "done_click")
    fun addCardClick() = AnalyticsEvent("payment", "add_card_click")
    fun addButtonClick() = AnalyticsEvent("payment", "add_button_click")
    fun deleteCardClick() = AnalyticsEvent("payment", "delete_card_click")
    fun deleteAccountClick() = AnalyticsEvent("payment", "delete_account_click")
    /**
     * deleteAccountEvent, deleteAccountClick and deleteAccountConfirm are three separate event
     * names, and only deleteAccountConfirm carries an attribute.
     */
    fun deleteAccountConfirm(value: Any? = null) = AnalyticsEvent("payment", "delete_account_confirm", attributes = mapOf("value" to value))
    fun visibilityToggle(value: Any? = null) = AnalyticsEvent("payment", "visibility_toggle", attributes = mapOf("value" to value))
    fun screenShow() = AnalyticsEvent("payment", "screen_show")
    fun errorDialogShown() = AnalyticsEvent("payment", "error_dialog_shown")
    fun deleteCardEvent() = AnalyticsEvent("payment", "delete_card_event")
    fun offerAcceptedChanged(value: Any? = null) = AnalyticsEvent("payment", "offer_accepted_changed", attributes = mapOf("value" to value))
    fun addAccountClick() = AnalyticsEvent("payment", "add_account_click")
    fun retryAddAccountClick() = AnalyticsEvent("payment", "retry_add_account_click")
    fun retryAcceptOfferClick() = AnalyticsEvent("payment", "retry_accept_offer_click")
    fun cancelAcceptOfferClick() = AnalyticsEvent("payment", "cancel_accept_offer_click")
    /**
     * The four action clicks differ only in event name: the action's position lives in the name,
     * not in an attribute.
     */
    fun firstActionClick() = AnalyticsEvent("payment", "first_action_click")
    fun secondActionClick() = AnalyticsEvent("payment", "second_action_click")
    fun thirdActionClick() = AnalyticsEvent("payment", "third_action_click")
    fun fourthActionClick() = AnalyticsEvent("payment", "fourth_action_click")
    fun errorShown() = AnalyticsEvent("payment", "error_shown")
    fun imageOpened(value: Any? = null) = AnalyticsEvent("payment", "image_opened", attributes = mapOf("value" to value))
    /**
     * forFirstBill and forBill use the keys "payment_method" and "bill_type" instead of "value",
     * so forFirstBill("card") sends both keys with bill_type set to null.
     */
    fun forFirstBill(paymentMethod: Any? = null, billType: Any? = null) = AnalyticsEvent("payment", "for_first_bill", attributes = mapOf("payment_method" to paymentMethod, "bill_type" to billType))
    fun forBill(paymentMethod: Any? = null, billType: Any? = null) = AnalyticsEvent("payment", "for_bill", attributes = mapOf("payment_method" to paymentMethod, "bill_type" to billType))
    fun forMethod(value: Any? = null) = AnalyticsEvent("payment", "for_method", attributes = mapOf("value" to value))
    fun requisites(value: Any? = null) = AnalyticsEvent("payment", "requisites", attributes = mapOf("value" to value))
    fun eMoneyOperatorChosen(value: Any? = null) = AnalyticsEvent("payment", "e_money_operator_chosen", attributes = mapOf("value" to value))
    /**
     * Two-argument events map the first argument to "value" and the second to "value2";
     * paymentMethodSelected(x) alone sends "value2" as null.
     */
    fun paymentMethodSelected(value: Any? = null, value2: Any? = null) = AnalyticsEvent("payment", "payment_method_selected", attributes = mapOf("value" to value, "value2" to value2))
    fun mobileOperatorSelected(value: Any? = null) = AnalyticsEvent("payment", "mobile_operator_selected", attributes = mapOf("value" to value))
    fun bankInfoManualInput() = AnalyticsEvent("payment", "bank_info_manual_input")
    fun connectedFinesShown() = AnalyticsEvent("payment", "connected_fines_shown")
    fun billInfoShown() = AnalyticsEvent("payment", "bill_info_shown")
    fun billInfoHidden() = AnalyticsEvent("payment", "bill_info_hidden")
    fun fnsLinkClick() = AnalyticsEvent("payment", "fns_link_click")
    fun photoSend() = AnalyticsEvent("payment", "photo_send")
    fun notificationDetails() = AnalyticsEvent("payment", "notification_details")
    fun formClick(value: Any? = null) = AnalyticsEvent("payment", "form_click", attributes = mapOf("value" to value))
    fun fileDownload(value: Any? = null) = AnalyticsEvent("payment", "file_download", attributes = mapOf("value" to value))
    fun payButtonClicked(value: Any? = null) = AnalyticsEvent("payment", "pay_button_clicked", attributes = mapOf("value" to value))
    /**
     * payOptionSelected, payOptionChosen, selectPayOption and PaymentAnalyticsEvents.payOptionTap
     * share this two-key shape, but each produces its own event name.
     */
    fun payOptionSelected(value: Any? = null, value2: Any? = null) = AnalyticsEvent("payment", "pay_option_selected", attributes = mapOf("value" to value, "value2" to value2))
    fun onlinePaymentUnavailable(value: Any? = null) = AnalyticsEvent("payment", "online_payment_unavailable", attributes = mapOf("value" to value))
    fun callPhoneClicked(value: Any? = null) = AnalyticsEvent("payment", "call_phone_clicked", attributes = mapOf("value" to value))
    fun primaryClick() = AnalyticsEvent("payment", "primary_click")
    fun secondaryClick() = AnalyticsEvent("payment", "secondary_click")
    fun downloadReceipt() = AnalyticsEvent("payment", "download_receipt")
    fun sendReceiptByEmail() = AnalyticsEvent("payment", "send_receipt_by_email")
    fun openNotificationDetails() = AnalyticsEvent("payment", "open_notification_details")
    fun openForm(value: Any? = null) = AnalyticsEvent("payment", "open_form", attributes = mapOf("value" to value))
    fun infoClick(value: Any? = null) = AnalyticsEvent("payment", "info_click", attributes = mapOf("value" to value))
    fun sharePhotos() = AnalyticsEvent("payment", "share_photos")
    fun downloadDocument(value: Any? = null) = AnalyticsEvent("payment", "download_document", attributes = mapOf("value" to value))
    fun callPhoneEvent(value: Any? = null) = AnalyticsEvent("payment", "call_phone_event", attributes = mapOf("value" to value))
    /**
     * Unlike payButtonClicked above, payButtonClick carries no attribute; the two are distinct
     * event names.
     */
    fun payButtonClick() = AnalyticsEvent("payment", "pay_button_click")
    fun dialogActionClick() = AnalyticsEvent("payment", "dialog_action_click")
    fun primaryActionEvent() = AnalyticsEvent("payment", "primary_action_event")
    fun secondaryActionEvent() = AnalyticsEvent("payment", "secondary_action_event")
    fun loadBillsEvent() = AnalyticsEvent("payment", "load_bills_event")
    /**
     * The uin* events carry no attributes, so the event itself does not say which bill was acted
     * on.
     */
    fun uinPayClick() = AnalyticsEvent("payment", "uin_pay_click")
    fun uinHideBillClick() = AnalyticsEvent("payment", "uin_hide_bill_click")
    fun uinRequestBillClick() = AnalyticsEvent("payment", "uin_request_bill_click")
    fun uinScanClick() = AnalyticsEvent("payment", "uin_scan_click")
    /**
     * Multiselect is reported as two events with no attributes rather than one event with a
     * Boolean value.
     */
    fun multiselectOn() = AnalyticsEvent("payment", "multiselect_on")
    fun multiselectOff() = AnalyticsEvent("payment", "multiselect_off")
    /**
     * Unlike the multiselect pair, selectAllEnabled and selectAllDisabled both carry "value".
     */
    fun selectAllEnabled(value: Any? = null) = AnalyticsEvent("payment", "select_all_enabled", attributes = mapOf("value" to value))
    fun selectAllDisabled(value: Any? = null) = AnalyticsEvent("payment", "select_all_disabled", attributes = mapOf("value" to value))
    fun payOptionChosen(value: Any? = null, value2: Any? = null) = AnalyticsEvent("payment", "pay_option_chosen", attributes = mapOf("value" to value, "value2" to value2))
    fun applyFilterClick() = AnalyticsEvent("payment", "apply_filter_click")
    fun historyItemClick(value: Any? = null) = AnalyticsEvent("payment", "history_item_click", attributes = mapOf("value" to value))
    fun restrictionsClick() = AnalyticsEvent("payment", "restrictions_click")
    fun historyClick() = AnalyticsEvent("payment", "history_click")
    fun scanEvent() = AnalyticsEvent("payment", "scan_event")
    /**
     * bankErrorScreen and onBankErrorClosing store their argument under "error", and selectAccount
     * stores it under "source", instead of "value".
     */
    fun bankErrorScreen(error: Any? = null) = AnalyticsEvent("payment", "bank_error_screen", attributes = mapOf("error" to error))
    fun onBankErrorClosing(error: Any? = null) = AnalyticsEvent("payment", "on_bank_error_closing", attributes = mapOf("error" to error))
    fun selectAccount(source: Any? = null) = AnalyticsEvent("payment", "select_account", attributes = mapOf("source" to source))
    fun onConfirmSelectAccountClick() = AnalyticsEvent("payment", "on_confirm_select_account_click")
    fun addBankAccountOnSelectAccountsFlow() = AnalyticsEvent("payment", "add_bank_account_on_select_accounts_flow")
    fun addNewBank() = AnalyticsEvent("payment", "add_new_bank")
    fun selectPayOption(value: Any? = null, value2: Any? = null) = AnalyticsEvent("payment", "select_pay_option", attributes = mapOf("value" to value, "value2" to value2))
    fun restrictionDenied() = AnalyticsEvent("payment", "restriction_denied")
    /**
     * A nested object; the eventFactory property below refers to this same object, so
     * eventFactory.createAccrualEvent() and EventFactory.createAccrualEvent() call the same
     * function.
     */
    object EventFactory {
        fun createAccrualEvent(value: Any? = null) = AnalyticsEvent("payment", "create_accrual_event", attributes = mapOf("value" to value))
    }
    val eventFactory = EventFactory
    /**
     * Consent events keep "payment" as the first argument and put the outcome into the event name,
     * as consent_granted or consent_declined.
     */
    object Consent {
        fun granted() = AnalyticsEvent("payment", "consent_granted")
        fun declined() = AnalyticsEvent("payment", "consent_declined")
    }
}

/** События экранов банковских карт и счетов. */
object BankScreenEvents {
    /**
     * Every event here uses "bank_cards" as its first argument; names such as error_dialog_shown
     * or add_account_click differ from their PaymentAnalytics counterparts only by that argument.
     */
    fun changeEnableShown() = AnalyticsEvent("bank_cards", "change_enable_shown")
    fun bankConsentOpened() = AnalyticsEvent("bank_cards", "bank_consent_opened")
    fun addCardOpened() = AnalyticsEvent("bank_cards", "add_card_opened")
    fun cardParamsStored() = AnalyticsEvent("bank_cards", "card_params_stored")
    /**
     * screenOpened carries "value", while openScreen is a separate event with no attributes.
     */
    fun screenOpened(value: Any? = null) = AnalyticsEvent("bank_cards", "screen_opened", attributes = mapOf("value" to value))
    fun addAccountFailed() = AnalyticsEvent("bank_cards", "add_account_failed")
    fun openScreen() = AnalyticsEvent("bank_cards", "open_screen")
    fun retryClick() = AnalyticsEvent("bank_cards", "retry_click")
    fun errorDialogShown() = AnalyticsEvent("bank_cards", "error_dialog_shown")
    fun addAccountClick() = AnalyticsEvent("bank_cards", "add_account_click")
    fun bankSelected(value: Any? = null) = AnalyticsEvent("bank_cards", "bank_selected", attributes = mapOf("value" to value))
    fun openBankAccountAdd() = AnalyticsEvent("bank_cards", "open_bank_account_add")
    fun checkAccountFailed() = AnalyticsEvent("bank_cards", "check_account_failed")
    fun outOfDateShown() = AnalyticsEvent("bank_cards", "out_of_date_shown")
    fun successEvent() = AnalyticsEvent("bank_cards", "success_event")
    fun failureEvent() = AnalyticsEvent("bank_cards", "failure_event")
    fun billScreenShown(value: Any? = null) = AnalyticsEvent("bank_cards", "bill_screen_shown", attributes = mapOf("value" to value))
    fun detailsScreen(value: Any? = null) = AnalyticsEvent("bank_cards", "details_screen", attributes = mapOf("value" to value))
    fun openHistory() = AnalyticsEvent("bank_cards", "open_history")
    fun paymentCategoriesScreen() = AnalyticsEvent("bank_cards", "payment_categories_screen")
    fun openSecondErrorPage() = AnalyticsEvent("bank_cards", "open_second_error_page")
    /**
     * The error page number is part of each event name, so first, second and third are three
     * separate events.
     */
    fun openFirstErrorPage() = AnalyticsEvent("bank_cards", "open_first_error_page")
    fun openThirdErrorPage() = AnalyticsEvent("bank_cards", "open_third_error_page")
    fun openSelectPage() = AnalyticsEvent("bank_cards", "open_select_page")
    fun openAddAdditionalPage() = AnalyticsEvent("bank_cards", "open_add_additional_page")
}

/** События информера об оплате и добавления карты. */
object PaymentEvents {
    /**
     * cardAdded and the nested Informer events share "payment_informer"; the latter are reached as
     * PaymentEvents.Informer.shown() and PaymentEvents.Informer.restricted().
     */
    fun cardAdded() = AnalyticsEvent("payment_informer", "card_added")
    object Informer {
        fun shown() = AnalyticsEvent("payment_informer", "shown")
        fun restricted() = AnalyticsEvent("payment_informer", "restricted")
    }
}

/** События экранов оплаты. */
object PaymentScreenEvents {
    /**
     * Uses "payment_screen", a first argument that no other object here uses.
     */
    fun redistributionScreenOpened() = AnalyticsEvent("payment_screen", "redistribution_screen_opened")
}

/** Загрузка экрана оплаты. */
object PayScreenEvents {
    /**
     * Sent under "pay_screen" with its single argument under "value".
     */
    fun load(value: Any? = null) = AnalyticsEvent("pay_screen", "load", attributes = mapOf("value" to value))
}

/** События банковского счёта. */
object BankAccountEvents {
    /**
     * Uses "bank_account", while BankScreenEvents.addAccountClick and addAccountFailed use
     * "bank_cards".
     */
    fun accountAdded() = AnalyticsEvent("bank_account", "account_added")
}

/** Совершённая оплата: один или несколько счетов. */
object PayAnalyticsEvent {
    /**
     * Both payment-done events carry "method_name" and "category", and only the event name tells a
     * multi-bill payment from a single-bill one. With no arguments, both keys are sent as null.
     */
    fun createMultipleBills(methodName: Any? = null, category: Any? = null) = AnalyticsEvent("payment_done", "create_multiple_bills", attributes = mapOf("method_name" to methodName, "category" to category))
    fun createSingleBill(methodName: Any? = null, category: Any? = null) = AnalyticsEvent("payment_done", "create_single_bill", attributes = mapOf("method_name" to methodName, "category" to category))
}
/** Выбор способа оплаты в карточке ленты. */
object PaymentAnalyticsEvents {
    /**
     * Uses "payment" like PaymentAnalytics but sits in its own object; its two keys are "value"
     * and "value2".
     */
    fun payOptionTap(value: Any? = null, value2: Any? = null) = AnalyticsEvent("payment", "pay_option_tap", attributes = mapOf("value" to value, "value2" to value2))
}
