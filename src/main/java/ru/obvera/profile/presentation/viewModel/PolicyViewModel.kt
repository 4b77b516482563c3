/*
 * Shows one of three legal documents in a web view and handles navigation out of it. reInit turns
 * the bundled enum name into a document type, and loadDocument builds the page URL and picks a
 * localized title from it. Links followed inside the page go through parseUrl, and the dialog
 * callback can open feedback.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.webForm.WebParseUrl
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class PolicyViewModel(
    private val appContext: Context,
    private val profileCoordinator: ProfileCoordinator,
    private val networkPrefs: NetworkPrefs,
): BaseViewModelScreen(), WebParseUrl, DialogActionListener {

    val urlText = MutableStateFlow("")
    val titleText = MutableStateFlow("")
    val loadingState = MutableStateFlow(false)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // DocumentType.valueOf throws IllegalArgumentException for a string that is not an enum
        // name; a missing key leaves the URL and title unchanged.
        args.getString("about_app_documents_key")?.let { loadDocument(DocumentType.valueOf(it)) }
    }

    fun onClose() {
        profileCoordinator.back()
    }

    override fun onDialogAction(buttonIndex: Int, textValue: String) {
        // Only the first dialog button opens feedback; other indices do nothing.
        if (buttonIndex == 0) {
            profileCoordinator.openFeedback()
        }
    }

    override fun parseUrl(urlNavigation: String, previousUrl: String?): Boolean {
        // Any URL containing /feedback opens feedback instead of the page, and every URL is
        // reported as handled by returning true.
        if (urlNavigation.contains("/feedback")) {
            profileCoordinator.openFeedback()
        } else {
            profileCoordinator.openUrl(urlNavigation)
        }
        return true
    }

    private fun loadDocument(documentType: DocumentType) {
        // The parts are joined with no added separator, so any separator must already be in the
        // stored values; for TERMS_OF_USE the result is protocol + host +
        // /mp_native/terms_of_use.html.
        val baseUrl = networkPrefs.protocol() + networkPrefs.host() + "/mp_native/"
        urlText.value = baseUrl + documentFileName(documentType)
        titleText.value = documentTitle(documentType)
    }

    private fun documentFileName(documentType: DocumentType): String {
        return when (documentType) {
            DocumentType.PRIVACY_POLICY -> "privacy_policy.html"
            DocumentType.LICENSE_AGREEMENT -> "license_agreement.html"
            DocumentType.TERMS_OF_USE -> "terms_of_use.html"
        }
    }

    private fun documentTitle(documentType: DocumentType): String {
        return appContext.getString(
            when (documentType) {
                DocumentType.PRIVACY_POLICY -> R.string.about_private_policy_empty
                DocumentType.LICENSE_AGREEMENT -> R.string.about_license
                DocumentType.TERMS_OF_USE -> R.string.about_private_policy_empty
            }
        )
    }

    enum class DocumentType {
        PRIVACY_POLICY,
        LICENSE_AGREEMENT,
        TERMS_OF_USE,
    }

    companion object
}
