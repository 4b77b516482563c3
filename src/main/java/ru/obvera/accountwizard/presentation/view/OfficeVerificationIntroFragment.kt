/*
 * Shows the intro screen of the in-office verification flow and draws only what its view model
 * publishes. The fragment inflates its binding, injects dependencies through a component built
 * from the context, and passes toolbar back taps to the view model. While the view is at least
 * STARTED it collects two view-model flows: a loading config that shows or hides the loader, and a
 * screen state rendered by applyState.
 */
package ru.obvera.accountwizard.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.accountwizard.databinding.OfficeVerificationIntroBinding
import ru.obvera.accountwizard.di.AccountWizardInjector
import ru.obvera.accountwizard.extensions.applyConfig
import ru.obvera.accountwizard.extensions.applyOrHide
import ru.obvera.accountwizard.presentation.viewmodel.OfficeVerificationIntroState
import ru.obvera.accountwizard.presentation.viewmodel.OfficeVerificationIntroViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.extensions.loadImage
import ru.obvera.core.utils.extensions.setTextOrHide

/**
 * Фрагмент отображения вводной информации для сценария
 * подтверждения в отделении
 * @see OfficeVerificationIntroViewModel
 */
class OfficeVerificationIntroFragment
    : BaseFragmentScreen<OfficeVerificationIntroViewModel, OfficeVerificationIntroBinding>() {

    override val viewModelType = OfficeVerificationIntroViewModel::class.java
    override val viewBindingType = OfficeVerificationIntroBinding::class.java
    override fun getViewBinding(): OfficeVerificationIntroBinding = inflateViewBinding()

    fun inflateViewBinding(): OfficeVerificationIntroBinding {
        return OfficeVerificationIntroBinding.inflate(layoutInflater)
    }

    override fun inject() {
        // requireContext throws if the fragment is not attached, so this must run only after
        // attachment.
        AccountWizardInjector.factory.createComponent(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onBackClick()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val loading = viewModel.loading
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start,
            // so no UI updates happen while stopped; tying it to viewLifecycleOwner ends it when
            // the view is destroyed.
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loading.collect { loadingConfig ->
                    if (loadingConfig == null) {
                        hideLoading()
                    } else {
                        showLoading(loadingConfig)
                    }
                }
            }
        }

        val state = viewModel.state
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                    applyState(it)
                }
            }
        }
    }

    /**
     * Отобразить данные представления на UI.
     * @param [state] данные представления для отображения
     */
    private fun applyState(state: OfficeVerificationIntroState) = with(binding) {
        foviIvPicture.loadImage(state.image)
        foviTvTitle.setTextOrHide(state.title)
        foviTvDescription.setTextOrHide(state.description)
        // The additional action goes through applyOrHide with content, and applyConfig is called
        // with content as receiver.
        content.applyOrHide(state.additionalAction) { config ->
            applyConfig(config)
        }
        // The main button is configured on every state emission, unlike the additional action.
        foviBtnMain.applyConfig(state.mainAction)
    }
}
