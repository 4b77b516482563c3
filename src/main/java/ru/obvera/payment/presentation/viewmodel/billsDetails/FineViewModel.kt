/*
 * Drives a fine details screen. reInit reads the launch arguments, builds the
 * PaymentDetailsViewState helper and loads the fine by id through paymentRepository. The fine is
 * stored in payDataState, and every screen flow is derived from it as a StateFlow that stays
 * active for five seconds after its last subscriber leaves. Once a fine arrives, infoFlow asks
 * protocolRequestUseCase for an order hash. The offense place, map point and field list are then
 * built from that hash and the fine's extra attributes. Other methods handle the map lifecycle,
 * photo loading and display, file downloads, opening web forms and links, and payment through the
 * inherited onPayAction and payBills.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import androidx.annotation.StringRes
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.obvera.core.utils.money.MoneyUtils
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.getString
import ru.obvera.core.map.GeoResponse
import ru.obvera.core.map.MapController
import ru.obvera.core.map.MapInitializer
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.utils.download.downloadFile
import ru.obvera.core.extensions.StringResolver
import kotlinx.coroutines.Dispatchers
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.core.state.Base64Helper
import ru.obvera.payment.core.state.PaymentDetailsViewState
import ru.obvera.payment.data.fine.model.FineResource
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.geocode.GeocodeResponse
import ru.obvera.payment.domain.AmountData
import ru.obvera.payment.domain.BillDomainModel
import ru.obvera.payment.domain.BillField
import ru.obvera.payment.domain.DownloadPath
import ru.obvera.payment.domain.FieldLink
import ru.obvera.payment.domain.RouteData
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.GetGibddPhotoUseCase
import ru.obvera.payment.usecase.GetOrderDataUseCase
import ru.obvera.payment.usecase.ProtocolRequestUseCase
import ru.obvera.payment.usecase.ProtocolStatusUseCase
import ru.obvera.payment.utils.hasText
import ru.obvera.payment.utils.isNull
import ru.obvera.payment.utils.isTransportNumber
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fine.Fine
import ru.obvera.payment_api.data.model.fine.GibddPhoto
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.domain.SupplyInfo
import ru.obvera.payment.utils.StringUtils
import kotlinx.coroutines.flow.flow
import ru.obvera.core.map.getFirstGeoObjectMember
import ru.obvera.core.map.getPoint
import ru.obvera.payment.utils.AmountChecks

/**
 * Shares pay-data handling with PayDataViewModel and listens for dialog button presses through
 * DialogActionListener. The activity and resources providers, payContract and profileRepository go
 * only to the superclass. mapController, yaMapInitializer and paymentRepository stay visible
 * because the top-level place and point helpers below reach into them.
 */
class FineViewModel(
    val mapController: MapController,
    internal val yaMapInitializer: MapInitializer,
    private val coordinator: PaymentCoordinator,
    private val payStorage: PayStorage,
    internal val paymentRepository: PaymentRepository,
    private val paymentConverter: BillTextFormatter,
    private val protocolRequestUseCase: ProtocolRequestUseCase,
    private val getOrderDataUseCase: GetOrderDataUseCase,
    private val cookiesForWebForm: CookiesForWebForm,
    private val networkPrefs: NetworkPrefs,
    private val protocolStatusUseCase: ProtocolStatusUseCase,
    private val getGibddPhotoUseCase: GetGibddPhotoUseCase,
    private val prePayProcessor: PrePayProcessor,
    private val base64Helper: Base64Helper,
    private val analyticsManager: AnalyticsManager,
    activity: Provider<AppCompatActivity>,
    resources: Provider<Resources>,
    payContract: PayContract,
    profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs
) : PayDataViewModel(
    activity,
    prePayProcessor,
    payStorage,
    coordinator,
    networkPrefs,
    cookiesForWebForm,
    payContract,
    analyticsManager,
    profileRepository,
    profilePrefs,
    resources
), DialogActionListener {
    /**
     * Set when the photo viewer is opened and cleared in onResume. A second tap before the user
     * returns to this screen therefore does not open the viewer again.
     */
    private var photoRequestInFlight = false

    /**
     * Created in reInit. It stays null until then, so cancelPaymentProcessing does nothing before
     * the screen has been initialised.
     */
    private var paymentProcessor: PaymentDetailsViewState? = null

    /**
     * Each successful download publishes a new Event holding the saved file Uri and its mnemonic.
     * It is exposed under the name showRequisitesError.
     */
    private val downloadState = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    val showRequisitesError = downloadState.asStateFlow()

    /**
     * Written in loadBill after the request returns, whether it succeeded or failed.
     */
    private val billIdState = MutableStateFlow<Long?>(null)
    val billIdFlow = billIdState.asStateFlow()
    /**
     * Feeds loadingFlow, which appealBannerLoadingFlow also exposes.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingFlow = loadingState.asStateFlow()

    private val billNumberState = MutableStateFlow("")
    val billNumberFlow = billNumberState.asStateFlow()

    /**
     * Holds the loaded fine together with its discount. It is set only by showBill, and payment
     * and paymentInfoFlow read it from here.
     */
    private val payDataState = MutableStateFlow<FineResource?>(null)
    /**
     * The bare Fine taken from the stored resource. Most of the derived flows below start from
     * this one.
     */
    private val fineFlow = payDataState.mapIfExist {
        fine
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Also supplies the title of the BillDomainModel built in summaryFlow.
     */
    val titleFlow = fineFlow.mapIfExist {
        description
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Null means the protocol request has not run or has not returned yet. An empty string means
     * the fine has no appeal department, as set in applyFine.
     */
    private val orderHashState = MutableStateFlow<String?>(null)
    private var form600348Query: String = ""

    private var form600305Query: String = ""
    private var orderNumber: String = ""

    private val paymentOptionsState =
        MutableStateFlow(PaymentDetailsViewState.Content.Details())
    val paymentOptionsFlow = paymentOptionsState.asStateFlow()

    private val buttonVisibilityState =
        MutableStateFlow(PaymentDetailsViewState.Content.LoadingStatus.GONE)
    val buttonVisibilityFlow = buttonVisibilityState.asStateFlow()

    /**
     * Passed as the maximum count when a photo tap opens the viewer.
     */
    private var photoLimit: Int = 10

    // Without an order hash the fine is applied first; otherwise the place and coordinates are shown.
    private val infoFlow: StateFlow<FineBillInfo?> =
        combine(fineFlow, orderHashState) { fine, orderHash ->
            if (orderHash.isNull()) {
                // Starts the order-hash lookup. This branch emits null, and the combine runs again
                // once applyFine or its coroutine stores a non-null hash.
                applyFine(fine)
                null
            } else {
                // The place text comes from the "offensePlace" attribute, or is empty when that
                // attribute has no text.
                val offensePlace =
                    if (fine?.addAttrs?.let { getAttrValue(it, "offensePlace") }.hasText()) {
                        fine?.addAttrs?.let { getAttrValue(it, "offensePlace") }
                    } else ""
                val coordinates = fine?.addAttrs?.let {
                    getAttrValue(
                        it,
                        "offenseCoordinates"
                    )
                } ?: ""

                // When the hash is empty, for example a fine without an appeal department, the
                // second field carries the raw coordinates attribute. Otherwise it carries the
                // hash itself.
                FineBillInfo(offensePlace, if (!orderHash.hasText()) coordinates else orderHash)
            }
        }.stateIn(
            modelScope,
            SharingStarted.WhileSubscribed(5000),
            null
        )

    /**
     * Emits the offense date formatted by OffenseDateMapper. The result is passed to
     * placeFormatter as its first argument.
     */
    private val placeFlow = OffenseDateFlow(fineFlow).stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * The title depends on whether the offense date has text; the text is the date and the place
     * (placeFormatter). Null while the info is null.
     */
    val infoPairFlow = combine(placeFlow, infoFlow, placeFormatter(resources)).stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Parses the second field of the info, which is either coordinates or the order hash. Text
     * that is not a "lat,lon" pair yields null.
     */
    val mapPointFlow = infoFlow.mapIfExist {
        parsePoint(offenseCoordinates)
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Supplies the title of the clickable first field and the link that openRouteLink opens.
     */
    private val routeFlow = fineFlow.mapIfExist {
        RouteData(resources, this)
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Joins the document type and number with a space and skips whichever is null. For a type "A"
     * and a null number, the result is just "A".
     */
    private val secondFieldFlow = fineFlow.mapIfExist {
        listOfNotNull(typeDoc, numberDoc).joinToString(" ")
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    val dateFlow = fineFlow.mapIfExist {
        paymentConverter.formatDate(billDate)
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    val numberFlow = fineFlow.mapIfExist {
        numberDoc
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    val departmentFlow = fineFlow.mapIfExist {
        departmentCode
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Each card value falls back to an extra attribute when the fine's own field is null. The last
     * value ends in an empty string, so the card fields are never null.
     */
    val photoFieldsFlow = fineFlow.mapIfExist {
        val divisionNumber = addAttrs?.let { getAttrValue(it, "divisionNumber") }

        val inspectorName = addAttrs?.let { getAttrValue(it, "inspectorName") }

        val docNumber = addAttrs?.let { getAttrValue(it, "docNumber") }
        val stampCodes = addAttrs?.let { getAttrValue(it, "stampCodes") }

        // The car plate is taken from vehicle.numberPlate, then from the "docNumber" attribute,
        // then from the "inspectorName" attribute, in that order.
        FineBillDetails(
            documentNumber = billNumber,
            billKin = signature ?: stampCodes.orEmpty(),
            code = departmentCode ?: divisionNumber.orEmpty(),
            carPlate = vehicle?.numberPlate ?: docNumber ?: inspectorName.orEmpty()
        )
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    /**
     * Null until requestProtocol first runs. After that it moves from loading to success or error.
     */
    private val photosState =
        MutableStateFlow<Resource<List<GibddPhoto>>?>(null)

    val photosFlow = photosState.asStateFlow()

    /**
     * Refresh is enabled only while nothing is being processed and no bill is loading. If either
     * flag is true, the result is false.
     */
    val refreshEnabledFlow = combine(
        processing,
        loadingBill
    ) { processing, loading ->
        (processing || loading).not()
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Adds canPayBill to the refresh rule. A payable bill still disables the button while it is
     * loading.
     */
    val buttonEnabledFlow = combine(
        processing,
        loadingBill,
        canPayBill
    ) { processing, loading, canPay ->
        (processing || loading).not() && canPay
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    private val payEnabledFlow = combine(
        processing,
        loadingBill,
        canPayBill
    ) { processing, loading, canPay ->
        val isEnabled = (processing || loading).not() && canPay
        isEnabled
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Builds the rows of the bill summary. Two layouts exist, and hasOffenseLocation decides which
     * one is used.
     */
    private val fieldsFlow = combine(fineFlow, routeFlow, secondFieldFlow) { fine, route, resource ->
        val list = buildList<BillField> {
            // With a known offense place or coordinates, only document rows are shown. Which rows
            // appear depends on the exact document type string.
            if (hasOffenseLocation()) {
                if (fine != null) {
                    when (fine.typeDoc) {
                        "Водительское удостоверение" -> {
                            addFieldItem(
                                list = this,
                                title = resources.getString(R.string.fine_driver_license_title),
                                desc = fine.numberDoc
                            )
                        }

                        "Паспорт РФ" -> {
                            addFieldItem(
                                list = this,
                                title = resources.getString(R.string.fine_driver_russian_passport_title),
                                desc = fine.numberDoc
                            )
                        }

                        "СТС" -> {
                            addFieldItem(
                                list = this,
                                title = resources.getString(
                                    if (fine.vehicle.isTransportNumber()) {
                                        R.string.fine_transport_number_title
                                    } else {
                                        R.string.fine_transport_registration_certificate_title
                                    }
                                ),
                                desc = fine.vehicle?.numberPlate
                                    ?: fine.addAttrs?.let { getAttrValue(it, "number_doc") }
                            )

                            // The vehicle model row is added only when the vehicle has a name and
                            // that name does not begin with the prefix checked here.
                            fine.vehicle?.let { vehicle ->
                                vehicle.name?.let { name ->
                                    if (name.startsWith("Авто").not()) {
                                        addFieldItem(
                                            list = this,
                                            title = resources.getString(R.string.fine_transport_model_title),
                                            desc = name
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Without an offense location, four rows are shown: the route, the document, the
                // UIN and the due date. Only the route row is clickable.
                addFieldItem(
                    list = this,
                    title = resources.getString(R.string.fine_presented_title),
                    desc = route?.title(),
                    isClickable = true
                )

                addFieldItem(
                    list = this,
                    title = resources.getString(R.string.fine_on_doc_title),
                    desc = resource,
                    isClickable = false
                )

                addFieldItem(
                    list = this,
                    title = resources.getString(R.string.fine_uin_title),
                    desc = fine?.billNumber,
                    isClickable = false
                )

                addFieldItem(
                    list = this,
                    title = resources.getString(R.string.fine_due_date_title),
                    desc = fine?.actualBeforeDate?.let { paymentConverter.formatDate(it) },
                    isClickable = false
                )
            }
        }
        list
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Converts the stored resource into amounts through toPaymentInfo. It stays null until a fine
     * is loaded.
     */
    private val paymentInfoFlow = payDataState.mapIfExist {
        toPaymentInfo(this)
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        null
    )

    override fun getBillType() = BillType.FINE

    /**
     * Any change to the fields, amounts or title rebuilds the whole model. Before the first
     * emission the model is BillDomainModel.empty().
     */
    private val summaryFlow = combine(fieldsFlow, paymentInfoFlow, titleFlow) { fields, paymentInfo, title ->
        BillDomainModel(title, fields, paymentInfo)
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        BillDomainModel.empty()
    )

    private var hash: String = ""

    private var billNumber: String = ""

    /**
     * The superclass reads the bill state from summaryFlow, which this class builds.
     */
    override val billStatus: StateFlow<BillDomainModel>
        get() = summaryFlow

    /** Сумма к оплате, как её показывает экран штрафа. */
    val amountFlow = summaryFlow.map { it.amountData?.amount?.let { amount -> MoneyUtils.format(amount) }.orEmpty() }

    /** Статья, по которой выписан штраф. */
    val descriptionFlow = fineFlow.map { it?.articleName.orEmpty() }

    /** УИН штрафа. */
    val uinFlow = fineFlow.map { it?.billNumber.orEmpty() }

    /** Подсказка о штрафе (обжалование, подробнее) экрана штрафа. */
    val detailsFlow get() = paymentOptionsFlow

    /** Шиммер баннера обжалования, пока штраф загружается. */
    val appealBannerLoadingFlow get() = loadingFlow

    /** Карточка подсказки показывается, когда у штрафа есть подсказка, и скрывается, когда её нет. */
    val showHintEvent = paymentOptionsFlow.filter { it.isHintMessageVisible }
    val hideAppealBannerEvent = paymentOptionsFlow.filter { !it.isHintMessageVisible }

    /** Текст ошибки загрузки фото фотофиксации. */
    val errorMessageFlow = photosFlow.map { (it as? Resource.Error)?.throwable?.message }

    /** Нажато фото фотофиксации: открыть фото штрафа. */
    fun onPhotoClick(photo: GibddPhoto, position: Int) = sendGibddPhotos(photoLimit)

    fun onBackClick() = coordinator.back()

    /** Строка [res] с [args]: дата, до которой штраф можно обжаловать. */
    internal fun format(@StringRes res: Int, vararg args: Any): String = resources.getString(res, *args)

    /** Строка [res] с номером постановления и его датой. */
    internal fun formatFineNumber(@StringRes res: Int, vararg args: Any): String = resources.getString(res, *args)

    /**
     * Runs from inside infoFlow. Each branch either sets the order hash or starts a request that
     * will set it, unless the bill or route number is missing. In that case the hash stays null
     * and infoFlow keeps emitting null.
     */
    private fun applyFine(fine: Fine?) {
        val billNumber = fine?.billNumber
        val routeNumber = fine?.routeNumber
        // Only an explicit false counts here. A null fine or a null flag goes on to the number
        // check.
        if (fine?.hasAppealDepartment == false) {
            orderHashState.value = ""
        } else if (billNumber != null && routeNumber != null) {
            viewModelScope.launch {
                orderHashState.value = protocolRequestUseCase(billNumber, routeNumber)
            }
        }
    }

    /**
     * Turns a geocoder response into the localized place line. It returns an empty string when no
     * address is found, so callers cannot tell a failed lookup from an empty place.
     */
    internal fun buildViolationPlaceText(
        geoResp: NetworkResult<GeoResponse>,
        info: String?
    ): String {
        return GeocodeResponse(geoResp.data).address.orEmpty().let { address ->
            if (address.isBlank().not()) {
                resources.getString(R.string.fine_violation_place_f, address, info ?: "")
            } else ""
        }
    }

    /**
     * Splits the text on commas and reads the first and last parts as latitude and longitude. For
     * "55.7,37.6" the result is Point(55.7, 37.6). For "55.7" the list has one part, so the result
     * is null. For "x,37.6" the latitude parse fails, and the result is also null.
     */
    internal fun parsePoint(coordinates: String?): Point? {
        val parts = coordinates?.split(",")
        val lat = if (parts != null) {
            try {
                parts.firstOrNull()?.toDouble()
            } catch (e: NumberFormatException) {
                null
            }
        } else null
        val lon = if (parts != null) {
            try {
                parts.lastOrNull()?.toDouble()
            } catch (e: NumberFormatException) {
                null
            }
        } else null
        // Requiring exactly two parts rejects text such as "1,2,3", even though its first and last
        // parts would both parse.
        return if (parts?.size == 2 && lat != null && lon != null) {
            Point(lat, lon)
        } else {
            null
        }
    }

    /**
     * Reads the current fine directly. An empty place attribute is enough to fall through to the
     * coordinates check.
     */
    fun hasOffenseLocation(): Boolean {
        val offensePlace = fineFlow.value?.addAttrs?.let { getAttrValue(it, "offensePlace") }
        if (!offensePlace.hasText()) {
            val coordinates = fineFlow.value?.addAttrs?.let { getAttrValue(it, "offenseCoordinates") }
            if (!coordinates.hasText()) {
                return false
            }
        }
        return true
    }

    /**
     * Appends one summary row. A clickable row carries a FieldLink built from the row text, which
     * routes the tap back to this listener.
     */
    private fun addFieldItem(
        list: MutableList<BillField>,
        title: String,
        desc: String?,
        isClickable: Boolean = false
    ) {
        // Skipping null or blank values keeps empty rows off the screen. A fine with no due date
        // therefore shows no due date row.
        if (desc == null || desc.isBlank()) return
        list.add(BillField(title, desc, if (isClickable) FieldLink(desc, this) else null))
    }

    /**
     * Loads the photos for the photo card. An explicit argument takes priority over the card
     * fields derived from the current fine.
     */
    fun requestProtocol(photo: FineBillDetails? = null) {
        val fine = fineFlow.value
        // A loaded fine without photos stops here. When no fine is loaded yet, the request can
        // still go ahead with the explicit argument.
        if (fine != null && !fine.hasPhoto) return
        // The request is also skipped when no card fields are available.
        val bill = photo ?: photoFieldsFlow.value ?: return
        viewModelScope.launch {
            photosState.value = Resource.loading()
            getGibddPhotoUseCase(bill)
                .onSuccess {
                    photosState.value = Resource.success(it)
                }.onFailure {
                    photosState.value = Resource.error(it)
                }
        }
    }

    /**
     * Opens the photo viewer with every loaded photo. It acts only when the photo state is a
     * success with a non-null list.
     */
    fun sendGibddPhotos(maxCount: Int) {
        modelScope.launch(ioDispatcher) {
            val photos = photosFlow.value
            if (photos is Resource.Success) {
                val list = photos.data
                if (list != null) {
                    val paths = list.map { photo -> photo.base64Value }
                    analyticsManager.send(PaymentAnalytics.photoSend())
                    // The analytics event is sent before this check, so repeated taps are still
                    // counted while the viewer is open.
                    if (!photoRequestInFlight) {
                        photoRequestInFlight = true
                        val images = base64Helper.encodeList(paths)
                        // Navigation runs on the UI side, while the base64 encoding above stays on
                        // the IO dispatcher.
                        onUI {
                            coordinator.openPhotos(images, maxCount)
                        }
                    }
                }
            }
        }
    }

    /**
     * The date passed in decides which title is used. With a date, the title covers both the date
     * and the place.
     */
    internal fun placeTitle(date: String?): String {
        return if (date.hasText()) {
            resources.getString(R.string.fine_date_place_title)
        } else {
            resources.getString(R.string.fine_place_title)
        }
    }

    /**
     * The map initializer is started before the superclass handles the start event.
     */
    override fun onStart() {
        yaMapInitializer.start()
        super.onStart()
    }

    /**
     * The map view is stopped and its objects cleared before the initializer is stopped. The
     * controller cleanup is posted to the main looper, so it runs after the current message
     * finishes.
     */
    override fun onStop() {
        mapController.mapView?.onStop()
        mapController.mapView?.map?.mapObjects?.clear()
        yaMapInitializer.stop()
        Handler(Looper.getMainLooper()).post { mapController.clean() }
        super.onStop()
    }

    /**
     * Must run before the screen shows data, because it creates the payment helper and triggers
     * the bill load.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        hash = args.getString("hash", null)
        billNumber = args.getString("billNumber", "")
        // The helper receives the same mutable button and options states that this class exposes.
        // Its updates therefore reach buttonVisibilityFlow and paymentOptionsFlow directly.
        paymentProcessor = PaymentDetailsViewState(
            viewModelScope,
            resources,
            analyticsManager,
            false,
            buttonVisibilityState,
            paymentOptionsState,
            getOrderDataUseCase,
            protocolRequestUseCase,
            protocolStatusUseCase
        )
        // A missing billId argument falls back to 0, and that value is still requested.
        loadBill(args.getLong("billId", 0L))
    }

    /**
     * Pairs the current and original amounts with the resource's discount.
     */
    private fun toPaymentInfo(fineResource: FineResource): AmountData {
        return AmountData(
            fineResource.fine.amount,
            fineResource.fine.originalAmount,
            fineResource.discount
        )
    }

    /**
     * Does nothing until a fine has been loaded.
     */
    fun pay() {
        val fineResource = payDataState.value ?: return
        // The pay action logs the click and pays this single fine by its id.
        onPayAction {
            logPayButtonClick()
            payBills(fineResource.fine.billId, fineResource)
        }
    }

    override fun onDialogAction(dialogId: Int, textValue: String) {
        // Dialog 0 is the route dialog
        if (dialogId == 0) {
            openRouteLink()
        }
    }

    /**
     * Builds the department page from the department code. Nothing happens without a code.
     */
    fun openDepartmentLink() {
        fineFlow.value?.departmentCode?.let { code ->
            coordinator.openUrl(resources.getString(R.string.gibdd_link_raw_f, code))
        }
    }

    /**
     * Nothing happens when the route has no link or no route has been built.
     */
    private fun openRouteLink() {
        routeFlow.value?.link()?.let { link ->
            coordinator.openUrl(link)
        }
    }

    /**
     * Any bill that is not a Fine is ignored, so payDataState keeps its previous value.
     */
    override fun showBill(bill: PayData) {
        (bill as? Fine)?.let { fine ->
            payDataState.value = FineResource(resources.get(), billTitleFormatter, fine)
        }
    }

    /**
     * Clears the processing flag and shows the loading dialog before the request, then hides the
     * dialog once the result is in.
     */
    override fun loadBill(billId: Long) {
        setProcessing(false)
        setDialogVisible(true)
        // The repository call runs on the IO dispatcher, and only the state updates go back to the
        // UI dispatcher.
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.getFines(listOf(billId))
            // The bill id is recorded even when loading fails. A failure shows an error under the
            // fine title.
            withContext(uiDispatcher) {
                setDialogVisible(false)
                billIdState.value = billId
                if (result.isSuccess) showPayData(result.data?.response) else showLoadError(R.string.fine_title, result.error)
            }
        }
    }

    /**
     * Centres the map on the point with the camera marker at zoom 16. It returns whether a move
     * was requested, so a null point gives false.
     */
    fun moveMapTo(point: Point?): Boolean {
        return point?.let {
            mapController.moveToPosition(
                it.latitude.toString(),
                it.longitude.toString(),
                R.drawable.ic_marker_camera,
                16f
            )
            true
        } ?: false
    }

    /**
     * Opens a fixed help page.
     */
    fun openFaqLink() {
        coordinator.openUrl("https://www.gosuslugi.ru/help/faq/finance/101176")
    }

    /**
     * Does nothing until setOrderId has supplied an order number. Otherwise it sends analytics and
     * opens the order notification page under the base URL.
     */
    fun openNotificationDetails() {
        if (orderNumber.isNotEmpty()) {
            analyticsManager.send(PaymentAnalytics.notificationDetails())
            coordinator.openUrl(
                "${networkPrefs.baseUrl()}notifications/details/ORDER/$orderNumber",
                true
            )
        }
    }

    /**
     * Opens the form only when a query string has been set. Each call with a query also sends a
     * form-click analytics event.
     */
    fun openForm600348() {
        if (form600348Query.isNotEmpty()) {
            analyticsManager.send(PaymentAnalytics.formClick(false))
            coordinator.openUrl(
                "${networkPrefs.baseUrl()}600348/1/form?$form600348Query",
                true
            )
        }
    }

    // The file id, mnemonic and type sit at positions 3, 4 and 5 of the path
    private fun parseDownloadPath(path: String?): DownloadPath {
        // Given "a/b/c/123/doc/pdf", the parts are 123 for the id, doc for the mnemonic and pdf
        // for the type. Any missing part becomes an empty string.
        val strings = path?.split("/")
        val fileId = strings?.getOrNull(3) ?: ""
        val mnemonic = strings?.getOrNull(4) ?: ""
        val fileType = strings?.getOrNull(5) ?: ""
        // DownloadPath takes the type before the mnemonic, which is not the order used in the
        // path.
        return DownloadPath(fileId, fileType, mnemonic)
    }

    fun downloadFromPath(path: String?) {
        analyticsManager.send(PaymentAnalytics.fileDownload(false))
        download(parseDownloadPath(path))
    }

    /**
     * The storage URL is built from the id, type and mnemonic. The loading indicator stays up
     * until the download finishes, whether it succeeds or fails.
     */
    private fun download(path: DownloadPath) {
        val url =
            "${networkPrefs.baseUrl()}api/storage/v2/files/${path.fileId}/${path.fileType}/download?mnemonic=${path.mnemonic}"
        showLoading()
        downloadFile {
            url(url)
            fileName(path.mnemonic)
            // A new Event is created for each download, so the same file downloaded twice is still
            // delivered twice.
            onSuccess { uri, _ -> downloadState.value = Event(uri to path.mnemonic) }
            // The label selects this view model's hideLoading rather than one from the download
            // builder's receiver.
            onFinish { this@FineViewModel.hideLoading() }
        }
    }

    /**
     * Works like openForm600348, but uses its own query and form path.
     */
    fun openForm600305() {
        if (form600305Query.isNotEmpty()) {
            analyticsManager.send(PaymentAnalytics.formClick(false))
            coordinator.openUrl(
                "${networkPrefs.baseUrl()}600305/1/form?$form600305Query",
                true
            )
        }
    }

    /**
     * Shows a share-failure error message.
     */
    fun showShareError() {
        showMessage(
            R.string.error_share_file,
            MessageType.ERROR
        )
    }

    /**
     * Does nothing if reInit has not run yet.
     */
    fun cancelPaymentProcessing() {
        paymentProcessor?.cancel()
    }

    /**
     * Coming back to the screen allows the photo viewer to be opened again.
     */
    override fun onResume() {
        super.onResume()
        photoRequestInFlight = false
    }

    /**
     * Supplies the number that openNotificationDetails needs.
     */
    fun setOrderId(orderId: String) {
        orderNumber = orderId
    }

    companion object



    /**
     * Emits the fine's offense date formatted for display with a capitalized first letter,
     * an empty string if the date is not valid, or null if the fine has no such attribute.
     */
    class OffenseDateMapper(
        private val mapper: FlowCollector<String?>
    ) : FlowCollector<Fine?> {

        /**
         * Reads the "offenseDate" attribute in the "yyyy-MM-dd HH:mm" format and reformats it with
         * the weekday first.
         */
        override suspend fun emit(value: Fine?) {
            val attr = value?.addAttrs
            // Both a missing attribute map and a missing date emit null, while a date that fails
            // StringUtils.isValid emits an empty string. Callers can use this to tell an absent
            // date from a bad one.
            val offenseDate = if (attr != null) {
                val date = attr.getAttrValue("offenseDate")
                if (date != null) {
                    if (StringUtils.isValid(date)) {
                        val prettyData = DateFormatter.format(
                            date,
                            "EEEE, dd.MM.yyyy 'в' HH:mm",
                            "yyyy-MM-dd HH:mm"
                        ).let {
                            if (it.isNotEmpty()) {
                                // Only the first character is uppercased, so "abc" becomes "Abc".
                                // The empty check stops substring from failing on an empty result.
                                it.substring(0, 1).uppercase() + it.substring(1)
                            } else {
                                it
                            }
                        }
                        prettyData
                    } else {
                        ""
                    }
                } else {
                    null
                }
            } else {
                null
            }
            // Exactly one value is emitted for each fine received, even when it is null.
            mapper.emit(offenseDate)
        }
    }

    /**
     * Collects the wrapped flow through DateFlowMapper, which passes each value on unchanged.
     */
    class DateFlowCollector(
        private val flow: Flow<String>
    ) {
        suspend fun invokeFlow(mapper: FlowCollector<String>) {
            flow.collect(DateFlowMapper(mapper))
        }
    }

    /**
     * Passes each string to the wrapped collector unchanged.
     */
    class DateFlowMapper(
        private val mapper: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            mapper.emit(value)
        }
    }

    /**
     * Collects the wrapped flow through StringFlowMapper without changing any value.
     */
    class StringFlowCollector(
        private val flow: Flow<String>
    ) {
        suspend fun invokeFlow(mapper: FlowCollector<String>) {
            flow.collect(StringFlowMapper(mapper))
        }
    }

    /**
     * Passes each string to the wrapped collector unchanged.
     */
    class StringFlowMapper(
        private val mapper: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            mapper.emit(value)
        }
    }

    /**
     * A Flow that re-emits every item of its source through BillItemMapper.
     */
    class BillItemFlow(
        private val flow: Flow<FineBillInfo>
    ) : Flow<FineBillInfo> {
        override suspend fun collect(collector: FlowCollector<FineBillInfo>) {
            flow.collect(BillItemMapper(collector))
        }
    }

    /**
     * Passes each item to the wrapped collector unchanged.
     */
    class BillItemMapper(
        private val mapper: FlowCollector<FineBillInfo>
    ) : FlowCollector<FineBillInfo> {
        override suspend fun emit(value: FineBillInfo) {
            mapper.emit(value)
        }
    }

    /**
     * Feeds each fine into OffenseDateMapper, which turns it into the formatted offense date that
     * placeFlow starts from.
     */
    class OffenseDateFlow(
        private val flow: Flow<Fine?>
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            flow.collect(OffenseDateMapper(collector))
        }
    }

    /**
     * Collects the wrapped flow through BillItemCollectMapper without changing any item.
     */
    class BillItemCollector(
        private val flow: Flow<FineBillInfo>
    ) {
        suspend fun invokeFlow(mapper: FlowCollector<FineBillInfo>) {
            flow.collect(BillItemCollectMapper(mapper))
        }
    }

    /**
     * Passes each item to the wrapped collector unchanged.
     */
    class BillItemCollectMapper(
        private val mapper: FlowCollector<FineBillInfo>
    ) : FlowCollector<FineBillInfo> {
        override suspend fun emit(value: FineBillInfo) {
            mapper.emit(value)
        }
    }

    /**
     * Turns each resource into amounts with the view model's toPaymentInfo, so the amounts match
     * paymentInfoFlow.
     */
    class DomainFineMapper(
        private val mapper: FlowCollector<AmountData?>,
        private val model: FineViewModel
    ) : FlowCollector<FineResource?> {
        override suspend fun emit(value: FineResource?) {
            // A null resource is passed on as null amounts.
            mapper.emit(value?.let { model.toPaymentInfo(it) })
        }
    }

    /**
     * A Flow that re-emits each pair of its source through PairFlowMapper.
     */
    class PairFlow(
        private val flow: Flow<Pair<String, String>>
    ) : Flow<Pair<String, String>> {
        override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
            flow.collect(PairFlowMapper(collector))
        }
    }

    /**
     * Passes each pair to the wrapped collector unchanged.
     */
    class PairFlowMapper(
        private val mapper: FlowCollector<Pair<String, String>>
    ) : FlowCollector<Pair<String, String>> {
        override suspend fun emit(value: Pair<String, String>) {
            mapper.emit(value)
        }
    }



    /**
     * Collects a nullable string flow and re-emits every value unchanged.
     */
    private class StringForwardingFlow(
        private val source: Flow<String?>
    ) {
        public class StringForwardingCollector<T>(
            private val originalCollector: FlowCollector<T>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                originalCollector.emit(value)
            }
        }

        /**
         * Suspends until the source completes.
         */
        suspend fun runCollect(collector: FlowCollector<String?>) {
            source.collect(StringForwardingCollector(collector))
        }
    }

    /**
     * Maps each fine to its department name, formatted with the division name pattern.
     */
    private class DepartmentNameFlow(
        private val source: Flow<Fine?>,
        private val viewModel: FineViewModel
    ) : Flow<String?> {
        public class DepartmentNameCollector<T>(
            private val originalCollector: FlowCollector<String?>,
            private val viewModel: FineViewModel
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast relies on the source being a Flow of Fine.
                val it = value as Fine?
                val res = it?.departmentName?.let {
                    // Resources are read through the PayDataViewModel view of the model. A fine
                    // without a department name emits null.
                    StringResolver.resolve((viewModel as PayDataViewModel).resources, R.string.division_name_f, it)
                }
                originalCollector.emit(res)
            }
        }

        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(
                DepartmentNameCollector(originalCollector = collector, viewModel = viewModel)
            )
        }
    }

    /**
     * Maps each fine to a line about where it came from, plus the supplier link. A null fine emits
     * null.
     */
    private class SupplyInfoFlow(
        private val source: Flow<Fine?>,
        private val stringProvider: Provider<Resources>
    ) : Flow<SupplyInfo?> {
        public class SupplyInfoCollector<T>(
            private val originalCollector: FlowCollector<SupplyInfo?>,
            private val stringProvider: Provider<Resources>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val it = value as Fine?
                val res = it?.let {
                    // When a supplier URL exists, the supplier name is wrapped in the source
                    // pattern. Otherwise the raw name is used, and it may be null.
                    val fineSupply = if (it.supplyUrl != null)
                        stringProvider.getString(R.string.supplier_source_f, it.supply ?: "")
                    else it.supply
                    // A missing supplier name becomes an empty string. The bill date is shown in
                    // the dd.MM.yy form.
                    SupplyInfo(
                        supplyInfo = stringProvider.getString(
                            R.string.fine_supply_info_pattern_f,
                            fineSupply ?: "",
                            DateFormatter.format(
                                it.billDate,
                                "dd.MM.yy"
                            )
                        ),
                        supplyUrl = it.supplyUrl
                    )
                }
                originalCollector.emit(res)
            }
        }

        override suspend fun collect(collector: FlowCollector<SupplyInfo?>) {
            source.collect(
                SupplyInfoCollector(originalCollector = collector, stringProvider = stringProvider)
            )
        }
    }

    // Re-emits every value of the source unchanged.
    private class SupplyInfoForwardingFlow(
        private val source: Flow<SupplyInfo?>
    ) {
        /**
         * Re-emits each value to the wrapped collector unchanged.
         */
        public class SupplyInfoForwardingCollector<T>(
            private val originalCollector: FlowCollector<T>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                originalCollector.emit(value)
            }
        }

        /**
         * Suspends until the source completes.
         */
        suspend fun runCollect(collector: FlowCollector<SupplyInfo?>) {
            source.collect(SupplyInfoForwardingCollector(collector))
        }
    }

    /**
     * Describes the document the fine was issued against. It emits null unless both the document
     * type and the number have text.
     */
    private class DocumentDescriptionFlow(
        private val source: Flow<Fine?>,
        private val stringProvider: Provider<Resources>
    ) : Flow<String?> {
        public class DocumentDescriptionCollector<T>(
            private val originalCollector: FlowCollector<String?>,
            private val stringProvider: Provider<Resources>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val it = value as Fine?
                val res = if (StringUtils.hasText(it?.typeDoc) && StringUtils.hasText(it?.numberDoc)) {
                    // Without a vehicle name, the shorter pattern with only the type and number is
                    // used. With one, the vehicle name is added as a third argument.
                    if (!StringUtils.hasText(it?.vehicle?.name)) stringProvider.getString(
                        R.string.fine_for_document_without_vehicle_pattern_f,
                        it?.typeDoc ?: "",
                        it?.numberDoc ?: ""
                    )
                    else stringProvider.getString(
                        R.string.fine_for_document_pattern_f,
                        it?.typeDoc ?: "",
                        it?.numberDoc ?: "",
                        it?.vehicle?.name ?: ""
                    )
                } else null
                originalCollector.emit(res)
            }
        }

        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(
                DocumentDescriptionCollector(
                    originalCollector = collector,
                    stringProvider = stringProvider
                )
            )
        }
    }

    /**
     * Collects a nullable string flow and re-emits every value unchanged.
     */
    private class StringPassThroughFlow(
        private val source: Flow<String?>
    ) {
        public class StringPassThroughCollector<T>(
            private val originalCollector: FlowCollector<T>
        ) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                originalCollector.emit(value)
            }
        }

        suspend fun runCollect(collector: FlowCollector<String?>) {
            source.collect(StringPassThroughCollector(collector))
        }
    }
}

/**
 * Returns the combine function behind infoPairFlow. Its first argument is the formatted offense
 * date from placeFlow, and its second is the info from infoFlow. It yields a title and place text
 * pair, or null when the info has neither a place nor coordinates.
 */
internal fun FineViewModel.placeFormatter(
    resources: Provider<Resources>
): suspend (String?, FineBillInfo?) -> Pair<String, String>? = formatter@{ region, info ->
    var place = ""
    val address = info?.offensePlace
    val coordinates = info?.offenseCoordinates
    // This null check also covers a null info, since both values are then null.
    if (address.isNullOrEmpty() && coordinates.isNullOrEmpty()) {
        return@formatter null
    }
    // With both an address and coordinates, the two are merged into one localized line.
    if (StringUtils.hasText(address) && StringUtils.hasText(coordinates)) {
        place = StringResolver.resolve(
            resources,
            R.string.fine_violation_place_f,
            address.toString(),
            coordinates.toString()
        )
    } else if (StringUtils.hasText(address)) {
        if (address != null) {
            place = address
        }
    } else if (!StringUtils.hasText(coordinates)) {
        if (coordinates != null) {
            place = coordinates
        }
    } else {
        // Only coordinates are known: resolve an address for them
        val point = parsePoint(coordinates)
        if (point != null) {
            // Reverse geocoding takes the point as "longitude,latitude", the reverse of the order
            // parsePoint reads. The request runs on the IO dispatcher.
            val apiKey = yaMapInitializer.getApiKey()
            val result = withContext(Dispatchers.IO) {
                paymentRepository.reverseGeocode(apiKey, "${point.longitude},${point.latitude}")
            }
            place = buildViolationPlaceText(result, coordinates)
        }
    }
    // A non-empty date is prefixed to the place through the place pattern. Otherwise the place
    // text is used on its own.
    val placeText = if (!region.isNullOrEmpty()) {
        StringResolver.resolve(resources, R.string.fine_place_f, region, place)
    } else {
        place
    }
    // The title is chosen from the same date value, so an empty date gives the place-only title.
    Pair(placeTitle(region), placeText)
}

/**
 * Reduces a flow of resources to their fines, passing null through as null.
 */
internal class FineFlow(
    private val source: Flow<FineResource?>
) : Flow<Fine?> {
    override suspend fun collect(collector: FlowCollector<Fine?>) {
        source.collect(object : FlowCollector<FineResource?> {
            override suspend fun emit(value: FineResource?) {
                collector.emit(value?.fine)
            }
        })
    }
}

/**
 * Returns a new flow that re-emits each pair of the source.
 */
internal fun collectPlaceFlow(
    source: Flow<Pair<String, String>>
): Flow<Pair<String, String>> = flow {
    source.collect { emit(it) }
}

/**
 * Resolves a map point for each offense info, using the parsed coordinates first and a geocoding
 * lookup second.
 */
internal class PointFlow(
    private val source: Flow<FineBillInfo?>,
    private val model: FineViewModel
) : Flow<Point?> {
    override suspend fun collect(collector: FlowCollector<Point?>) {
        source.collect(object : FlowCollector<FineBillInfo?> {
            override suspend fun emit(value: FineBillInfo?) {
                // A null info gives a null point without any network call.
                val candidate = when {
                    value == null -> null
                    else -> {
                        val apiKey = model.yaMapInitializer.getApiKey()
                        model.parsePoint(value.offenseCoordinates).let { parsed ->
                            when {
                                // A parsed point is used when AmountChecks.isPresent accepts it.
                                // Otherwise the place text is geocoded on the IO dispatcher, and
                                // the point of the first geo object found is used, or null if
                                // there is none.
                                AmountChecks.isPresent(parsed) -> parsed
                                else -> withContext(Dispatchers.IO) {
                                    model.paymentRepository.reverseGeocode(apiKey, value.offensePlace ?: "")
                                }.data?.getFirstGeoObjectMember()?.getPoint()
                            }
                        }
                    }
                }
                collector.emit(candidate)
            }
        })
    }
}

/**
 * Returns a new flow that re-emits each point of the source.
 */
internal fun collectPointFlow(
    source: Flow<Point>
): Flow<Point> = flow {
    source.collect { emit(it) }
}
