/*
 * Supplies the root container's header data and payment button visibility. It combines the photo
 * URL flow from profilePrefs with initials computed once from the stored names.
 */
package ru.obvera.coreproject.presentation.viewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.prefs.profile.ProfilePrefs

class RootPageContainerViewModel(
    private val profilePrefs: ProfilePrefs,
    paymentPrefs: PaymentPrefs
) : BaseViewModelScreen() {

    /**
     * Takes the last name's initial, then the first name's, with an empty name adding nothing, so
     * "Lee" and "Max" give "LM". It is computed once at construction.
     */
    private val initialsFlow =
        MutableStateFlow("${profilePrefs.getLastName().firstOrNull() ?: ""}${profilePrefs.getFirstName().firstOrNull() ?: ""}")

    /**
     * Поток для определения видимости кнопки "Оплаты".
     */
    val paymentEnabledFlow = paymentPrefs.paymentEnabledFlow()

    /**
     * Emits a new header whenever either the photo URL flow or the initials flow changes.
     */
    val userHeaderFlow = combine(profilePrefs.photoUrlFlow(), initialsFlow) { photoUrl, surnameName ->
        UserHeaderData(photoUrl, surnameName)
    }

    class UserHeaderData(val photoUrl: String?, val surnameName: String?)
}
