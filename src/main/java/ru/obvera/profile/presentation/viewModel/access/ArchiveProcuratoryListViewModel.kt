/*
 * Archive variant of the procuratory list. It hands its dependencies to
 * ProcuratoryListBaseViewModel, turns archiveMode on, and answers the base class hooks with
 * archive titles and with repository calls for issued and own procuratories at the given URL.
 */
package ru.obvera.profile.presentation.viewModel.access

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.models.ProcuratoryResponse

class ArchiveProcuratoryListViewModel(
    activityProvider: Provider<AppCompatActivity>,
    profileRepository: ProfileRepository,
    profileCoordinator: ProfileCoordinator,
    profilePrefs: ProfilePrefs,
):

    ProcuratoryListBaseViewModel(
        activityProvider,
        profileRepository,
        profileCoordinator,
        profilePrefs
    ) {

    /**
     * Both titles are read from resources during construction, so activityProvider must yield an
     * activity when this view model is created.
     */
    private val issuedFavoriteTitle =
        activityProvider.get().getString(R.string.procuratory_archive_issued_favorite_title)
    private val myFavoriteTitle =
        activityProvider.get().getString(R.string.procuratory_archive_my_favorite_title)

    override val archiveMode: Boolean = true

    /**
     * Returns a localized title rather than an id; myProcuratoryId does the same.
     */
    override fun issuedProcuratoryId(): String = issuedFavoriteTitle

    override fun myProcuratoryId(): String = myFavoriteTitle

    override suspend fun requestIssuedProcuratories(procuratoryUrl: String): NetworkResult<ProcuratoryResponse> {
        return profileRepository.issuedProcuratories(procuratoryUrl)
    }

    override suspend fun requestMyProcuratories(procuratoryUrl: String): NetworkResult<ProcuratoryResponse> {
        return profileRepository.myProcuratories(procuratoryUrl)
    }
}
