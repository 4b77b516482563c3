package ru.obvera.profile.presentation.view

import androidx.lifecycle.repeatOnLifecycle
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.resolve
import ru.obvera.core.utils.text.setLocalizedText
import ru.obvera.profile.databinding.StubAddOrChangePhoneNumberErrorBinding
import ru.obvera.profile.databinding.StubAddOrChangePhoneNumberReadyBinding
import ru.obvera.profile.extensions.ViewValueBinder
import ru.obvera.core.utils.error.ErrorState
import ru.obvera.profile.presentation.viewModel.FormState

class AddOrChangePhoneNumberFragment {

    class ReadyStateObserver(
        private val owner: androidx.lifecycle.LifecycleOwner,
        private val state: androidx.lifecycle.Lifecycle.State,
        private val titleFlow: kotlinx.coroutines.flow.Flow<String?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            // repeatOnLifecycle runs the block each time the owner reaches state and cancels it
            // when the owner drops below, so titles are collected only while at least in that
            // state. A new collector is built on every restart.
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
            // Suspends until the flow completes or the lifecycle block is cancelled.
            titleFlow.collect(TitleEmitter(fragment))
        }
    }

    class TitleEmitter(
        private val fragment: AddOrChangePhoneNumberFragment
    ) : kotlinx.coroutines.flow.FlowCollector<String?> {
        /**
         * A null title is passed to setTitle unchanged.
         */
        override suspend fun emit(value: String?) {
            fragment.setTitle(value)
        }
    }

    class ErrorStateObserver(
        private val owner: androidx.lifecycle.LifecycleOwner,
        private val state: androidx.lifecycle.Lifecycle.State,
        private val errorFlow: kotlinx.coroutines.flow.Flow<ErrorState?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            // Same restart rule as the title observer: error states are collected only while the
            // owner is at least in state.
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
            // No error shows the ready stub, otherwise the error stub is filled from the state
            if (value == null) {
                binding.stub.showReady(StubAddOrChangePhoneNumberReadyBinding::bind, ReadyStubShower(fragment)::applyReadyState)
            } else {
                binding.stub.showError(StubAddOrChangePhoneNumberErrorBinding::bind, ErrorStateShower(value)::applyErrorState)
            }
        }
    }

    class ReadyStubShower(
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        /**
         * Runs whenever the ready stub is shown or hidden. Input is bound only when the stub
         * becomes visible; hiding it leaves the existing bindings as they are.
         */
        fun applyReadyState(binding: StubAddOrChangePhoneNumberReadyBinding, visible: Boolean) {
            if (!visible) return
            fragment.bindInput(binding)
        }
    }

    class ErrorStateShower(
        private val state: ErrorState
    ) {
        /**
         * Unlike the ready stub, the views are filled whatever the visibility flag says, so they
         * hold the latest error even while hidden.
         */
        fun applyErrorState(binding: StubAddOrChangePhoneNumberErrorBinding, visible: Boolean) {
            binding.saocpneTvTitle.setLocalizedText(state.title)
            binding.saocpneTvMessage.setLocalizedText(state.message)
            ViewValueBinder.bindValue(binding.saocpneTvAction, state.action)
        }
    }

    class LoadingStateObserver(
        private val owner: androidx.lifecycle.LifecycleOwner,
        private val state: androidx.lifecycle.Lifecycle.State,
        private val loadingFlow: kotlinx.coroutines.flow.Flow<LoadingConfig?>,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            // Loading configs are collected only while the owner is at least in state, restarting
            // with a new collector each time.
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
            // Null means nothing is loading, so the indicator is hidden; any non-null config shows
            // it with that config.
            if (value == null) {
                fragment.hideLoading()
            } else {
                fragment.showLoading(value)
            }
        }
    }

    class FormStateObserver(
        private val owner: androidx.lifecycle.LifecycleOwner,
        private val state: androidx.lifecycle.Lifecycle.State,
        private val formFlow: kotlinx.coroutines.flow.Flow<FormState>,
        private val binding: StubAddOrChangePhoneNumberReadyBinding,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            // The captured binding belongs to the ready stub, so form updates only ever target
            // that stub's views.
            owner.repeatOnLifecycle(state) {
                FormStateCollector(formFlow, binding, fragment).invokeTyped()
            }
        }
    }

    class FormStateCollector(
        private val formFlow: kotlinx.coroutines.flow.Flow<FormState>,
        private val binding: StubAddOrChangePhoneNumberReadyBinding,
        private val fragment: AddOrChangePhoneNumberFragment
    ) {
        suspend fun invokeTyped() {
            formFlow.collect(FormStateEmitter(binding, fragment))
        }
    }

    class FormStateEmitter(
        private val binding: StubAddOrChangePhoneNumberReadyBinding,
        private val fragment: AddOrChangePhoneNumberFragment
    ) : kotlinx.coroutines.flow.FlowCollector<FormState> {
        override suspend fun emit(value: FormState) {
            // Every field is reapplied on each emission, so the input always mirrors the latest
            // FormState.
            binding.phoneEditText.isEnabled = value.enabled
            val text = value.label
            val context = binding.phoneEditText.getContext()
            // The label is resolved against the edit text's own context on every emission.
            binding.phoneEditText.setLabel(text.resolve(context).toString())
            // countSymbol drives both the input height here and the symbol count bound below.
            fragment.applyInputHeight(binding.phoneEditText, value.countSymbol)
            PhoneStateBinder.bindHint(binding.phoneEditText, value.hint)
            PhoneStateBinder.bindCountSymbol(binding.phoneEditText, value.countSymbol)
            ViewValueBinder.bindValue(binding.phoneEditText, value.inputValue)
        }
    }

    class HintTextEmitter(
        private val binding: StubAddOrChangePhoneNumberReadyBinding
    ) : kotlinx.coroutines.flow.FlowCollector<LocalizedText> {
        override suspend fun emit(value: LocalizedText) {
            PhoneStateBinder.bindText(binding.hintView, value, ::renderText)
        }
    }
}
