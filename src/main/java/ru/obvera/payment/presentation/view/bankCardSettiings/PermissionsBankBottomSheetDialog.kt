/*
 * Shows a bottom sheet that asks the user for bank permissions and fills its description with
 * personal data loaded by the view model. setUpViews starts that load, sets the error texts and
 * clickable texts, and shows only the buttons whose callbacks are set. observeViewModel collects
 * three view model flows while the view is at least STARTED, switching among the content, error
 * and loading layouts. Link taps inside the clickable texts come back through onDialogAction.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.R
import ru.obvera.payment.binding.PermissionsBankBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.extensions.isLoading
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.PermissionsBankBottomSheetDialogViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

class PermissionsBankBottomSheetDialog: BaseBottomDialog<PermissionsBankBottomSheetDialogViewModel, PermissionsBankBinding>(), DialogActionListener {

    companion object {
        val className: String = PermissionsBankBottomSheetDialog::class.java.name
    }

    /**
     * Must be assigned before setUpViews runs, because the allow button's visibility and listener
     * are decided only there; null leaves the button hidden.
     */
    var allowAction: (() -> Unit)? = null

    /**
     * Same rule as allowAction, for the reject button.
     */
    var rejectAction: (() -> Unit)? = null

    override val viewBindingType: Class<PermissionsBankBinding> = PermissionsBankBinding::class.java

    override val viewModelType: Class<PermissionsBankBottomSheetDialogViewModel> =
        PermissionsBankBottomSheetDialogViewModel::class.java

    /**
     * Each read of this getter inflates a new binding from layoutInflater.
     */
    override val viewBinding: PermissionsBankBinding
        get() = PermissionsBankBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun setUpViews() {
        // The load starts before the views are set up, and the error block's action button repeats
        // the same call as a retry.
        viewModel.loadPersonalData()
        with(binding) {
            with(bsdpbIError) {
                errorAction.setOnClickListener { viewModel.loadPersonalData() }

                errorTitle.text = getString(R.string.permissions_bank_errror)
                errorDescription.text = getString(R.string.common_description_error_without_link)
            }
            // The description is first set from the plain resource text; the personalData
            // collector replaces it once data arrives.
            setClickableText(
                bsdpbTvPermissionsBankDescription, R.string.permissions_bank_description, this@PermissionsBankBottomSheetDialog
            )
            setClickableText(
                bsdpbTvPermissionsBankSubdescription, R.string.permissions_bank_subdescription,
                this@PermissionsBankBottomSheetDialog
            )

            allowAction?.let {
                bsdpbBtnPermissionsBankAllow.setOnClickListener {
                    // The dialog is dismissed before the callback runs, and the callback is read
                    // again at click time.
                    dismiss()
                    allowAction?.invoke()
                }
            }
            bsdpbBtnPermissionsBankAllow.isVisible = allowAction != null

            rejectAction?.let {
                bsdpbBtnPermissionsBankReject.setOnClickListener {
                    dismiss()
                    rejectAction?.invoke()
                }
            }
            bsdpbBtnPermissionsBankReject.isVisible = rejectAction != null
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val personalData = viewModel.personalData
        val personalDataOwner = viewLifecycleOwner
        personalDataOwner.lifecycleScope.launch {
            personalDataOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                personalData.collect {
                    // Null emissions are skipped, so the initial description stays until real data
                    // arrives.
                    it ?: return@collect

                    // The full name and SNILS are passed as format arguments to the same
                    // description resource.
                    setClickableText(
                        binding.bsdpbTvPermissionsBankDescription, getString(
                            R.string.permissions_bank_description,
                            it.fullName,
                            it.snils
                        ), this@PermissionsBankBottomSheetDialog
                    )
                }
            }
        }

        val error = viewModel.error
        val errorOwner = viewLifecycleOwner
        errorOwner.lifecycleScope.launch {
            errorOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                error.collect {
                    with(binding) {
                        // The error block and the content group are mutually exclusive: true shows
                        // the error and hides the content.
                        bsdpbIError.root.isVisible = it
                        bsdpbClGroup.isVisible = !it
                    }
                }
            }
        }

        val loading = viewModel.loading
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.collect {
                    with(binding) {
                        if (it.isLoading) {
                            // While loading, both the content and the error are hidden but keep their space
                            bsdpbILoading.root.setVisibility(View.VISIBLE)
                            bsdpbIError.root.visibility = View.INVISIBLE
                            bsdpbClGroup.visibility = View.INVISIBLE
                        } else {
                            bsdpbILoading.root.visibility = View.INVISIBLE
                            // When loading ends, visibility is rebuilt from the current error
                            // value instead of waiting for the next error emission.
                            bsdpbIError.root.isVisible = viewModel.error.value
                            bsdpbClGroup.isVisible = !viewModel.error.value
                        }
                    }
                }
            }
        }
    }

    /**
     * Only typeClick 0 is handled, and it opens the document link; other values do nothing.
     */
    override fun onDialogAction(typeClick: Int, textValue: String) {
        when (typeClick) {
            0 -> {
                viewModel.openDocumentLink()
            }
        }
    }
}
