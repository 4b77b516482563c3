package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import android.content.res.Resources
import android.net.Uri

import androidx.lifecycle.viewModelScope

import com.yandex.mapkit.geometry.Point

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.core.extensions.StringResolver
import ru.obvera.core.extensions.orFalse
import ru.obvera.core.map.GeoResponse
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.domain.FineDocument
import ru.obvera.payment.network.AppealApi
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo
import ru.obvera.payment.utils.AmountChecks
import ru.obvera.payment_api.data.model.FineAppealData
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/**
 * Модель вью для штрафов ГИБДД
 */
class FinePaymentViewModel constructor(
    widgetParams: PaymentDetailsWidgetParams,
    private val paymentRepository: PaymentRepository,
    sessionManager: SessionManager,
    private val resources: Resources,
    private val downloadEvents: MutableStateFlow<Event<Pair<Uri, String>>?>,
    private val config: GlobalConfig,
    private val appealApi: AppealApi,
    private val hasFile: MutableStateFlow<Boolean?>,
    private val terrabyteLink: MutableStateFlow<String?>,
    private val fileSize: MutableStateFlow<Long?>,
    private val coordinates: MutableStateFlow<String?>
) : BasePaymentDetailsWidgetViewModel(paymentRepository, sessionManager, widgetParams) {

    fun loadAppealData(billNumber: String, billDate: String) {
        viewModelScope.launch {
            appealApi.getAppealData(FineAppealData(billNumber, billDate))
                .onSuccess { response ->
                    response?.response?.let { data ->
                        coordinates.value = data.coordinates
                        // The file is offered only when it exists, has a non-empty link and a
                        // valid size. Otherwise hasFile, the link and the size keep their previous
                        // values and are not reset.
                        if (data.fileExists == true) {
                            if (!data.terrabyteLink.isNullOrEmpty() &&
                                AmountChecks.isValidFileSize(data.fileSize)
                            ) {
                                hasFile.value = true
                                terrabyteLink.value = response.response?.terrabyteLink.orEmpty()
                                fileSize.value = response.response?.fileSize?.toLong()
                            }
                        }
                    }
                    // After any finished request coordinates is never null: a missing value
                    // becomes an empty string, so null only means no answer has arrived yet.
                    if (response?.response?.coordinates == null)
                        coordinates.value = ""
                }
                .onFailure {
                    // A failed request also gives an empty string, so observers handle failure the
                    // same way as missing coordinates.
                    coordinates.value = ""
                }
        }
    }

    /**
     * Non-GIBDD details or null details give an empty string.
     */
    val detailsText: Flow<String> = detailsFlow
        .map { details ->
            if (details?.response?.isGibddService.orFalse()) {
                // The number text ends with a space so it joins the date. If only the number is
                // present, the result keeps that trailing space.
                val resolutionNumber = details?.response?.paymentItems?.billNumber
                    ?.let { number ->
                        "${StringResolver.getString(
                            resources,
                            PaymentResources.PaymentStrings.fine_resolution_number_value_f,
                            number
                        )} "
                    }
                val resolutionDate = details?.response?.paymentItems?.billDate
                    ?.let { date ->
                        StringResolver.getString(
                            resources,
                            PaymentResources.PaymentStrings.fine_resolution_date_value_f,
                            DateFormatter.format(date, "dd.MM.yy")
                        )
                    }
                    .orEmpty()

                "${resolutionNumber.orEmpty()}$resolutionDate"
            } else
                ""
        }

    suspend fun getPointGeoData(
        number: String,
        point: Point
    ): NetworkResult<GeoResponse> = withContext(Dispatchers.IO) {
        // Координаты передаются в виде "долгота,широта"
        paymentRepository.getGeoData(number, "${point.longitude},${point.latitude}")
    }

    suspend fun getBillGeoData(
        number: String,
        billInfo: FineBillInfo?
    ): NetworkResult<GeoResponse>? = withContext(Dispatchers.IO) {
        // Without bill info or an address, no request is made and null is returned.
        val address = billInfo?.address ?: return@withContext null
        paymentRepository.getGeoData(number, address)
    }

    fun downloadDocument(
        url: String,
        document: FineDocument
    ) {
        // Every outcome hides the loading indicator, so it cannot stay on screen after cancel,
        // success or error.
        downloadFile {
            setUrl(url)
            // A missing file name is passed as an empty string.
            setFileName(document.fileName ?: "")
            setCookies(config.getCookiesForWebForm())
            onCancel {
                LoadingIndicator.hide(this@FinePaymentViewModel)
            }
            onSuccess { uri, name ->
                LoadingIndicator.hide(this@FinePaymentViewModel)
                downloadEvents.value = Event(Pair(uri, name))
            }
            onError {
                LoadingIndicator.hide(this@FinePaymentViewModel)
                UiMessages.show(
                    this@FinePaymentViewModel,
                    PaymentResources.PaymentStrings.error_load_file,
                    MessageType.ERROR
                )
            }
        }
    }
}
