package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.yandex.mapkit.geometry.Point
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.BooleanHelper
import ru.obvera.core.map.MapController
import ru.obvera.core.map.MapInitializer
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.utils.download.DownloadHelper
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.extensions.stateInAsynchronously
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.state.Base64Helper
import ru.obvera.payment.domain.DownloadInfo
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillInfo
import ru.obvera.payment.presentation.viewmodel.paymentDetails.BaseViewModelPaymentWidget
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.GetGibddPhotoUseCase
import ru.obvera.payment.usecase.ProtocolRequestUseCase
import ru.obvera.payment.utils.hasText
import ru.obvera.payment.utils.isNull
import ru.obvera.payment.utils.isNotEmptyValue
import ru.obvera.payment_api.data.model.details.DetailsData
import ru.obvera.payment_api.data.model.fine.GibddDetails
import ru.obvera.payment_api.data.model.fine.GibddPhoto
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.network.NetworkPrefs

/**
 * ViewModel для виджета оплаты штрафов.
 *
 * Предоставляет реактивные состояния для отображения деталей штрафа,
 * включая место правонарушения на карте и фотографии ГИБДД, а также
 * обрабатывает действия пользователя: загрузку документов и шаринг фотографий.
 *
 * @param resourcesProvider Провайдер ресурсов Android
 * @param mapController Контроллер для работы с Яндекс-картой
 * @param paymentDetailStorage Хранилище деталей платежа, переданное в родительский класс
 * @param yaMapInitializer Инициализатор Яндекс-карты для управления её жизненным циклом
 * @param coordinator Координатор платежного модуля
 * @param paymentRepository Репозиторий платежей
 * @param analyticsManager Менеджер аналитики для отслеживания событий пользователя
 * @param cookiesForWebForm Cookies для web-форм
 * @param networkPrefs Настройки сети для формирования URL API
 * @param protocolRequestUseCase UseCase запроса протокола
 * @param getGibddPhotoUseCase UseCase для получения фотографий с фотофиксации
 * @param base64Helper Помощник для работы с Base64
 * @see BaseViewModelPaymentWidget
 * @see FineBillDetails
 * @see GibddPhoto
 */
class FinePaymentViewModel(
    internal val resourcesProvider: Provider<Resources>,
    val mapController: MapController,
    paymentDetailStorage: PaymentDetailStorage,
    private val yaMapInitializer: MapInitializer,
    private val coordinator: PaymentCoordinator,
    internal val paymentRepository: PaymentRepository,
    private val analyticsManager: AnalyticsManager,
    private val cookiesForWebForm: CookiesForWebForm,
    private val networkPrefs: NetworkPrefs,
    private val protocolRequestUseCase: ProtocolRequestUseCase,
    private val getGibddPhotoUseCase: GetGibddPhotoUseCase,
    private val base64Helper: Base64Helper
) : BaseViewModelPaymentWidget(paymentDetailStorage) {

    /**
     * Типы документов.
     */
    enum class FineDocumentType {
        STS,
        DRIVING_LICENSE,
        PASSPORT
    }

    private val _downloadState = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    val downloadEvents: StateFlow<Event<Pair<Uri, String>>?> = _downloadState.asStateFlow()

    private val _timestampUpdated = MutableStateFlow<Long?>(null)
    val timestamp = _timestampUpdated.asStateFlow()

    private val _hasSuccessfulProtest = MutableStateFlow(false)
    val flag = _hasSuccessfulProtest.asStateFlow()

    private val _protestId = MutableStateFlow("")
    val text = _protestId.asStateFlow()

    private val _gibddDetails = MutableStateFlow<GibddDetails?>(null)

    private val _finished = MutableStateFlow(Event(true))

    private val _gibddPhotos = MutableStateFlow<Resource<List<GibddPhoto>>?>(null)
    val photos = _gibddPhotos.asStateFlow()

    /** Место совершения правонарушения */
    val offensePlace = details.map {
        it?.response?.offensePlace.orEmpty()
    }.stateInAsynchronously(modelScope, "")

    val documentNumber = DocumentNumberFlow(details).stateInAsynchronously(modelScope, "")

    val isValid = FineValidityFlow(details).stateInAsynchronously(modelScope, default = false)

    /** Идентификатор строкового ресурса подписи над номером документа */
    val transportNumberTitle = FineTitleResIdFlow(details)
        // Until the response is mapped, the transport-number title resource is the initial value.
        .stateInAsynchronously(modelScope, R.string.fine_transport_number_title)

    val fineNumber = FineNumberFlow(details).stateInAsynchronously(modelScope, "")

    /**
     * This is not turned into a state flow. Each collector runs the mapping itself and reads
     * resources on every emission, with no initial value.
     */
    val detailsText: Flow<String> = FineDetailsTextFlow(details, this)

    /** Ключ карт для геокодера */
    internal val stringFlow: StateFlow<String> = MutableStateFlow(yaMapInitializer.getApiKey())

    internal val dispatcher = Dispatchers.IO

    val departmentName = FineDepartmentNameFlow(details).stateInAsynchronously(modelScope, "")

    val departmentCode = FineDepartmentCodeFlow(details).stateInAsynchronously(modelScope, "")

    val detailsLabel = VehicleNameFlow(details).stateInAsynchronously(modelScope, "")

    val sourceDescription = SourceDescriptionFlow(details).stateInAsynchronously(modelScope, "")

    val sourceUrl = SourceUrlFlow(details).stateInAsynchronously(modelScope, "")

    val documentTitle = DocumentTitleFlow(details).stateInAsynchronously(modelScope, "")

    val billNumber = BillNumberFlow(details).stateInAsynchronously(modelScope, "")

    val actualBeforeDate = ActualBeforeDateFlow(details).stateInAsynchronously(modelScope, "")

    /** Данные для запроса фотографий ГИБДД */
    val fineDetails = FineDetailsFlow(details).stateInAsynchronously(modelScope, null)

    /** Название подразделения подачи жалобы; null, пока не запрошено */
    private val _protestDepartment = MutableStateFlow<String?>(null)

    /**
     * Информация о месте правонарушения для карты.
     *
     * Пока подразделение не получено, запускает его получение через [applyDetails]
     * и возвращает null. Иначе координатами служит подразделение, если оно заполнено,
     * а в противном случае — координаты правонарушения.
     */
    private val fineBillInfo = combine(details, _protestDepartment) { response, protestDepartment ->
        response?.response?.let {
            // While the department is not received (null), each new response emission calls
            // applyDetails again and the map info stays null, so location also stays null until a
            // department value (an empty one included) arrives.
            if (protestDepartment.isNull()) {
                applyDetails(it)
                null
            } else {
                FineBillInfo(
                    offensePlace = it.offensePlace?.takeIf { place -> place.hasText() },
                    offenseCoordinates = if (protestDepartment.hasText()) {
                        // The department string is used as coordinates, so it must be in the
                        // "lat,lon" form that toPoint accepts. Otherwise location becomes null.
                        protestDepartment
                    } else {
                        it.offenseCoordinates
                    }
                )
            }
        }
    }.stateInAsynchronously(modelScope, null)

    val appealDate = FineAppealDateFlow(details.filterNotNull(), this).stateInAsynchronously(modelScope, null)

    /** Дата правонарушения */
    val violationDate = details.map { it?.response?.offenseDate.orEmpty() }.stateInAsynchronously(modelScope, "")

    /** Статус платежа */
    val fineStatus = details.map { it?.response?.payment?.status?.name.orEmpty() }.stateInAsynchronously(modelScope, "")

    /** Причина и комментарий квитирования платежа */
    val errorTitle = details.map { it?.response?.reason.orEmpty() }.stateInAsynchronously(modelScope, "")
    val errorDescription = details.map { it?.response?.fKQuittanceComment.orEmpty() }.stateInAsynchronously(modelScope, "")

    /** Статья правонарушения */
    val hint = details.map { it?.response?.articleName.orEmpty() }.stateInAsynchronously(modelScope, "")

    /** Сумма платежа */
    val amountText = details.map { data -> data?.response?.payment?.amount?.let { MoneyUtils.format(it) }.orEmpty() }
        .stateInAsynchronously(modelScope, "")

    /** Точка на карте с местоположением правонарушения */
    val location = fineBillInfo.map {
        toPoint(it?.offenseCoordinates)
    }.stateInAsynchronously(modelScope, null)

    /** Флаг отслеживания перемещения карты на точку правонарушения */
    private var locationMoved = false

    /** Возвращает true, если карта ещё не перемещалась на точку правонарушения */
    val isLocationPending: Boolean get() = !locationMoved

    /**
     * Проверяет наличие информации о месте совершения правонарушения.
     *
     * @return true, если есть место правонарушения или координаты и это услуга штрафов
     */
    fun hasOffenseInfo(): Boolean {
        val data = details.value?.response ?: return false
        val hasPlace = data.offensePlace.isNotEmptyValue()
        val hasCoordinates = data.offenseCoordinates.isNotEmptyValue()
        // Having a place or coordinates is not enough. The response must also be marked as a fine
        // service.
        val isFineService = BooleanHelper.isTrue(data.isFineService)

        return (hasPlace || hasCoordinates) && isFineService
    }

    /**
     * Парсит строку координат вида "lat,lon" в [Point].
     *
     * @return точка, если строка состоит ровно из двух чисел, иначе null
     */
    internal fun toPoint(coordinates: String?): Point? {
        // For example, "55.7,37.6" gives Point(55.7, 37.6). "55.7" splits into one part, so first
        // and last are the same element and the size check below rejects it.
        val parts = coordinates?.split(",")
        val latitude = try {
            // An unparsable part, including the empty string from a blank input, gives null
            // instead of throwing.
            parts?.firstOrNull()?.toDouble()
        } catch (e: NumberFormatException) {
            null
        }
        val longitude = try {
            parts?.lastOrNull()?.toDouble()
        } catch (e: NumberFormatException) {
            null
        }
        // The exact-two check rejects "1,2,3" even though its first and last parts parse.
        return if (parts?.size == 2 && latitude != null && longitude != null) {
            Point(latitude, longitude)
        } else {
            null
        }
    }

    /**
     * Перемещает камеру карты на указанную точку с маркером камеры фотофиксации.
     *
     * @param point точка для отображения на карте, или null
     * @return true, если перемещение произошло; false, если точка равна null
     */
    fun moveToPoint(point: Point?): Boolean {
        // locationMoved is set only when a point exists, so isLocationPending stays true and the
        // move can be retried once a point arrives.
        val moved = point != null
        if (moved) {
            mapController.moveToPosition(
                point?.latitude.toString(),
                point?.longitude.toString(),
                R.drawable.ic_marker_camera,
                16f
            )
            setLocationMoved(true)
        }
        return moved
    }

    /** Отметить, что карта перемещена на точку правонарушения */
    fun setLocationMoved(value: Boolean) {
        locationMoved = value
    }

    /**
     * Поделиться фотографиями из ГИБДД.
     *
     * Если фотографии ещё не загружены или загрузка завершилась ошибкой, ничего не делает.
     *
     * @param index индекс фотографии
     */
    fun shareGibddPhotos(index: Int) {
        // Analytics is logged before checking the photos, so it is recorded even when nothing is
        // shared.
        analyticsManager.log(PaymentAnalytics.sharePhotos())
        val resource = photos.value
        if (resource is Resource.Success) {
            // The index is passed on as the start position without a range check here.
            val base64s = resource.data?.map { it.base64Value }
            if (base64s != null) {
                coordinator.shareImages(
                    base64Helper.encodeList(base64s),
                    startIndex = index,
                    showOpenButton = true
                )
            }
        }
    }

    /**
     * Открыть URL в веб-форме.
     *
     * @param url адрес веб-страницы
     */
    fun openUrl(url: String) {
        coordinator.openWebForm(url = url)
    }

    override fun onStart() {
        super.onStart()
        // The map initializer follows the view model's start and stop, after the base class has
        // handled them.
        yaMapInitializer.start()
    }

    override fun onStop() {
        super.onStop()
        yaMapInitializer.stop()
    }

    /**
     * Очищает контроллер карты и сбрасывает флаг локации.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapController.clean()
        // This resets the flag so that after recreation the map is moved to the point again.
        locationMoved = false
    }

    /**
     * Разбирает путь к файлу фотофиксации по "/".
     *
     * Сегмент 3 — идентификатор файла, сегмент 4 — мнемоника, сегмент 5 — версия.
     * Отсутствующие сегменты заменяются пустой строкой.
     *
     * @param path путь к файлу фотофиксации
     * @return [DownloadInfo] с данными для загрузки
     */
    private fun parseBillPath(path: String?): DownloadInfo {
        // Segments are counted after splitting on "/", and a leading "/" yields an empty segment
        // 0. For example, "/a/b/ID/MN/VER" gives fileId "ID", mnemonic "MN" and versionId "VER". A
        // shorter path leaves the missing fields empty, and the request is still made with empty
        // segments.
        val parts = path?.split("/")
        val fileId = parts?.getOrNull(3).orEmpty()
        val mnemonic = parts?.getOrNull(4).orEmpty()
        val versionId = parts?.getOrNull(5).orEmpty()
        return DownloadInfo(
            fileId = fileId,
            versionId = versionId,
            mnemonic = mnemonic
        )
    }

    /**
     * Обработка запроса на скачивание файла фотофиксации.
     *
     * Логирует аналитику, парсит путь к файлу и инициирует загрузку через [downloadDocument].
     *
     * @param path путь к файлу фотофиксации
     */
    fun onDownloadRequested(path: String?) {
        analyticsManager.log(PaymentAnalytics.downloadDocument(true))
        val info = parseBillPath(path)
        downloadDocument(info)
    }

    /**
     * Загрузка файла по заданным параметрам.
     *
     * Формирует URL для скачивания, показывает загрузку и запускает скачивание.
     *
     * @param info данные для загрузки
     */
    private fun downloadDocument(info: DownloadInfo) {
        // baseUrl is concatenated directly, so it must end with "/". The result has the form
        // "<base>api/storage/v2/files/ID/VER/download?mnemonic=MN".
        val url = networkPrefs.baseUrl +
                "api/storage/v2/files/${info.fileId}" +
                "/${info.versionId}" +
                "/download?mnemonic=${info.mnemonic}"
        showLoading()
        DownloadHelper.download(this) { downloader ->
            downloader.download(url, info.mnemonic, cookiesForWebForm) { uri ->
                _downloadState.value = Event(uri to info.mnemonic)
            }
        }
    }

    /**
     * Показывает ошибку при шаринге файла.
     */
    fun showShareError() {
        UiMessages.showMessage(
            this,
            R.string.error_share_file,
            MessageType.ERROR
        )
    }

    /**
     * Загружает фотографии ГИБДД для штрафа.
     *
     * Ничего не делает, если у начисления явно нет фотографий.
     *
     * @param details данные для поиска фотографий, или null, чтобы взять [fineDetails]
     */
    fun loadBillDetails(details: FineBillDetails? = null) {
        val info = this.details.value?.response
        // Only an explicit false skips loading. A null hasPhoto or a missing response still
        // proceeds.
        if (info?.paymentItems?.hasPhoto == false) return

        // An explicit argument takes priority over fineDetails. If neither is available, no
        // request is made and the photo state is left unchanged.
        val finesDetails = details ?: fineDetails.value ?: return

        viewModelScope.launch {
            // Loading is published before the request. Overlapping calls write to the same state,
            // and whichever finishes last sets the final value.
            _gibddPhotos.value = Resource.loading()
            getGibddPhotoUseCase(finesDetails)
                .onSuccess { photos ->
                    _gibddPhotos.value = Resource.success(photos)
                }
                .onFailure { error ->
                    _gibddPhotos.value = Resource.error(error)
                }
        }
    }

    /**
     * Запрашивает подразделение для подачи жалобы.
     *
     * Если подразделения нет, сохраняет пустую строку. Иначе, при наличии
     * номера начисления и номера маршрута, запрашивает данные протокола.
     *
     * @param details данные деталей платежа
     */
    private fun applyDetails(details: DetailsData) {
        val billNumber = details.billNumber
        val routeNumber = details.routeNumber

        // An explicit false stores "" at once without a request. If the flag is null or true but a
        // number is missing, nothing is stored and the department stays null.
        if (details.hasAppealDepartment == false) {
            _protestDepartment.value = ""
        } else if (billNumber != null && routeNumber != null) {
            viewModelScope.launch {
                // orEmpty ensures a null result still replaces the initial null with "".
                _protestDepartment.value = protocolRequestUseCase(billNumber, routeNumber).orEmpty()
            }
        }
    }

    companion object
}
