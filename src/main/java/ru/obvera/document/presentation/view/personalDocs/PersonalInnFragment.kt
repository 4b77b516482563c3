/*
 * Binds an editing screen for a single masked number field to its view model. setUpViews wires the
 * input, mask, clear icon and buttons, and observeViewModel starts one collector per view model
 * flow. Each collector runs in viewLifecycleOwner.lifecycleScope under repeatOnLifecycle(STARTED),
 * so it stops when the view drops below STARTED and restarts from the current flow value on
 * return. The innStatus collector picks one of three layouts or the shimmer. The keyboard,
 * validation and text flows then toggle the save button and focus on top of that layout.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ru.obvera.document.DocumentResources
import ru.obvera.document.databinding.PersonalInnBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.usecase.PersonalInnState
import ru.obvera.document.presentation.view.BaseDocumentEditingFragment
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalInnViewModel
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.uicomponents.extensions.fragmentColor
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.TextViewUtils

class PersonalInnFragment : BaseDocumentEditingFragment<PersonalInnViewModel, PersonalInnBinding>() {

    override val viewModelType: Class<PersonalInnViewModel> = PersonalInnViewModel::class.java

    override fun getViewBinding(): PersonalInnBinding = PersonalInnBinding.inflate(layoutInflater)
    override val viewBindingType: Class<PersonalInnBinding> = PersonalInnBinding::class.java

    /**
     * Builds the component from the current context and injects this fragment. requireContext
     * throws if the fragment is not attached, so this must run only while it is attached.
     */
    override fun inject() {
        val factory = DocumentComponent.Companion

        factory.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // The toolbar's navigation icon does not simply navigate: it goes through onSaveClicked,
        // which calls viewModel.onRetry.
        binding.pfiToolbar.setNavigationOnClickListener(::onSaveClicked)
        binding.pfiCvInfo.isGone = true
        binding.pfiGuetInn.run {
            hint = this@PersonalInnFragment.getString(DocumentResources.StringResources.inn_hint)
            this.editText.run {
                setHintTextColor(
                    this@PersonalInnFragment.fragmentColor(
                        DocumentResources.ColorResources.gull_gray
                    )
                )
                // In the input-mask format each 0 is a mandatory digit, so the field takes at most
                // twelve digits and non-digit input is filtered out.
                MaskedTextChangedListener.installOn(this, "[000000000000]")
            }
            // The typed text is collected only while the view is STARTED, and each emission
            // replaces the form field's value.
            onTextChangeListener.let { flow ->
                val owner = this@PersonalInnFragment.viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect {
                            // Typed text counts as the user's input, which shows the field's message.
                            viewModel.innFormField.value().set(it)
                        }
                    }
                }
            }
            // The clear icon starts hidden. From then on updateClearIconVisibility decides it on
            // focus changes and on text flow emissions.
            setEndIconVisible(false)
            setOnFocusChangeListenerToInput { v, hasFocus ->
                updateClearIconVisibility(this, hasFocus)
                // While the field has focus the save button is hidden. The keyboard collector in
                // observeViewModel can also change it.
                binding.pfiSaveButton.isGone = hasFocus
            }
        }

        // The save button runs onRepeatClicked and the repeat button runs onRetryClicked. Both
        // handlers end in viewModel.onSecondaryClick.
        binding.pfiSaveButton.setOnClickListener(::onRepeatClicked)
        binding.pfiRepeatButton.setOnClickListener(::onRetryClicked)
        // The save button stays hidden until a state emission calls showEditState or
        // showInfoErrorState, or setShimmerVisible(false) shows it.
        binding.pfiSaveButton.isGone = true
        binding.pfiGuetInn.setOnEndIconClickListener { binding.pfiGuetInn.setText("") }
    }

    private fun onSaveClicked(view: View) {
        viewModel.onRetry()
    }

    private fun onRepeatClicked(view: View) {
        viewModel.run {
            onSecondaryClick()
        }
    }

    private fun onRetryClicked(view: View) {
        viewModel.run {
            onSecondaryClick()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.innFormField.bottomMessage.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        binding.pfiGuetInn.run {
                            // An empty bottom message hides the error; any other text is shown as
                            // the field's error.
                            error = it.text
                            if (error.isEmpty()) {
                                hideError()
                            } else {
                                showError()
                            }
                        }
                    }
                }
            }
        }

        viewModel.innFormField.textFlow.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        binding.pfiGuetInn.run {
                            // View model text fills the field only while it is empty, so it never
                            // overwrites what the user has typed. For example, if the field holds
                            // 123 and the flow emits 123, only the clear icon is refreshed.
                            if (this.inputText.isEmpty()) inputText = it
                            else {
                                updateClearIconVisibility(this, hasFocusedChild())
                            }
                        }
                    }
                }
            }
        }

        viewModel.innStatus.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        // SUCCESSFULL shows the read-only info layout, EDIT shows the editable
                        // layout with the red info card, and ADD shows the plain edit layout.
                        // Every other status shows the loading shimmer.
                        when (it) {
                            PersonalInnState.SUCCESSFULL -> this@PersonalInnFragment.showFnsInfoState()
                            PersonalInnState.EDIT -> this@PersonalInnFragment.showInfoErrorState()
                            PersonalInnState.ADD -> this@PersonalInnFragment.showEditState()
                            else -> this@PersonalInnFragment.setShimmerVisible(true)
                        }
                    }
                }
            }
        }

        viewModel.keyboardState.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        it?.peekContent()?.let { isOpened ->
                            if (!binding.pfiShimmers.vmisCvRoot.isVisible) binding.pfiSaveButton.isGone = isOpened
                            if (!isOpened) binding.root.clearFocus()
                        }
                    }
                }
            }
        }

        // combine emits whenever either flow emits and ignores the text value, so the text flow
        // serves only as a trigger to recheck the button.
        viewModel.validationController.isValid.combine(viewModel.innFormField.textFlow) { valid, _ -> valid }.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        // Passing validation is not enough: an empty field keeps the save button
                        // disabled. This is re-evaluated when validFlow emits and on every change
                        // of the text.
                        binding.pfiSaveButton.isEnabled = it && binding.pfiGuetInn.inputText.isNotEmpty()
                    }
                }
            }
        }

        viewModel.keyboardState.let { flow ->
            val owner = viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect {
                        // Drops focus when the keyboard closes, then stores the new keyboard state
                        it?.peekContent()?.let {
                            // progressFlow holds the last keyboard state seen here, so focus is
                            // cleared only on a change from open to closed.
                            if (viewModel.progressFlow.value && !it) {
                                binding.root.clearFocus()
                            }
                            viewModel.progressFlow.value = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Turning the shimmer on hides the info card, the save button and the field. Turning it off
     * shows the card and the button, and each show* method then overrides them as needed.
     */
    private fun setShimmerVisible(value: Boolean) {
        binding.pfiShimmers.vmisCvRoot.isVisible = value
        binding.pfiCvInfo.isVisible = !value
        binding.pfiSaveButton.isVisible = !value
        binding.pfiGuetInn.isGone = value
    }

    /**
     * setShimmerVisible(false) has just shown the info card, so it is hidden again here for the
     * plain edit layout.
     */
    private fun showEditState() {
        setShimmerVisible(false)
        binding.pfiCvInfo.isGone = true
        binding.pfiGuetInn.editText.isEnabled = true
        binding.pfiSaveButton.isVisible = true
        binding.pfiRepeatButton.isGone = true
    }

    /**
     * Read-only layout: input is disabled, the save button is swapped for the repeat button, and a
     * blue info icon is shown.
     */
    private fun showFnsInfoState() {
        setShimmerVisible(false)
        binding.pfiCvInfo.isVisible = true
        binding.pfiGuetInn.editText.isEnabled = false
        binding.pfiIvInfo.setImageResource(DocumentResources.DrawableResources.ic_info_blue)
        binding.pfiSaveButton.isGone = true
        binding.pfiRepeatButton.isVisible = true

        // Tapping the clickable info text calls viewModel.onPrimaryClick. The id and text passed
        // to the listener are ignored.
        TextViewUtils.setClickableText(
            binding.pfiTvInfo,
            this@PersonalInnFragment.getString(DocumentResources.StringResources.inn_refresh_fns),
            object : DialogActionListener {
                override fun onDialogAction(id: Int, textValue: String) {
                    viewModel.onPrimaryClick()
                }
            }
        )
    }

    /**
     * Same controls as showEditState, but the info card stays visible with the red icon and its
     * own refresh text, whose tap also calls onPrimaryClick.
     */
    private fun showInfoErrorState() {
        setShimmerVisible(false)
        binding.pfiCvInfo.isVisible = true
        binding.pfiGuetInn.editText.isEnabled = true
        binding.pfiSaveButton.isVisible = true
        binding.pfiRepeatButton.isGone = true
        binding.pfiIvInfo.setImageResource(DocumentResources.DrawableResources.ic_info_red)
        TextViewUtils.setClickableText(
            binding.pfiTvInfo,
            this@PersonalInnFragment.getString(DocumentResources.StringResources.inn_refresh_info),
            object : DialogActionListener {
                override fun onDialogAction(id: Int, textValue: String) {
                    viewModel.onPrimaryClick()
                }
            }
        )
    }
}
