/*
 * A bottom dialog that asks why the user is revoking a general consent, using a radio group of
 * preset reasons plus an "other" option with a free-text field. The selected option and the typed
 * text decide whether the two revoke buttons are enabled. The dialog switches between a button bar
 * attached below the content and a scrolled bar, and sets paddings from measured view heights.
 * Submitting sends the reason to the parent fragment when it implements RevokeConsentListener,
 * then dismisses. View model flows drive scrolling on keyboard changes and file sharing, and span
 * clicks reach onDialogAction to revoke or download.
 */
package ru.obvera.profile.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.presentation.view.shareFile
import ru.obvera.profile.R
import ru.obvera.profile.databinding.RevokeGeneralConsentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.dialog.RevokeGeneralConsentDialogViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.showKeyboard
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText
import ru.obvera.uicomponents.utils.postDelayed

/**
 * Implements DialogActionListener so that spans in the organizations text, wired in setUpViews,
 * call back into onDialogAction.
 */
class RevokeGeneralConsentDialog : BaseBottomDialog<RevokeGeneralConsentDialogViewModel, RevokeGeneralConsentBinding>(), DialogActionListener {

    companion object {
        val TAG = RevokeGeneralConsentDialog::class.java.name
    }

    private val ui: RevokeGeneralConsentBinding
        get() = binding

    override val viewBindingType get() = RevokeGeneralConsentBinding::class.java

    override val viewModelType get() = RevokeGeneralConsentDialogViewModel::class.java

    override var useDialogMarginTop = false

    override fun inject() {
        ProfileComponent
            .create(requireContext())
            .inject(this)
    }

    override val snackbarRoot: View
        get() = ui.drgcClRoot

    /**
     * Read from the binding on each access and compared with checked ids to tell whether the
     * "other" option is selected.
     */
    private val otherOptionId get() = ui.drgcRbOther.id

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Adjust-resize on the dialog window makes its content shrink above the soft keyboard
        // instead of being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Both padding calls read binding views, so they run only after super.onCreateView has
        // inflated them; the content starts with no bottom padding for buttons.
        setupHeaderPadding()
        applyContentPadding(showButtons = false)
        return view
    }

    /**
     * Gives the scroll container a top padding equal to the header height, e.g. a 120 px header
     * yields 120 px of top padding. If the header has not been measured yet, which is usual during
     * onCreateView, the work waits for its next layout and the listener removes itself so it runs
     * once.
     */
    private fun setupHeaderPadding() {
        val headerView = ui.drqcLlHeaderContainer
        if (headerView.isLaidOut && !headerView.isLayoutRequested) {
            val headerHeight = headerView.height
            ui.drgcNsvContainer.setPadding(
                ui.drgcNsvContainer.paddingLeft,
                headerHeight,
                ui.drgcNsvContainer.paddingRight,
                ui.drgcNsvContainer.paddingBottom,
            )
        } else {
            headerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    headerView.removeOnLayoutChangeListener(this)
                    val headerHeight = headerView.height
                    ui.drgcNsvContainer.setPadding(
                        ui.drgcNsvContainer.paddingLeft,
                        headerHeight,
                        ui.drgcNsvContainer.paddingRight,
                        ui.drgcNsvContainer.paddingBottom,
                    )
                }
            })
        }
    }

    /**
     * Sets the content container's bottom padding to the attached button bar height plus the
     * padding26 dimension when showButtons is true, otherwise 0. For example, a 150 px bar and a
     * 70 px dimension give 220 px. An unmeasured bar defers this to its next layout, and the
     * listener keeps the showButtons value of that call.
     */
    private fun applyContentPadding(showButtons: Boolean) {
        val btnContainerView = ui.drgcClBtnAttachedContainer
        if (btnContainerView.isLaidOut && !btnContainerView.isLayoutRequested) {
            val btnHeight = btnContainerView.height
            val btnPadding = if (showButtons) {
                val padding = resources.getDimensionPixelSize(R.dimen.padding26)
                btnHeight + padding
            } else 0
            ui.drgcClContentContainer.setPadding(
                ui.drgcClContentContainer.paddingLeft,
                ui.drgcClContentContainer.paddingTop,
                ui.drgcClContentContainer.paddingRight,
                btnPadding,
            )
        } else {
            btnContainerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    btnContainerView.removeOnLayoutChangeListener(this)
                    val btnHeight = btnContainerView.height
                    val btnPadding = if (showButtons) {
                        val padding = resources.getDimensionPixelSize(R.dimen.padding26)
                        btnHeight + padding
                    } else 0
                    ui.drgcClContentContainer.setPadding(
                        ui.drgcClContentContainer.paddingLeft,
                        ui.drgcClContentContainer.paddingTop,
                        ui.drgcClContentContainer.paddingRight,
                        btnPadding,
                    )
                }
            })
        }
    }


    override val viewBinding get() = RevokeGeneralConsentBinding.inflate(layoutInflater)

    override fun setUpViews() {
        // Any preset option enables revoking; "other" enables it only with non-blank text.
        // Choosing "other" with an empty field disables both revoke buttons, shows the field and
        // moves focus and the keyboard to it.
        ui.drgcRgOptions.setOnCheckedChangeListener { group, checkedId ->
            val text = ui.drgcEtOtherText.inputText
            val isRevokeButtonEnabled = otherOptionId != checkedId
                    || otherOptionId == checkedId && text.isNotBlank()
            ui.drgcBtnRevoke.isEnabled = isRevokeButtonEnabled
            ui.drgcBtnRevokeScrolled.isEnabled = isRevokeButtonEnabled
            ui.drgcEtOtherText.isVisible = checkedId == otherOptionId
            val isOtherOptionSelected = checkedId == otherOptionId
            updateInputFocus(isOtherOptionSelected)
        }

        val editText = ui.drgcEtOtherText.editText
        // Tapping the field switches to the scrolled button bar even if it already has focus.
        editText.setOnClickListener { showInputField(it) }
        // Done hides the keyboard and consumes the action; other actions return false so the
        // default editor handling still runs.
        editText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                view?.let { editText.context?.hideKeyboard(it) }
                true
            } else {
                false
            }
        }

        // The attached and scrolled bars each have a cancel and a revoke button, and each pair
        // behaves the same: cancel dismisses and revoke submits.
        ui.drgcBtnCancel.setOnClickListener { onCloseClick(it) }
        ui.drgcBtnCancelScrolled.setOnClickListener { onCancelClick(it) }

        ui.drgcBtnRevoke.setOnClickListener { onRevokeClick(it) }
        ui.drgcBtnRevokeScrolled.setOnClickListener { onConfirmClick(it) }

        ui.drgcTvPersonalDataForOrganizations.setClickableText(
            getString(R.string.consent_revoke_personal_data_for_organizations),
            this,
        )
    }

    private fun showInputField(view: View) {
        applyButtonsVisibility(showScrolled = true)
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    private fun onCancelClick(view: View) {
        this.dismiss()
    }

    private fun onRevokeClick(view: View) {
        submitConsent()
    }

    private fun onConfirmClick(view: View) {
        submitConsent()
    }

    /**
     * A blank reason, such as "other" with only spaces, leaves the dialog open. Without a
     * RevokeConsentListener parent, the dialog still dismisses and the reason is dropped.
     */
    private fun submitConsent() {
        val text = getSelectedText(ui.drgcRgOptions.checkedRadioButtonId, otherOptionId)
        if (text.isNotBlank()) {
            val listener = parentFragment as? RevokeConsentListener
            listener?.onReasonSelected(text)
            this.dismiss()
        }
    }

    /**
     * Each collector is tied to viewLifecycleOwner and repeatOnLifecycle, so it restarts whenever
     * the view reaches STARTED and is cancelled below it.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            val textChanges = ui.drgcEtOtherText.onTextChangeListener
            val textOwner = viewLifecycleOwner
            textOwner.lifecycleScope.launch {
                textOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Text changes only matter while "other" is checked, and they apply the same
                    // non-blank rule as the checked-change listener so both paths agree.
                    textChanges.collect {
                        val checkedButtonId = ui.drgcRgOptions.checkedRadioButtonId
                        if (otherOptionId == checkedButtonId) {
                            ui.drgcBtnRevoke.isEnabled = it.isNotBlank()
                            ui.drgcBtnRevokeScrolled.isEnabled = it.isNotBlank()
                        }
                    }
                }
            }

            val keyboardEvents = keyboardState
            val keyboardOwner = viewLifecycleOwner
            keyboardOwner.lifecycleScope.launch {
                keyboardOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    keyboardEvents.collect { event ->
                        val isShow = event?.peekContent() ?: false
                        if (isShow) {
                            // The scroll is posted with a delay rather than run at once.
                            scheduleScroll()
                        } else {
                            // With the keyboard hidden, the content scrolls to its bottom after 50
                            // ms and the attached button bar returns.
                            view?.let {
                                // scroll the content container towards the bottom
                                it.postDelayed(50L) { ui.drgcNsvContainer.fullScroll(View.FOCUS_DOWN) }
                            }
                            applyButtonsVisibility(showScrolled = false)
                        }
                    }
                }
            }

            val stateEvents = state
            val stateOwner = viewLifecycleOwner
            stateOwner.lifecycleScope.launch {
                stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    stateEvents.collect { event ->
                        event?.handle { pair ->
                            this@RevokeGeneralConsentDialog.shareFile(pair.first, pair.second) {
                                viewModel.showShareFileError()
                            }
                        }
                    }
                }
            }
        }
    }

    // Span clicks: index 0 revokes the consent, index 1 downloads the linked document.
    override fun onDialogAction(actionId: Int, textValue: String) {
        // Any other action id is ignored.
        when (actionId) {
            0 -> {
                dialog?.dismiss()
                viewModel.revokeConsent()
            }

            1 -> {
                val mSpanText = getString(R.string.consent_dialog_span_federal_law)
                viewModel.startDownload(mSpanText)
            }
        }
    }

    /**
     * A preset option yields its radio button label as the reason; "other" yields the typed text
     * as entered.
     */
    private fun getSelectedText(checkedId: Int, otherId: Int): String {
        return if (checkedId != otherId) {
            ui.drgcRgOptions.findViewById<RadioButton>(checkedId).text.toString()
        } else {
            ui.drgcEtOtherText.inputText
        }
    }

    /**
     * Showing the field moves to the scrolled bar, then focuses the field and opens the keyboard.
     * Leaving "other" hides only the scrolled bar and the keyboard, and does not show the attached
     * bar here.
     */
    private fun updateInputFocus(show: Boolean) {
        if (show) {
            applyButtonsVisibility(showScrolled = true)
            val editText = ui.drgcEtOtherText.editText
            editText.requestFocus()
            editText.context?.showKeyboard(editText)
        } else {
            ui.drgcClBtnScrolledContainer.isVisible = false
            context?.hideKeyboard(ui.root)
        }
    }

    /**
     * The two bars are mutually exclusive, and bottom padding is reserved only when the attached
     * bar is shown, because the scrolled bar lives inside the scrolling content.
     */
    private fun applyButtonsVisibility(showScrolled: Boolean) {
        applyContentPadding(showButtons = !showScrolled)
        ui.drgcClBtnAttachedContainer.isVisible = !showScrolled
        ui.drgcClBtnScrolledContainer.isVisible = showScrolled
    }

    /**
     * Waits 100 ms after a keyboard-shown event before requestScroll runs.
     */
    private fun scheduleScroll() {
        view?.postDelayed(100L, ::requestScroll)
    }

    /**
     * Scrolls the content down by the padding26 dimension in pixels, bringing the area below the
     * focused field into view.
     */
    private fun requestScroll() {
        val btnMargin = resources.getDimensionPixelSize(R.dimen.padding26)
        // scroll the content container vertically using the button margin
        ui.drgcNsvContainer.smoothScrollBy(0, btnMargin)
    }
}
