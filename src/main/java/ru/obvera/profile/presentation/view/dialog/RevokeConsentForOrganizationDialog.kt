/*
 * Shows a bottom sheet that asks the user to confirm revoking consent for the organization whose
 * name newInstance puts into the arguments. Cancel only dismisses the sheet. Revoke notifies the
 * parent fragment, then dismisses. The dialog is also the click listener for a clickable
 * legal-text line, so taps arrive in onDialogAction and may start a download through the view
 * model. observeViewModel waits for a successful download, opens the file dialog and then clears
 * the view model state.
 */
package ru.obvera.profile.presentation.view.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.ProfileResources.ProfileStrings
import ru.obvera.profile.databinding.RevokeConsentDialogBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.dialog.RevokeConsentForOrganizationViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

public class RevokeConsentForOrganizationDialog : BaseBottomDialog<RevokeConsentForOrganizationViewModel, RevokeConsentDialogBinding>(),
    DialogActionListener {

    override val viewBindingType: Class<RevokeConsentDialogBinding>
        get() = RevokeConsentDialogBinding::class.java

    override val viewModelType: Class<RevokeConsentForOrganizationViewModel>
        get() = RevokeConsentForOrganizationViewModel::class.java

    override val viewBinding get() = RevokeConsentDialogBinding.inflate(layoutInflater)

    override fun inject() {
        ProfileComponent
            .create(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the dialog was not built through newInstance, and it is still passed
        // to the format arguments as is.
        val orgName = arguments?.getString(ORG_KEY)
        with(binding) {
            tvDescription.text = getString(ProfileStrings.revoke_consent_description_f, orgName)
            includeCurrentContract.tvCurrentContract.text =
                getString(ProfileStrings.revoke_consent_current_contract)
            // Passing the dialog itself as the listener sends taps on this text to onDialogAction
            // below.
            frcfoIncPersonalData.ictwgdTvTitle.setClickableText(
                getString(ProfileStrings.revoke_consent_personal_data_law),
                this@RevokeConsentForOrganizationDialog,
            )

            btnCancel.setOnClickListener {
                dismiss()
            }
            btnRevoke.setOnClickListener {
                (parentFragment as? RevokeConsentListener)?.onConsentRevoked()
                dismiss()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val state = viewModel.state
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle. It stops when the view drops below STARTED
            // and starts again when the view returns to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { status ->
                    if (status is Resource.Success) {
                        // Both parts of the pair are passed unchanged to showFileDialog. The
                        // trailing lambda reports a share failure back to the view model.
                        val result = status.data
                        DialogNavigator.showFileDialog(this@RevokeConsentForOrganizationDialog, result.first, result.second) {
                            viewModel.showShareFileError()
                        }
                        // clearState is called right after the file dialog opens, so the handled
                        // Success is not kept as the current value for the next collection.
                        viewModel.clearState()
                    }
                }
            }
        }
    }

    override fun onDialogAction(index: Int, textValue: String) {
        // Only the first clickable part reacts, and textValue is ignored. The state check blocks a
        // new download while one is loading or after one has succeeded, but allows a retry after
        // an Error.
        if (index == 0 && (viewModel.state.value is Resource.Idle || viewModel.state.value is Resource.Error)) {
            val url = getString(ProfileStrings.consent_dialog_span_federal_law)
            viewModel.startDownload(url = url)
        }
    }

    public companion object {
        /**
         * Название класса диалога
         */
        public val className: String = RevokeConsentForOrganizationDialog::class.java.name

        /**
         * onViewCreated reads the name back under this same key.
         */
        private const val ORG_KEY = "org_name_key"
        public fun newInstance(orgName: String): RevokeConsentForOrganizationDialog =
            RevokeConsentForOrganizationDialog().apply {
                arguments = Bundle().apply {
                    putString(ORG_KEY, orgName)
                }
            }
    }

}
