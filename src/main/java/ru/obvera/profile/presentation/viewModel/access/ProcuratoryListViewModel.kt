package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.paging.Paginated
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.response.NetworkErrorHandler.handle
import ru.obvera.faq_api.data.FaqCategory
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.faq_api.data.FaqRepository
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.domain.procuratory.ActualProcuratoryItem
import ru.obvera.profile.domain.procuratory.ArchiveProcuratoryGroupedItem
import ru.obvera.profile.domain.procuratory.ArchiveProcuratoryItem
import ru.obvera.profile.domain.procuratory.CollapseActiveProcuratory
import ru.obvera.profile.domain.procuratory.EmptyActiveProcuratory
import ru.obvera.profile.domain.procuratory.HasMoreActiveProcuratory
import ru.obvera.profile.domain.procuratory.ProcuratoryContent
import ru.obvera.profile.mappers.procuratory.mapActualProcuratories
import ru.obvera.profile.mappers.procuratory.mapArchiveProcuratories
import ru.obvera.profile_api.data.ProfileRepository

/**
 * ВьюМодель экрана доверенностей
 *
 * @property resourceProvider поставщик общих ресурсов приложения
 * @property profileRepository репозиторий методов получения доверенностей
 * @property profileCoordinator координатор экранов профиля
 * @property profilePrefs настройки профиля
 * @property faqRepository репозиторий методов частых вопросов
 * @property analyticsManager хранитель аналитики
 */
class ProcuratoryListViewModel(
    private val resourceProvider: Provider<Resources>,
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val faqRepository: FaqRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen(), Paginated {

    private val activeItems = MutableStateFlow<List<ActualProcuratoryItem>?>(null)

    private val visibleActiveItems = MutableStateFlow<List<ActualProcuratoryItem>?>(null)

    private val archiveItems = MutableStateFlow<List<ArchiveProcuratoryItem>?>(null)

    private var archiveExpanded: Boolean = false

    private var pageIndex: Int = 0

    private val archiveGroupedFlow =
        flow<ArchiveProcuratoryGroupedItem?> {
            archiveItems.collect {
                // archiveExpanded is read only when archiveItems emits a new value.
                emit(if (it.isNullOrEmpty()) null else ArchiveProcuratoryGroupedItem(it, archiveExpanded))
            }
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), null)

    private val contentsFlow: StateFlow<List<ProcuratoryContent>?> =
        combine(visibleActiveItems, archiveGroupedFlow) { active, archive ->
            if (active == null && archive == null) null
            else mutableListOf<ProcuratoryContent>().apply {
                // The empty-active placeholder appears only when an archive group exists. If both
                // lists are empty, the content is an empty list, not null.
                if (active.isNullOrEmpty() && archive != null) add(EmptyActiveProcuratory)
                addAll(active.orEmpty())
                // hasMore and pageIndex are plain fields, not flows, so these rows follow their
                // values at the last emission. The collapse row appears only after at least one
                // loadNextPage has shown every item.
                if (hasMore) add(HasMoreActiveProcuratory)
                else if (!hasMore && pageIndex >= 2) add(CollapseActiveProcuratory)
                archive?.let { add(it) }
            }
        }.stateIn(modelScope, SharingStarted.WhileSubscribed(), null)

    private val faqState = MutableStateFlow<Resource<List<FaqItem>>>(Resource.idle())
    val faqStateFlow: StateFlow<Resource<List<FaqItem>>> = faqState.asStateFlow()

    private val faqSubmitState =
        MutableStateFlow<Resource<Boolean>>(Resource.idle())
    val faqSubmitStateFlow: StateFlow<Resource<Boolean>> = faqSubmitState.asStateFlow()

    override var isPendingRefresh: Boolean = false
    override val pageSize: Int = 5
    override var hasMore: Boolean = true

    /**
     * Список контента
     */
    val contents: StateFlow<List<ProcuratoryContent>?> get() = contentsFlow

    override fun reInit(args: Bundle) {
        super.reInit(args)
        analyticsManager.sendScreenEvent(ProfileAnalyticsEvents.procuratoryScreenOpen())
        // Hides the "has more" row until the first page is computed. Resetting pageIndex makes
        // that first refresh produce page 1.
        hasMore = false
        pageIndex = 0
        reloadAll()
    }

    /**
     * Обработать нажатие на связанный вопрос
     */
    fun onFaqItemClick(faqItem: FaqItem) {
        profileCoordinator.openFaqItem(faqItem.id, "lk_poweratt")
    }

    /**
     * Переключить развернутость архивных доверенностей
     */
    fun toggleArchiveExpanded() {
        analyticsManager.sendEvent(ConsentAnalyticsEvents.archiveExpandClick())
        archiveExpanded = !archiveExpanded
    }

    override fun loadNextPage() {
        if (isPendingRefresh) return
        isPendingRefresh = true
        // refreshVisibleItems is synchronous, so the isPendingRefresh flag set here blocks nothing else.
        // It only yields while reloadAll is running.
        refreshVisibleItems()
        isPendingRefresh = false
    }

    fun resetAndRefresh() {
        // Restarts paging so the refresh shows only the first page again.
        pageIndex = 0
        refreshVisibleItems()
    }

    /**
     * Перезагрузить списки доверенностей и частых вопросов
     */
    private fun reloadAll() {
        // This shares the isPendingRefresh flag with loadNextPage, so paging is ignored while a reload is in
        // flight. The flag is cleared only at the end of the launched coroutine.
        if (isPendingRefresh) return
        isPendingRefresh = true

        faqSubmitState.value = Resource.loading()
        activeItems.value = null
        archiveItems.value = null
        faqState.value = Resource.loading()
        modelScope.launch(ioDispatcher) {
            val activeResponse = async { fetchActiveProcuratory(profilePrefs.getCurrentGuid()) }
            val archiveResponse = async { fetchArchiveProcuratory(profilePrefs.getCurrentGuid()) }
            // The same "lk_poweratt" key is used when opening a FAQ item.
            val faqResponse = async { faqRepository.getFaqCategories("lk_poweratt") }

            val activeResult = activeResponse.await()
            val archiveResult = archiveResponse.await()
            val faqResult = faqResponse.await()

            // Lists are published only when both requests succeed. The FAQ result is applied in
            // either branch.
            if (activeResult.isSuccess && archiveResult.isSuccess) {
                // Обрабатываем список активных доверенностей
                activeItems.value =
                    mapActualProcuratories(activeResult.data, resourceProvider.get())

                // Инициализируем видимый список доверенностей
                onUI { refreshVisibleItems() }

                // Обрабатываем список архивных доверенностей
                archiveItems.value =
                    mapArchiveProcuratories(archiveResult.data, resourceProvider.get())

                onUI {
                    faqState.value = toFaqResource(faqResult)

                    faqSubmitState.value = Resource.success(true)
                }
            } else {
                if (!activeResult.isSuccess) activeResult.error?.let { handle(it) }
                if (!archiveResult.isSuccess) archiveResult.error?.let { handle(it) }
                onUI {
                    // Carries only the active request's exception, which is absent when only the
                    // archive request failed.
                    faqSubmitState.value = Resource.error(activeResult.error?.throwable)
                    if (faqResult.isSuccess) {
                        // A successful FAQ response is still shown as an error when the lists
                        // failed.
                        faqState.value = Resource.error()
                    } else {
                        faqResult.error?.let { handle(it) }
                        faqState.value =
                            Resource.error(faqResult.error?.throwable)
                    }
                }
            }
            isPendingRefresh = false
        }
    }

    /**
     * Обновить список видимых доверенностей
     */
    private fun refreshVisibleItems() {
        // pageIndex is incremented before the offset is taken, so pageIndex 0 shows the first
        // page. With 12 items and pageSize 5, successive calls give offsets 5, 10 and 15 and show
        // 5, 10, then all 12 items.
        val newPageIndex = ++pageIndex
        val offset = newPageIndex * pageSize

        // hasMore must be set before visibleActiveItems changes, because contentsFlow reads this
        // plain field only when one of its sources emits.
        hasMore = (activeItems.value.orEmpty().size > offset)

        visibleActiveItems.value =
            activeItems.value
                .orEmpty()
                .take(if (hasMore) offset else Int.MAX_VALUE)
    }

    /**
     * Получить список активных доверенностей
     *
     * @param accessToken токен доступа
     */
    private suspend fun fetchActiveProcuratory(accessToken: String) =
        profileRepository.getActiveProcuratories(accessToken)

    /**
     * Получить список архивных доверенностей
     *
     * @param accessToken токен доступа
     */
    private suspend fun fetchArchiveProcuratory(accessToken: String) =
        profileRepository.getArchiveProcuratories(accessToken)

    /**
     * Преобразовать ответ с частыми вопросами в состояние списка вопросов
     */
    private fun toFaqResource(faqResult: NetworkResult<FaqCategory>): Resource<List<FaqItem>> =
        if (faqResult.isSuccess) {
            val faqs = faqResult.data?.faqs
            // A missing or empty FAQ list is reported as an error, not as an empty success.
            if (faqs.isNullOrEmpty()) Resource.error()
            else Resource.success(faqs)
        } else {
            faqResult.error?.let { handle(it) }
            Resource.error(faqResult.error?.throwable)
        }

    /**
     * Открыть справку доверенностей
     */
    fun openProcuratoryHelp() = profileCoordinator.openProcuratoryHelp()

    /**
     * Обработать нажатие на доверенность
     *
     * @param index порядковый номер доверенности в списке
     * @param isActual флаг актуальности доверенности
     */
    fun onProcuratoryClick(index: Int, isActual: Boolean) {
        val urinaId = when {
            // index refers to the full list, not the visible page. Before the first successful
            // load both lists are null and the click does nothing.
            isActual -> activeItems.value?.getOrNull(index)?.id
            else -> archiveItems.value?.getOrNull(index)?.id
        }

        if (urinaId != null) {
            if (isActual)
                analyticsManager.sendEvent(ConsentAnalyticsEvents.actualProcuratoryClick())
            else
                analyticsManager.sendEvent(ConsentAnalyticsEvents.archiveProcuratoryClick())
            profileCoordinator.openProcuratory(urinaId, isActual)
        }
    }
}
