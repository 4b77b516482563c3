/*
 * Loads the user's full name and SNILS for a bank permissions bottom sheet and exposes them, with
 * an error flag, as state flows. loadPersonalData runs in modelScope behind a loading indicator.
 * It uses the values already held in PaymentDataStore when there are any. Otherwise it fetches
 * them from ProfileRepository for the stored user id, publishes them and saves them to the store
 * so later calls skip the request.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.PaymentDataStore
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.toFullNameAndSnils
import ru.obvera.profile_api.data.models.FullNameAndSnils

class PermissionsBankBottomSheetDialogViewModel(
    private val profileRepository: ProfileRepository,
    private val profilePrefs: ProfilePrefs,
    private val paymentDataStore: PaymentDataStore,
    private val paymentCoordinator: PaymentCoordinator
) : BaseDialogViewModel() {
    /**
     * Null until loadPersonalData publishes values, and a failed fetch leaves it unchanged.
     */
    private val personalDataState: MutableStateFlow<FullNameAndSnils?> = MutableStateFlow(null)
    private val errorState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Returns the mutable flow itself, so collectors can also write to it; loadPersonalData
     * updates through this getter.
     */
    val personalData: MutableStateFlow<FullNameAndSnils?> get() = personalDataState

    val error: MutableStateFlow<Boolean> get() = errorState

    fun loadPersonalData() {
        modelScope.launch {

            LoadingIndicator.show(this@PermissionsBankBottomSheetDialogViewModel)

            // Data already stored locally: no request needed
            if (paymentDataStore.fullName().isNotBlank() || paymentDataStore.snils().isNotBlank()) {
                // Either value alone is enough: fullName "A" with an empty SNILS still takes this
                // path, so the other field is published as empty.
                LoadingIndicator.hide(this@PermissionsBankBottomSheetDialogViewModel)
                personalData.update {
                    FullNameAndSnils(paymentDataStore.fullName(), paymentDataStore.snils())
                }
                // The error flag is left as it was on this path.
                return@launch
            }

            val result =
                profileRepository.getPersonalData(profilePrefs.userId(), "(documents.elements)")

            // The indicator is hidden before the result is checked, so it closes on both success
            // and failure.
            LoadingIndicator.hide(this@PermissionsBankBottomSheetDialogViewModel)
            if (result.isSuccess) {
                val response = result.data
                // A null response sets personal data to null and saves two empty strings, so the
                // next call finds a blank store and fetches again.
                personalData.update { response?.toFullNameAndSnils() }
                paymentDataStore.save(response?.fullName.orEmpty(), response?.snils.orEmpty())

                errorState.update { false }
            } else {

                // An error result with no error payload skips the handler but still sets the flag.
                result.error?.let { NetworkErrorHandler.handle(it) }
                // The error flag is true only after a failed fetch and false after a successful one.
                error.update { true }
            }
        }
    }

    fun openDocumentLink() {
        paymentCoordinator.openLink(
            "http://pravo.gov.ru/proxy/ips/?docbody=&link_id=14&nd=602317458"
        )
    }

    companion object
}
