/*
 * A bottom sheet that shows the result of checking a document's signature and lets the user
 * download the signature file, retry the check or start it over. The view model drives everything:
 * its sign status sets which blocks and buttons show, which icon and title appear and how the
 * download button is anchored. Its signature response fills the detail rows, its document name
 * sets the title, its error text is sent to the parent as a fragment result, and its download
 * events lead to sharing a file.
 */
package ru.obvera.feed.presentation.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.presentation.view.shareFile
import ru.obvera.feed.R
import ru.obvera.feed.databinding.SignatureSheetBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.SignatureDialogViewModel

/**
 * Диалоговое окно для проверки подписи
 */
class SignatureBottomSheetDialog :
    BaseBottomDialog<SignatureDialogViewModel, SignatureSheetBinding>() {

    /**
     * The view model class passed to the base dialog, which creates the instance.
     */
    override val viewModelType: Class<SignatureDialogViewModel> = SignatureDialogViewModel::class.java

    override val viewBindingType: Class<SignatureSheetBinding>
        get() = SignatureSheetBinding::class.java

    /**
     * Inflates a new binding from layoutInflater on every read.
     */
    override val viewBinding: SignatureSheetBinding
        get() = SignatureSheetBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            this.btnDownload.setOnClickListener { viewModel.downloadSignature() }
            // Restart does nothing when the dialog has no arguments; otherwise it hands the
            // arguments bundle back to the view model.
            this.dsvBtnRestart.setOnClickListener { arguments?.run { viewModel.reInit(this) } }
            this.dsvBtnCheckSignature.setOnClickListener { viewModel.retryRequest() }
        }
        // Hint labels are filled once here; the value texts are filled later from the signature
        // response.
        bindHints()
    }

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    private fun bindHints() {
        with(binding) {
            this.dsvLlDateOfCheck.hint.text = getString(R.string.signature_date_hint)
            this.dsvLlStatus.hint.text = getString(R.string.signature_status_hint)
            this.dsvLlCertificateStatus.hint.text = getString(R.string.signature_certificate_status_hint)
            this.dsvLlCertificateOwner.hint.text = getString(R.string.signature_certificate_holder_hint)
            this.dsvLlCertificatePublisher.hint.text = getString(R.string.signature_certificate_publisher_hint)
            this.dsvLlSerialNumber.hint.text = getString(R.string.signature_serial_number_hint)
            this.dsvLlValidTo.hint.text = getString(R.string.signature_valid_hint)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Only non-null errors are forwarded, under the request key errorBundleKey with the bundle
        // key "signature_error_check"; a null error is ignored.
        doInScopeStarted {
            viewModel.errorText.collect { error ->
                if(error != null) {
                    setFragmentResult(
                        errorBundleKey,
                        bundleOf("signature_error_check" to error)
                    )
                }
            }
        }

        with(binding) {
            doInScopeRepeated {
                // All three binders run on each status change, so visibility, texts and
                // constraints stay in step with the same state.
                viewModel.signStatus.collect { state ->
                    bindStatusVisibility(state)
                    bindStatus(state)
                    bindConstraints(state)
                }
            }

            doInScopeRepeated {
                viewModel.signatureResponse.collect {
                    // Each detail row shows only when its source field is present, so a null
                    // response hides every row, including the date row.
                    this.dsvLlDateOfCheck.root.isVisible = it != null
                    this.dsvLlStatus.root.isVisible = it?.resultText != null
                    this.dsvLlCertificateStatus.root.isVisible = it?.certStatus != null
                    this.dsvLlCertificateOwner.root.isVisible = it?.data?.subject != null
                    this.dsvLlCertificatePublisher.root.isVisible = it?.data?.issuer != null
                    this.dsvLlSerialNumber.root.isVisible = it?.data?.serial != null
                    // The validity row needs both dates, since the format string takes notBefore
                    // and notAfter together.
                    this.dsvLlValidTo.root.isVisible = it?.data?.notBefore != null && it?.data?.notAfter != null

                    // Texts are written only for a non-null response; with a null response the old
                    // texts stay but every row is hidden.
                    if(it != null) {
                        this.dsvLlDateOfCheck.value.text = it.reportDate
                        this.dsvLlStatus.value.text = it.resultText
                        this.dsvLlCertificateStatus.value.text = it.certStatus
                        this.dsvLlCertificateOwner.value.text = it.data?.subject
                        this.dsvLlCertificatePublisher.value.text = it.data?.issuer
                        this.dsvLlSerialNumber.value.text = it.data?.serial
                        this.dsvLlValidTo.value.text =
                            getString(R.string.signature_valid_f, it.data?.notBefore, it.data?.notAfter)
                    }
                }
            }

            doInScopeRepeated {
                viewModel.documentName.collect {
                    this.tvTitle.text = getString(R.string.signature_title_f, it)
                }
            }
        }

        // The flow and the owner are captured before launching, and collection runs only while the
        // view lifecycle is at least STARTED. It restarts each time the view returns to that
        // state.
        val downloadEvents = viewModel.downloadEvents
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                downloadEvents.collect {
                    // The event carries a pair that is split into the file uri and its type for
                    // sharing. The trailing lambda given to shareFile reports a share error
                    // through the view model.
                    it?.handle { (uri, type) ->

                        this@SignatureBottomSheetDialog.shareFile(
                            uri,
                            type
                        ) {
                            viewModel.showShareError()
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, CONFIRMED shows the background, the border and the main content, and hides the
     * description and both buttons. ERROR_BODY shows only the background and the check button, and
     * ERROR_REQUEST shows only the background and the restart button. A null state hides all of
     * them.
     */
    private fun bindStatusVisibility(state: SignatureDialogViewModel.SignatureState?) {
        with(binding) {
            this.dsvMcvMainContentBackground.isVisible = state != null
            this.dsvTvMainStatusDescription.isVisible =
                state == SignatureDialogViewModel.SignatureState.NOT_CONFIRMED ||
                        state == SignatureDialogViewModel.SignatureState.RUNNING
            this.dsvViewBorderBetweenTitleAndMainContent.isVisible =
                state == SignatureDialogViewModel.SignatureState.NOT_CONFIRMED ||
                        state == SignatureDialogViewModel.SignatureState.CONFIRMED
            this.dsvLlMainContent.isVisible =
                state == SignatureDialogViewModel.SignatureState.NOT_CONFIRMED ||
                        state == SignatureDialogViewModel.SignatureState.CONFIRMED
            this.dsvBtnCheckSignature.isVisible =
                state == SignatureDialogViewModel.SignatureState.ERROR_BODY
            this.dsvBtnRestart.isVisible =
                state == SignatureDialogViewModel.SignatureState.ERROR_REQUEST
        }
    }

    /**
     * CONFIRMED sets no description text, because bindStatusVisibility hides the description in
     * that state. The two error states share the not-confirmed icon and a generic error title.
     */
    private fun bindStatus(state: SignatureDialogViewModel.SignatureState?) {
        with(binding) {
            when (state) {
                SignatureDialogViewModel.SignatureState.CONFIRMED -> {
                    this.ivStatusIcon.setImageResource(R.drawable.ic_signature_confirmed)
                    this.tvMainStatusTitle.text = getString(R.string.signature_confirmed)
                }
                SignatureDialogViewModel.SignatureState.NOT_CONFIRMED -> {
                    this.ivStatusIcon.setImageResource(R.drawable.ic_signature_not_confirmed)
                    this.tvMainStatusTitle.text = getString(R.string.signature_not_confirmed_title)
                    this.dsvTvMainStatusDescription.text = getString(R.string.signature_not_confirmed_subtitle)
                }
                SignatureDialogViewModel.SignatureState.RUNNING -> {
                    this.ivStatusIcon.setImageResource(R.drawable.ic_signature_running)
                    this.tvMainStatusTitle.text = getString(R.string.signature_checking_title)
                    this.dsvTvMainStatusDescription.text = getString(R.string.signature_checking_subtitle)
                }
                SignatureDialogViewModel.SignatureState.ERROR_BODY,
                SignatureDialogViewModel.SignatureState.ERROR_REQUEST -> {
                    this.ivStatusIcon.setImageResource(R.drawable.ic_signature_not_confirmed)
                    this.tvMainStatusTitle.text = getString(R.string.signature_error)
                }
                else -> {
                    // keep state
                }
            }
        }
    }

    /**
     * In the error states the download button loses its bottom constraint, so it is no longer
     * pinned to the parent's bottom. In every other state, including null, it is pinned to the
     * parent bottom with the xlarge padding as its margin.
     */
    private fun bindConstraints(state: SignatureDialogViewModel.SignatureState?) {
        with(binding) {
            if(state == SignatureDialogViewModel.SignatureState.ERROR_BODY ||
                state == SignatureDialogViewModel.SignatureState.ERROR_REQUEST
            ) {
                ConstraintSet().apply {
                    clone(constraintLayout)
                    clear(btnDownload.id, ConstraintSet.BOTTOM)
                    applyTo(constraintLayout)
                }
            } else {
                (btnDownload.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    resources.getDimensionPixelSize(R.dimen.padding_xlarge)
                ConstraintSet().apply {
                    clone(constraintLayout)

                    connect(
                        btnDownload.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM
                    )

                    applyTo(constraintLayout)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base dialog returns a BottomSheetDialog. The sheet opens fully
        // expanded and, with skipCollapsed and a zero peek height, goes straight to hidden when
        // dragged down.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.peekHeight = 0
        }
    }

    companion object {
        /**
         * The request key a parent must listen on to receive signature check errors.
         */
        const val errorBundleKey = "signature_check_error_bundle"
    }
}
