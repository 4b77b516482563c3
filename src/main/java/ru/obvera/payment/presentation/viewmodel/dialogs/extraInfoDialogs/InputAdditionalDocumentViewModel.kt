/*
 * Backs a dialog where the user enters an extra payer document number: Russian passport, SNILS or
 * INN. reInit loads a UinAdditionalDocument from the arguments into uinDocument, and payerType
 * derives the document kind from it. The validators, mask, hint and secondaryHint are all derived
 * from payerType, so they switch together when the kind changes. setInputText feeds inputText,
 * ValidationFlow checks it to produce message, and confirmEnabled combines the two. buildDocument
 * copies the loaded document's fields with the entered number, and onDialogAction hands control to
 * the coordinator before closing.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs

import android.content.res.Resources
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.payment.R.string as PaymentStrings
import ru.obvera.payment.data.uin.UinAdditionalDocument
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.model.PayerIdType
import ru.obvera.profile_api.validation.RegexValidator
import ru.obvera.profile_api.validation.NotEmptyValidator
import ru.obvera.profile_api.validation.ValidationFlow
import ru.obvera.profile_api.validation.Validator
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.uicomponents.data.EditBottomMessageType
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class InputAdditionalDocumentViewModel(
    val resources: Resources,
    private val paymentCoordinator: PaymentCoordinator,
) : BaseDialogViewModel(), DialogActionListener {

    /**
     * Stays null until reInit supplies a document, and until then every derived flow sees
     * NULL_PAYER.
     */
    private val uinDocument = MutableStateFlow<UinAdditionalDocument?>(null)

    /**
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves, so a brief resubscription reuses the current value instead of restarting.
     */
    private val payerType = uinDocument
        .transformLatest {
            // A null document or a null payerIdType maps to NULL_PAYER, which sends the when
            // expressions below to their else branches.
            emit(it?.payerIdType ?: PayerIdType.NULL_PAYER)
        }
        .stateIn(modelScope, WhileSubscribed(5000), PayerIdType.NULL_PAYER)

    val inputText = MutableStateFlow("")

    val message = payerType
        .transformLatest { payerType ->
            val validators = when (payerType) {
                // Passport input must look like "1234 567890", four digits, a space and six
                // digits, as produced by the mask at 79. Empty input gives a HELPER-type message
                // here, unlike the other kinds.
                PayerIdType.PASSPORT_RF_PAYER -> listOf(
                    NotEmptyValidator(
                        errorMessage = resources.getString(PaymentStrings.input_additional_number_empty_error),
                        type = EditBottomMessageType.HELPER,
                    ),
                    RegexValidator(
                        regexes = listOf("[0-9]{4} [0-9]{6}"),
                        message = resources.getString(PaymentStrings.input_additional_series_number_validation_error),
                    )
                )
                // SNILS must look like "123-456-789 01". The \s matches the space the mask inserts
                // before the last two digits.
                PayerIdType.SNILS_PAYER -> listOf(
                    NotEmptyValidator(resources.getString(PaymentStrings.input_additional_snils_empty_error)),
                    RegexValidator(
                        listOf("[0-9]{3}-[0-9]{3}-[0-9]{3}\\s[0-9]{2}"),
                        resources.getString(PaymentStrings.input_additional_snils_validation_error)
                    ),
                )
                // INN uses twelve digits with no separators, which matches the default mask.
                PayerIdType.INN_PAYER -> listOf(
                    NotEmptyValidator(resources.getString(PaymentStrings.input_additional_inn_empty_error)),
                    RegexValidator(
                        listOf("[0-9]{12}"),
                        resources.getString(PaymentStrings.input_additional_inn_validation_error)
                    ),
                )
                else -> mutableListOf<Validator<String>>()
            }

            // transformLatest cancels the previous collection when the payer type changes, so only
            // the current kind's validators produce messages. An unknown kind has no validators.
            emitAll(ValidationFlow(modelScope, inputText, validators).messageFlow)
        }
        .stateIn(modelScope, WhileSubscribed(5000), EditBottomMessage())

    /**
     * INN and unknown kinds both fall back to the twelve-digit mask, which is also the initial
     * value.
     */
    val mask = payerType
        .transformLatest {
            emit(
                when (it) {
                    PayerIdType.SNILS_PAYER -> "[000]-[000]-[000] [00]"
                    PayerIdType.PASSPORT_RF_PAYER -> "[0000] [000000]"
                    else -> "[000000000000]"
                }
            )
        }
        .stateIn(modelScope, WhileSubscribed(5000), "[000000000000]")

    val hint = payerType
        .transformLatest {
            emit(
                when (it) {
                    PayerIdType.SNILS_PAYER -> resources.getString(PaymentStrings.input_additional_snils_number)
                    PayerIdType.INN_PAYER -> resources.getString(PaymentStrings.input_additional_inn_number)
                    PayerIdType.PASSPORT_RF_PAYER -> resources.getString(PaymentStrings.input_additional_rf_passport_series_number_full)
                    else -> ""
                }
            )
        }
        .stateIn(modelScope, WhileSubscribed(5000), "")

    /**
     * Confirm is enabled only when the current message has no text and the input is non-empty. For
     * example, with a passport, "1234 56" fails the regex, so its error text disables the button.
     */
    val confirmEnabled = combine(message, inputText) { message, text ->
        message?.text.isNullOrEmpty() && text.isNotEmpty()
    }.stateIn(modelScope, WhileSubscribed(5000), false)

    val secondaryHint = payerType
        .transformLatest {
            emit(
                when (it) {
                    PayerIdType.SNILS_PAYER -> resources.getString(PaymentStrings.input_additional_indicate_snils_number)
                    PayerIdType.INN_PAYER -> resources.getString(PaymentStrings.input_additional_indicate_inn_number)
                    PayerIdType.PASSPORT_RF_PAYER -> resources.getString(PaymentStrings.input_additional_indicate_passport_number)
                    else -> ""
                }
            )
        }
        .stateIn(modelScope, WhileSubscribed(5000), "")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // If the argument is missing, reInit returns early and the previously loaded document is
        // kept.
        val data =
            args.getParcelable<UinAdditionalDocument>("inputAdditionalDocumentType")
                ?: return
        uinDocument.value = data
    }

    // The entered number is stored without its mask separators
    fun buildDocument() = UinAdditionalDocument(
        payerIdType = uinDocument.value?.payerIdType,
        uinNumber = uinDocument.value?.uinNumber,
        billRequestId = uinDocument.value?.billRequestId,
        payerIdNum = inputText.value.filter { it.isDigit() }
    )

    fun onCloseClicked() {
        close()
    }

    /**
     * Only button index 0 triggers the coordinator and closes the dialog. Other indices do
     * nothing, and textValue is ignored.
     */
    override fun onDialogAction(buttonIndex: Int, textValue: String) {
        if (buttonIndex == 0) {
            paymentCoordinator.handleUinDialogAction()
            close()
        }
    }

    /**
     * The masked text is stored as typed, separators included, which is the form the regexes above
     * expect.
     */
    fun setInputText(input: String) {
        inputText.value = input
    }
}
