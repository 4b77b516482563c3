/*
 * A bottom sheet that collects either a typed email or a chosen organization and passes the
 * resulting sending information to a listener set by the host. Clicks and text go to the view
 * model. observeViewModel collects its flows to drive the send button, the email error, the
 * organization button and the email hint. Picking an organization in a child
 * SelectOrganizationDialog fills the organization card and locks the email field to that
 * organization's email, and clearing the selection undoes this. The sheet drops its listener and
 * child dialog in onDestroyView and dismisses itself whenever it stops.
 */
package ru.obvera.feed.presentation.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.feed.R
import ru.obvera.feed.databinding.SendFilesBottomSheetBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.SendFilesBottomSheetViewModel
import ru.obvera.feed_api.data.models.SendingFilesInformation

class SendFilesBottomSheetDialog :
    BaseBottomDialog<SendFilesBottomSheetViewModel, SendFilesBottomSheetBinding>() {

    companion object {
        val TAG: String = SendFilesBottomSheetDialog::class.java.name
    }

    private var onSend: ((SendingFilesInformation) -> Unit)? = null
    private var organizationDialog: SelectOrganizationDialog? = null

    override val viewBindingType: Class<SendFilesBottomSheetBinding> =
        SendFilesBottomSheetBinding::class.java

    override val viewModelType: Class<SendFilesBottomSheetViewModel> =
        SendFilesBottomSheetViewModel::class.java

    override fun inject() {
        FeedComponent.create(requireContext())
            .inject(this)
    }

    /**
     * The listener runs only when buildSendingInfo returns non-null, and onDestroyView clears it.
     */
    fun setOnSend(listener: ((SendingFilesInformation) -> Unit)?) {
        this.onSend = listener
    }

    override fun onStart() {
        super.onStart()
        // Remove the top margin of the bottom sheet container
        val params = (view?.parent as View).layoutParams as? ViewGroup.MarginLayoutParams
        params?.topMargin = 0
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.sfbsdBtnOrganizations.setOnClickListener {
            openOrganizations()
        }
        binding.btnClose.setOnClickListener(::onCloseClicked)
        // Email text reaches the view model only after the debounce settles, not on every
        // keystroke.
        binding.sfbsdEtEmail.addDebouncedTextListener {
            viewModel.emailInput.value = it
        }
        binding.btnSend.setOnClickListener(::onSendClicked)
        binding.btnChangeOrganization.setOnClickListener(::onClearOrganizationClicked)
    }

    private fun openOrganizations() {
        // One child dialog instance is kept and reused across clicks until onDestroyView drops it.
        if(organizationDialog == null) {
            organizationDialog = SelectOrganizationDialog()
        }
        organizationDialog?.apply {
            // Arguments are rebuilt on every open, so the child gets the latest organization
            // state, or an empty bundle while that state is null.
            arguments = Bundle().apply {
                this@SendFilesBottomSheetDialog.viewModel.finOrganizationState.value?.let { finOrg ->
                    putParcelable("fin_orgs", finOrg)
                }
            }
        }
        organizationDialog?.setOnOrganizationSelected {
            binding.sfbsdMcvOrganization.isVisible = true
            binding.tvOrganizationName.text = it.name
            binding.tvOrganizationOgrn.text =
                getString(R.string.order_files_sending_ogrn, it.ogrn)
            // The email now comes from the organization and can't be edited until the selection is
            // cleared.
            binding.sfbsdEtEmail.isEnabled = false
            binding.sfbsdEtEmail.setInputText(it.email)
            binding.sfbsdBtnOrganizations.text =
                getString(R.string.order_files_sending_change_organization)

        }
        // Closing the organization picker also closes this sheet through the view model.
        organizationDialog?.setOnCloseAction {
            viewModel.close()
        }
        activity?.let {
            organizationDialog?.show(
                it.supportFragmentManager, SelectOrganizationDialog.TAG
            )
        }
    }

    private fun onCloseClicked(view: View) {
        viewModel.close()
    }

    private fun onSendClicked(view: View) {
        // A null result means nothing is sent and the listener isn't called.
        viewModel.buildSendingInfo()?.let { info ->
            onSend?.invoke(info)
        }
    }

    private fun onClearOrganizationClicked(view: View) {
        binding.sfbsdEtEmail.setInputText("")
        binding.sfbsdMcvOrganization.isGone = true
        binding.sfbsdBtnOrganizations.text = getString(R.string.order_files_sending_select_organization)
        binding.sfbsdEtEmail.isEnabled = true
    }

    override fun onDestroyView() {
        onSend = null
        organizationDialog = null
        super.onDestroyView()
    }

    /**
     * Each read of this getter inflates a new binding.
     */
    override val viewBinding: SendFilesBottomSheetBinding
        get() = SendFilesBottomSheetBinding.inflate(layoutInflater)

    fun setRootVisible(visible: Boolean) {
        binding.sfbsdClRoot.visibility = if (visible) View.VISIBLE else View.GONE
    }


    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.sendEnabled.collect {
                binding.btnSend.isEnabled = it
            }
        }
        doInScopeRepeated {
            viewModel.emailValidState.collect {
                val error = if (it) "" else getString(R.string.order_files_sending_invalid_email)
                binding.sfbsdEtEmail.error = error
            }
        }
        doInScopeRepeated {
            // Nulls are skipped until organization data arrives, and the picker button shows only
            // when it has codes.
            viewModel.finOrganizationState.filterNotNull().collect {
                binding.sfbsdBtnOrganizations.isVisible = it.codes.isNotEmpty()
            }
        }
        doInScopeRepeated {
            viewModel.commentState.collect {
                // The comment text from the view model becomes the email field's hint.
                binding.sfbsdEtEmail.hint = it
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping always ends the sheet. State loss is allowed because the instance state may
        // already be saved by this point.
        dismissAllowingStateLoss()
    }
}
