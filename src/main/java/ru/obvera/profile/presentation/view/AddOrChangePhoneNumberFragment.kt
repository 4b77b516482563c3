/*
 * Runs a two-step form: the user enters a phone number, then the code from the SMS, and every part
 * of the screen is driven by flows from the view model. onViewCreated tells the view model the
 * screen is shown, wires both input fields and then starts collectors in the view lifecycle scope.
 * The title and the error state pass through a chain of nested classes: an observer restarts
 * collection at STARTED, a collector subscribes, and an emitter writes into the fragment's views.
 * The other flows are collected directly into the binding. The view model handles the back press.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.text.resolve
import ru.obvera.profile.R
import ru.obvera.profile.databinding.AddOrChangePhoneNumberFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel
import ru.obvera.profile.presentation.viewModel.ErrorState
import ru.obvera.profile.ui.ViewValueBinder

/**
 * Привязка или замена номера телефона: ввод номера, затем кода из СМС
 */
class AddOrChangePhoneNumberFragment :
    BaseFragmentScreen<AddOrChangePhoneNumberViewModel, AddOrChangePhoneNumberFragmentBinding>() {

    override val viewModelType: Class<AddOrChangePhoneNumberViewModel> = AddOrChangePhoneNumberViewModel::class.java
    override val viewBindingType: Class<AddOrChangePhoneNumberFragmentBinding> = AddOrChangePhoneNumberFragmentBinding::class.java
    override fun getViewBinding() = AddOrChangePhoneNumberFragmentBinding.inflate(layoutInflater)

    /**
     * Builds ProfileComponent from the current context and injects this fragment's dependencies.
     */
    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after the view is recreated, before any listener
        // or collector is attached.
        viewModel.onScreenShown()
        bindInput(binding)
        // Both observer chains use this state: collection stops when the view drops below STARTED
        // and resumes when it comes back.
        val state = Lifecycle.State.STARTED
        // Takes the mode from each phone input state and drops nulls, so a state without a mode
        // leaves the title unchanged.
        val title = viewModel.phoneInputState.map { it.mode }.filterNotNull()
        launchRepeated {
            // The wrapped flow is resolved to a string with the context; a null resource gives a
            // null title, which clears the text.
            ReadyStateObserver(viewLifecycleOwner, state, AddOrChangePhoneNumberViewModel.TitleResourceFlow(title).map { it?.resolve(requireContext()) }, this).invokeTyped()
        }
        launchRepeated { ErrorStateObserver(viewLifecycleOwner, state, viewModel.errorScreen, this).invokeTyped() }
        doInScopeRepeated { viewModel.phoneInputState.collect { binding.phoneEditText.isVisible = it.isVisible } }
        doInScopeRepeated {
            viewModel.codeInputState.collect {
                binding.codeGroup.isVisible = it.isVisible
                binding.codePhone.text = it.phoneNumber
            }
        }
        // A new updater is created for each emitted state and given the matching button.
        doInScopeRepeated { viewModel.continueButton.collect { AddOrChangePhoneNumberFragmentButtonUpdater(binding.continueButton, it) } }
        doInScopeRepeated { viewModel.cancelButton.collect { AddOrChangePhoneNumberFragmentButtonUpdater(binding.cancelButton, it) } }
        doInScopeRepeated {
            viewModel.codeRefreshState.collect { refresh ->
                binding.refreshButton.isEnabled = refresh.isEnabled
                // With no timer text, the button shows the fixed refresh label.
                binding.refreshButton.text = refresh.timerText?.resolve(requireContext()) ?: getString(R.string.profile_phone_refresh_code)
                // The listener is replaced on every emission, so a click always reaches the latest
                // state's onClick.
                binding.refreshButton.setOnClickListener { refresh.onClick() }
            }
        }
        doInScopeRepeated {
            viewModel.warning.collect {
                // A null warning hides the title and sets both texts to null.
                binding.warningTitle.isVisible = it != null
                binding.warningTitle.text = it?.title?.resolve(requireContext())
                binding.warningMessage.text = it?.description?.resolve(requireContext())
            }
        }
        // A null error clears the code error text.
        doInScopeRepeated { viewModel.codeInputError.collect { binding.codeError.text = it?.resolve(requireContext()) } }
    }

    /**
     * Only launches the block once; repetition comes from repeatOnLifecycle inside the observers.
     * The job is cancelled when the view is destroyed.
     */
    private fun launchRepeated(block: suspend () -> Unit) = viewLifecycleOwner.lifecycleScope.launch { block() }

    /** Поля ввода номера и кода передают введённое во view model */
    fun bindInput(binding: AddOrChangePhoneNumberFragmentBinding) {
        // The view model receives the formatted value, not the extracted digits: typing 9991234567
        // sends "+7 (999) 123-45-67".
        MaskedTextChangedListener.installOn(binding.phoneEditText, "+7 ([000]) [000]-[00]-[00]", object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) =
                viewModel.onPhoneNumberChanged(formattedValue)
        })
        // A null Editable is sent as an empty string.
        binding.codeEditText.doAfterTextChanged { viewModel.onVerificationCodeChanged(it?.toString().orEmpty()) }
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    /**
     * Gives ErrorStateEmitter, which holds only the fragment, access to the views.
     */
    fun getBinding() = binding

    /**
     * Leaves the outcome to the view model and returns true, marking the press as handled here.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    /**
     * repeatOnLifecycle starts a fresh TitleCollector each time the owner reaches the state and
     * cancels it when the owner falls below that state. It stays suspended until the owner is
     * destroyed.
     */
    class ReadyStateObserver(
        private val owner: androidx.lifecycle.LifecycleOwner,
        private val state: androidx.lifecycle.Lifecycle.State,
        private val titleFlow: kotlinx.coroutines.flow.Flow<String?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            owner.repeatOnLifecycle(state) {
                TitleCollector(titleFlow, fragment).invokeTyped()
            }
        }
    }

    class TitleCollector(
        private val titleFlow: kotlinx.coroutines.flow.Flow<String?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            // Each emitted title goes to TitleEmitter, which forwards it to setTitle.
            titleFlow.collect(TitleEmitter(fragment))
        }
    }

    class TitleEmitter(
        private val fragment: AddOrChangePhoneNumberFragment
    ) : kotlinx.coroutines.flow.FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            fragment.setTitle(value)
        }
    }

    /**
     * Same restart pattern as ReadyStateObserver, but for the error flow.
     */
    class ErrorStateObserver(
        private val owner: androidx.lifecycle.LifecycleOwner,
        private val state: androidx.lifecycle.Lifecycle.State,
        private val errorFlow: kotlinx.coroutines.flow.Flow<ErrorState?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            owner.repeatOnLifecycle(state) {
                ErrorStateCollector(errorFlow, fragment).invokeTyped()
            }
        }
    }

    class ErrorStateCollector(
        private val errorFlow: kotlinx.coroutines.flow.Flow<ErrorState?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            errorFlow.collect(ErrorStateEmitter(fragment))
        }
    }

    class ErrorStateEmitter(
        private val fragment: AddOrChangePhoneNumberFragment
    ) : kotlinx.coroutines.flow.FlowCollector<ErrorState?> {
        override suspend fun emit(value: ErrorState?) {
            val binding = fragment.getBinding()
            // No error shows the form, otherwise the error block is filled from the state
            binding.errorGroup.isVisible = value != null
            binding.formGroup.isVisible = value == null
            if (value != null) ErrorStateShower(value).applyErrorState(binding, true)
        }
    }

    class ErrorStateShower(
        private val state: ErrorState
    ) {
        /**
         * The title and message are resolved with the root view's context, and the action button
         * is bound from the state.
         */
        fun applyErrorState(binding: AddOrChangePhoneNumberFragmentBinding, visible: Boolean) {
            binding.saocpneTvTitle.text = state.title.resolve(binding.root.context)
            binding.saocpneTvMessage.text = state.description.resolve(binding.root.context)
            ViewValueBinder.bindButton(binding.saocpneTvAction, state.actionButton)
        }
    }

    /**
     * Same observer, collector and emitter pattern, applied to loading configurations.
     */
    class LoadingStateObserver(
        private val owner: androidx.lifecycle.LifecycleOwner,
        private val state: androidx.lifecycle.Lifecycle.State,
        private val loadingFlow: kotlinx.coroutines.flow.Flow<LoadingConfig?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            owner.repeatOnLifecycle(state) {
                LoadingStateCollector(loadingFlow, fragment).invokeTyped()
            }
        }
    }

    class LoadingStateCollector(
        private val loadingFlow: kotlinx.coroutines.flow.Flow<LoadingConfig?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            loadingFlow.collect(LoadingStateEmitter(fragment))
        }
    }

    class LoadingStateEmitter(
        private val fragment: AddOrChangePhoneNumberFragment
    ) : kotlinx.coroutines.flow.FlowCollector<LoadingConfig?> {
        override suspend fun emit(value: LoadingConfig?) {
            // A null config hides the loading state; any other config is passed to showLoading as
            // it is.
            if (value == null) {
                fragment.hideLoading()
            } else {
                fragment.showLoading(value)
            }
        }
    }


}
