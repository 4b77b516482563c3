/*
 * Shows a phone contact that is not yet verified, taken from the screen arguments, and routes the
 * user to close the screen, edit the phone or start mobile verification.
 */
package ru.obvera.profile.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.mask.formatPhone
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.navigation.screens.verification.VerificationPurpose
import ru.obvera.profile_api.data.models.Contact

class PhoneNumberNotVerifiedViewModel(
    private val profileCoordinator: ProfileCoordinator,
): BaseViewModelScreen() {

    private var formattedPhone: String? = null
    private var contact: Contact? = null

    val phoneText = MutableStateFlow("")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The contact is replaced only when the bundle holds one, so a bundle without it keeps the
        // previous contact.
        args.getParcelable<Contact>("phoneNumberNotVerifiedKey")?.let { contact = it }
        phoneText.value = contact?.value?.let { formatPhone(it, "## ##### ##### ##", "*") } ?: ""
        formattedPhone = contact?.value?.let { formatPhone(it, "## ##### ### ## ##") } ?: ""
    }

    fun onClose() {
        profileCoordinator.back()
    }

    fun requestVerification() {
        // Without a contact, verification opens with id 0; both leading string arguments are
        // always empty.
        profileCoordinator.openVerification("", "", VerificationPurpose.VerificationMobile, contact?.id ?: 0)
    }

    fun onEditPhone() {
        profileCoordinator.openEditPhone()
    }

    companion object
}
