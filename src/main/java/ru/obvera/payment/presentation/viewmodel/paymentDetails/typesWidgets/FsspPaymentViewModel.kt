/*
 * Turns the payment details held by the base class into display texts and visibility flags for an
 * enforcement-debt payment widget. Each text is a StateFlow made by mapping the inherited details
 * flow and reading named response attributes. The hasIdentifiers check decides which fields show:
 * with identifiers, the reason, address and payability fields show; without them, only the
 * supplier-based title shows. All state flows run in modelScope and stay active for five seconds
 * after the last subscriber leaves. A phone call goes through callPhone, which publishes the
 * permission result, and then clearPermissionRequest.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.extensions.requestPermission
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.utils.hasText
import ru.obvera.payment.utils.isFilled
import ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget
import ru.obvera.permissions.api.PermissionType

class FsspPaymentViewModel(

    paymentDetailStorage: PaymentDetailStorage,
    private val resource: Provider<Resources>,
    private val analyticsManager: AnalyticsManager,

) : BaseViewModelPaymentWidget(paymentDetailStorage) {

    /**
     * Holds the granted flag paired with the phone number of the last permission request, and null
     * when no result is waiting to be handled.
     */
    private val _permissionRequests = MutableStateFlow<Pair<Boolean, String>?>(null)

    /**
     * Tries the new-number template first, then the old number plus date template, and otherwise
     * falls back to the raw "ID" attribute, which may be null. For example, with debtText and
     * IDTypeName filled, IDNumNew empty, and IDNum and IDDate filled, the second template is used.
     */
    val reasonText: StateFlow<String?> = details.mapLatest { listDetail ->

        val idNumNew = listDetail?.response?.getAttrValue("IDNumNew")
        val debtText = listDetail?.response?.getAttrValue("debtText")
        val idTypeName = listDetail?.response?.getAttrValue("IDTypeName")
        val idNum = listDetail?.response?.getAttrValue("IDNum")
        val idDate = listDetail?.response?.getAttrValue("IDDate")

        when {
            isFilled(debtText) && isFilled(idTypeName) && isFilled(idNumNew) -> {
                resource.get()?.getString(
                    PaymentResources.PaymentStrings.fssp_reason_num_new_f,
                    debtText,
                    idTypeName,
                    idNumNew,
                )
            }

            isFilled(debtText) && isFilled(idTypeName) && isFilled(idNum) && isFilled(idDate) -> {
                resource.get()?.getString(
                    PaymentResources.PaymentStrings.fssp_reason_f,
                    debtText,
                    idTypeName,
                    idNum,
                    idDate,
                )
            }

            else -> listDetail?.response?.getAttrValue("ID")
        }

    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * A non-null "SPI" attribute wins even when blank, and then the result is "". Otherwise the
     * org name gets a trailing space before divAdr, so "A" and "B" give "A B". Every "//" becomes
     * a line break.
     */
    val addressText: StateFlow<String> = details.mapLatest { listDetail ->

        val idOrgName = listDetail?.response?.getAttrValue("IDOrgName")?.let { "$it " }
        val divAdr = listDetail?.response?.getAttrValue("divAdr")

        (listDetail?.response?.getAttrValue("SPI")
            ?: (idOrgName.orEmpty() + divAdr.orEmpty())).let {
                if (hasText(it)) {
                    it.replace("//", "\n")
                } else ""
            }


    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Uses the raw "IP" attribute when present. Otherwise the number comes from IPNum or Number
     * and the date from IPDate or riseDate. Both must be non-blank, or the labeled return yields
     * "" for this emission.
     */
    val proceedingText: StateFlow<String> = details.mapLatest { listDetail ->

        listDetail?.response?.getAttrValue("IP") ?: run {

            val IPNum = listDetail?.response?.getAttrValue("IPNum")
                ?: listDetail?.response?.getAttrValue("Number")

            val IPDate = listDetail?.response?.getAttrValue("IPDate")
                ?: listDetail?.response?.getAttrValue("riseDate")

            if (IPNum.isNullOrBlank() || IPDate.isNullOrBlank()) return@mapLatest ""

            resource.get()?.getString(
                PaymentResources.PaymentStrings.fssp_enforcement_proceeding,
                IPNum,
                formatDate(IPDate)
            ) ?: ""
        }

    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Empty unless both the document type name and number are non-blank.
     */
    val documentText: StateFlow<String> = details.mapLatest { listDetail ->

        val typeName = listDetail?.response?.paymentItems?.document?.typeName
        val number = listDetail?.response?.paymentItems?.document?.number

        if (!typeName.isNullOrBlank() && !number.isNullOrBlank()) {
            resource.get().getString(
                PaymentResources.PaymentStrings.payment_two_string_f,
                typeName,
                number
            )
        } else ""

    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * Falls back to an empty string when the bill number or any object on the path to it is
     * absent.
     */
    val billNumber: StateFlow<String> = details.mapLatest {
        details.value?.response?.paymentItems?.billNumber ?: ""
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    /**
     * True when any one complete set is filled: IP with ID, SPI with IDNum and IDDate, or Number
     * with riseDate. This flow is not shared, so each combine below collects it and recomputes it
     * on its own.
     */
    private val hasIdentifiers: Flow<Boolean> = details.mapLatest { listDetail ->
        val IP = listDetail?.response?.getAttrValue("IP")
        val ID = listDetail?.response?.getAttrValue("ID")
        val SPI = listDetail?.response?.getAttrValue("SPI")
        val IDNum = listDetail?.response?.getAttrValue("IDNum")
        val IDDate = listDetail?.response?.getAttrValue("IDDate")
        val IPNum = listDetail?.response?.getAttrValue("Number")
        val IPDate = listDetail?.response?.getAttrValue("riseDate")

        (isFilled(IP) && isFilled(ID)) ||
                (isFilled(SPI) && isFilled(IDNum) && isFilled(IDDate)) ||
                (isFilled(IPNum) && isFilled(IPDate))
    }

    /**
     * With identifiers, pairs the document type name with its number. Without them, pairs the
     * supplier name (or the first supplier source's short name) with the bill date. The result is
     * null without payment items, and "" if either part is blank.
     */
    val titleText: StateFlow<String?> = combine(details, hasIdentifiers) { listDetail, hasData ->
        listDetail?.response?.paymentItems?.let {

            val title = if (hasData) it.document?.typeName
            else it.supplier?.name ?: it.supplierSource?.firstOrNull()?.sourceShortName

            val text = if (hasData) it.document?.number
            else it.billDate?.let { billDate -> formatDate(billDate) }

            if (!title.isNullOrBlank() && !text.isNullOrBlank()) {
                resource.get().getString(
                    PaymentResources.PaymentStrings.payment_two_string_f,
                    title,
                    text
                )
            } else ""

        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Payable only when a proceeding text exists and the identifiers are present.
     */
    val isPayable = combine(proceedingText, hasIdentifiers) { it, hasids ->
        hasText(it) && hasids
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * A plain Flow, not a StateFlow, so it has no current value and recomputes for each collector.
     */
    val documentFlag = documentText.map {
        hasText(it)
    }

    /**
     * The reason shows only when its text exists and identifiers are present.
     */
    val hasReason = combine(reasonText, hasIdentifiers) { it, hasids ->
        hasText(it) && hasids
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * The address is gated by the identifiers in the same way as the reason.
     */
    val hasAddress = combine(addressText, hasIdentifiers) { it, hasids ->
        hasText(it) && hasids
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * The inverse of the other flags: the title shows only when identifiers are absent.
     */
    val hasTitle =
        combine(titleText, hasIdentifiers) { it, hasids ->
            hasText(it) && !hasids
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    val permissionState = _permissionRequests.asStateFlow()

    /**
     * Formats a date as dd.MM.yy
     */
    private fun formatDate(date: String?) = date?.let { DateFormatter.format(it, "dd.MM.yy") }

    /**
     * Tracks the call event before asking for permission. The result is stored together with the
     * phone number, so the collector knows which number to dial once permission is granted.
     */
    fun callPhone(phone: String) {
        analyticsManager.track(PaymentAnalytics.callPhoneEvent(true))
        requestPermission(
            permission = PermissionType.CALL_PHONE,
            onResult = { result -> _permissionRequests.value = (result.isGranted to phone) }
        )
    }

    /**
     * Must be called after handling a result. A StateFlow skips values equal to the current one,
     * so the same result for the same number would otherwise not be emitted again.
     */
    fun clearPermissionRequest() {
        _permissionRequests.value = null
    }

    companion object

}
