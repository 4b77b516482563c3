package ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import ru.obvera.core.extensions.isTrue
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.utils.isValid
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment_api.data.model.details.DetailsResponse
import ru.obvera.payment_api.data.model.response.BillType

/**
 * Each state starts empty or false until details emits, and keeps its upstream collection for five
 * seconds after the last subscriber leaves.
 */
class MiddleWidgetViewModel(
    paymentDetailStorage: PaymentDetailStorage,
    private val resources: Provider<Resources>,
): BaseViewModelWidget() {

    private val details = paymentDetailStorage.details

    val sourceText = details.transform { source ->
        val text = when (source?.response?.billType) {
            // A null Resources from the provider gives an empty source text.
            BillType.FINE -> resources.get()?.getString(PaymentResources.PaymentStrings.fine_source)
            else -> resources.get()?.getString(PaymentResources.PaymentStrings.payment_source)
        }
        emit(text.orEmpty())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * The fallback applies only when debtName is null; an empty debtName stays empty and
     * receiverPdfName is not used. The orEmpty() binds to receiverPdfName alone.
     */
    val debtName = details.transform { details ->
        emit(details?.response?.debtName ?: details?.response?.receiverPdfName.orEmpty())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    val isDebtNameValid = debtName.transform { debtName
        -> emit(debtName.isValid().isTrue())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    val billNumber = details.transform { details ->
        emit(details?.response?.paymentItems?.billNumber.orEmpty())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    val isBillNumberValid = billNumber.transform { billNumber ->
        emit(billNumber.isValid().isTrue())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)


    /**
     * With no type name and no number this yields a single space rather than an empty string, so
     * check isDocumentValid, not the label, to decide whether to show it.
     */
    val documentLabel = details.transform { details ->
        emit("${details?.response?.paymentItems?.document?.typeName.orEmpty()} ${details?.response?.paymentItems?.document?.number.orEmpty()}")
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * True when either the type name or the number is valid on its own.
     */
    val isDocumentValid = details.transform { details ->
        emit(((details?.response?.paymentItems?.document?.typeName)?.isValid()).isTrue() ||
                ((details?.response?.paymentItems?.document?.number)?.isValid()).isTrue())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    val reason = details.transform { details ->
        emit(
            when(details?.response?.billType) {
                // Only FSSP bills carry a reason; every other type, including a null one, gets an
                // empty string.
                BillType.FSSP -> details?.response?.reason.orEmpty()
                else -> ""
            }
        )
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    val isReasonValid = reason.transform { reason ->
        emit(reason.isValid().isTrue())
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

}
