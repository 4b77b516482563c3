/*
 * Shows the archive of consents. On each reInit it tracks an analytics event, then builds the list
 * either from consents cached as JSON in ProfilePrefs or, when that cache is absent, from
 * ProfileRepository, keeping only archived items. Both paths sort newest first, wrap each item as
 * general or non-general content, and publish the result through contentStateFlow. Clicks send
 * general items to the editor by index and others to the consent screen.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.os.Bundle
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.domain.archive.ArchiveConsentContent
import ru.obvera.profile.domain.consent.ConsentItem
import ru.obvera.profile.mappers.ConsentItemMapper
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.responses.ConsentsResponse

/**
 * Контент архива согласий
 */
class ArchiveConsentListViewModel(
    private val profileRepository: ProfileRepository,
    private val profileCoordinator: ProfileCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Sorted, wrapped list that onItemClick positions refer to; it is always set together with
     * contentState.
     */
    private val consentsFlow = MutableStateFlow(emptyList<ArchiveConsentContent>())

    /**
     * Unsorted source items, in cache or mapper order; editor positions are computed against this
     * list, not against consentsFlow.
     */
    private var consentItems = emptyList<ConsentItem>()

    /**
     * Read once at construction. When the account level is anything but PCD this is true, and
     * loadConsents returns early, leaving the state unchanged.
     */
    private val isNotPcdFlow =
        MutableStateFlow(profilePrefs.accountLevel != AccountLevel.PCD)
    val notPcdState = isNotPcdFlow.asStateFlow()

    /**
     * Состояние загрузки
     */
    private val contentState = MutableStateFlow<Resource<List<ArchiveConsentContent>>>(
        Resource.idle()
    )

    /**
     * Состояние контента согласий
     */
    val contentStateFlow = contentState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)

        analyticsManager.track(ProfileAnalyticsEvents.ArchiveEvents.archiveOpened())

        val gson = Gson()

        // If fromJson gives null, for example when no JSON is stored, the network branch below
        // decides what happens.
        val consentList = gson
            .fromJson(profilePrefs.consentItemsJson, Array<ConsentItem>::class.java)
            ?.toList()

        when {
            consentList != null -> {
                consentItems = consentList
                consentsFlow.value = consentItems.toContentItems()
                contentState.value = Resource.success(consentsFlow.value)
            }
            // Without a cache, a load starts only from Idle or Error. Loading and Empty are left
            // alone, so a repeated reInit does not start a second request, and an existing Success
            // is kept.
            contentState.value !is Resource.Success -> {
                when (contentState.value) {
                    Resource.Idle -> loadConsents()
                    Resource.Empty -> { }
                    is Resource.Error -> loadConsents()
                    Resource.Loading -> { }
                    else -> {}
                }
            }
        }
    }

    /**
     * Нажатие на элемент списка
     */
    fun onItemClick(position: Int) {
        analyticsManager.track(ConsentAnalyticsEvents.ConsentEvents.consentClicked())

        // position must be a valid index into the sorted consentsFlow list; an out-of-range value
        // throws.
        val consent = consentsFlow.value[position]

        if (consent is ArchiveConsentContent.GeneralConsentItem) {
            // The shown list is sorted, so the id is looked up to find the item's index in
            // consentItems; a missing id gives -1 and skips navigation.
            val consentItemPosition = consentItems.indexOfFirst { it.id == consent.id }

            if (consentItemPosition >= 0) {
                // The list that the index was computed against is written to prefs before the
                // editor opens.
                profilePrefs.consentItemsJson = Gson().toJson(consentItems)
                profileCoordinator.openConsentEditor(consentItemPosition)
            }

        } else if (consent is ArchiveConsentContent.NonGeneralConsentItem) {
            profileCoordinator.openConsent(consent.consent)
        }
    }

    fun onCloseClick() {
        profileCoordinator.close()
    }

    /**
     * Sorts with UpdatedOnComparator, newest first, and wraps each item by its isGeneral flag,
     * keeping the id for the lookup in onItemClick.
     */
    private fun List<ConsentItem>.toContentItems(): List<ArchiveConsentContent> {
        return this
            .sortedWith(UpdatedOnComparator())
            .map {
                if (it.isGeneral) {
                    ArchiveConsentContent.GeneralConsentItem(it.id, it)
                } else {
                    ArchiveConsentContent.NonGeneralConsentItem(it.id, it)
                }
            }
    }

    private fun loadConsents() {
        if (isNotPcdFlow.value) {
            return
        }

        // Clears the old list and marks Loading before the request runs on ioDispatcher; results
        // are published afterwards inside modelScope.
        consentsFlow.value = emptyList()
        contentState.value = Resource.loading()
        modelScope.launch {
            val response = withContext(ioDispatcher) {
                profileRepository.getConsents(profilePrefs.userId)
            }

            if (response.isSuccess) {
                with(response.data) {
                    // A successful response with null data is treated as an empty result.
                    if (this != null) {
                        // A null or empty elements list ends in Empty rather than in Success with
                        // no items.
                        if (this.elements?.isNotEmpty() == true) {
                            handleConsents(this)
                        } else {
                            consentsFlow.value = emptyList()
                            contentState.value = Resource.empty()
                        }
                    } else {
                        consentsFlow.value = emptyList()
                        contentState.value = Resource.empty()
                    }
                }
            } else {
                // The error goes to the shared handler when present, then the state becomes Error
                // carrying its throwable, which may be null.
                response.error?.let { NetworkErrorHandler.handle(it) }
                consentsFlow.value = emptyList()
                contentState.value = Resource.error(response.error?.throwable)
            }
        }
    }

    private fun handleConsents(consentsResponse: ConsentsResponse) {
        // Only elements marked isArchive are kept. If three elements arrive and none is archived,
        // the state becomes Success with an empty list, not Empty.
        consentItems = consentsResponse.elements
            ?.filter { it.isArchive }
            ?.let { ConsentItemMapper.map(it) }
            ?: emptyList()

        consentsFlow.value = consentItems.toContentItems()
        contentState.value = Resource.success(consentsFlow.value)
    }
}
