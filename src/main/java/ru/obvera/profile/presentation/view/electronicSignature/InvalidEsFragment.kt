/*
 * Shows a screen with a toolbar and a list of electronic signatures taken from
 * InvalidEsViewModel.getInvalidSignatures(). The view model comes from the class named by
 * viewModelType, and ProfileComponent injects the fragment's dependencies. Each list the flow
 * emits is passed to one adapter that is bound to the RecyclerView.
 */
package ru.obvera.profile.presentation.view.electronicSignature

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.InvalidEsBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.electronicSignature.InvalidEsAdapter
import ru.obvera.profile.presentation.viewModel.electronicSignature.InvalidEsViewModel
import ru.obvera.uicomponents.extensions.setup

/**
 * Фрагмент для отображения списка недействительных Эл. Подписей.
 */
class InvalidEsFragment : BaseFragmentScreen<InvalidEsViewModel, InvalidEsBinding>() {
    override val viewModelType: Class<InvalidEsViewModel>
        get() = InvalidEsViewModel::class.java

    /**
     * The adapter is a fragment field, so it outlives each view instance and is reused when the
     * view is recreated.
     */
    private val adapter = InvalidEsAdapter()

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated {
            // Every emitted list goes to setupItems, so the adapter shows whatever the view model
            // sent last.
            viewModel.getInvalidSignatures().collect { list ->
                adapter.setupItems(list)
            }
        }
    }

    override fun setUpViews() {
        binding.apply {
            fieToolbar.setNavigationOnClickListener {
                // Closing is handed to the view model rather than done by the fragment itself.
                viewModel.close()
            }

            fieRvEsInvalid.setup(adapter)
        }
    }

    override fun onDestroyView() {
        // A RecyclerView registers an observer on its adapter, so clearing the adapter stops the
        // longer-lived adapter from holding the destroyed view.
        binding.fieRvEsInvalid.adapter = null
        super.onDestroyView()
    }

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<InvalidEsBinding>
        get() = InvalidEsBinding::class.java

    override fun getViewBinding(): InvalidEsBinding = InvalidEsBinding.inflate(layoutInflater)

}
