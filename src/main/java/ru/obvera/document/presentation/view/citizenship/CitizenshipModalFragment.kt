/*
 * Shows a modal list of citizenships that the user can search and pick from, driven by the view
 * model's citizenship state. Setup attaches the list adapter, whose item click goes to
 * selectCitizenship, and a debounced search field that calls filterCitizenships. observeViewModel
 * collects citizenshipState while the view is at least STARTED and, on every emission, shows the
 * shimmer, content, empty or error block that matches the state kind and hides the others. Only a
 * Success state refreshes the list items and the chosen-citizenship label. The error block retries
 * through updateData and forwards a link tap to onContinue.
 */
package ru.obvera.document.presentation.view.citizenship

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.view.BaseModalScreen
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.DocumentResources
import ru.obvera.document.databinding.CitizenshipBinding
import ru.obvera.document.presentation.adapter.CitizenshipAdapter
import ru.obvera.document.presentation.viewModel.citizenship.CitizenshipViewModel
import ru.obvera.uicomponents.extensions.setUpAdapter
import ru.obvera.uicomponents.textutils.setOnLinkClick

class CitizenshipModalFragment : BaseModalScreen<CitizenshipViewModel, CitizenshipBinding>() {
    override val viewBindingType: Class<CitizenshipBinding> = CitizenshipBinding::class.java

    override val viewModelType: Class<CitizenshipViewModel> = CitizenshipViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding(): CitizenshipBinding {
        return CitizenshipBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use in setUpViews; the NONE mode skips locking, so it must only be touched
     * from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        CitizenshipAdapter {
            viewModel.selectCitizenship(it)
        }
    }

    override fun setUpViews() {
        setMessage(LocalizedText.Resource(DocumentResources.StringResources.citizenship))
        setUpErrorView()
        binding.fcRvCitizenshipList.setUpAdapter(adapter)
        binding.fcEtSearch.setLabelVisible(false)
        binding.fcEtSearch.addDebouncedTextListener {
            viewModel.filterCitizenships(it)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val stateFlow = viewModel.citizenshipState
        // The view's lifecycle owner, not the fragment's, is used so collection ends when the view
        // is destroyed and cannot touch a stale binding.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and launched again when it
            // returns to STARTED.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    if (state is Resource.Success) {
                        val data = state.data
                        adapter.setupItems(data.items)
                        binding.fcTvChosenCitizenship.text = data.chosenText
                    }
                    // All four setters run on every emission, so an Error after Loading hides the
                    // shimmer and shows only the error view.
                    setShimmerVisible(state is Resource.Loading)
                    setContentVisible(state is Resource.Success)
                    setEmptyVisible(state is Resource.Empty)
                    setErrorVisible(state is Resource.Error)
                }
            }
        }
    }

    /**
     * The base screen's loading is shown with the same shimmer as the Loading state, and config is
     * ignored.
     */
    override fun showLoading(config: LoadingConfig) {
        setShimmerVisible(true)
    }

    override fun hideLoading() {
        setShimmerVisible(false)
    }

    private fun setEmptyVisible(visible: Boolean) {
        binding.fcIEmpty.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setErrorVisible(visible: Boolean) {
        binding.fcIError.root.visibility = if (visible) View.VISIBLE else View.GONE
        // Search is disabled while the error is shown and enabled again by the next non-Error
        // state.
        binding.fcEtSearch.isEnabled = !visible
    }

    private fun setContentVisible(visible: Boolean) {
        binding.fcTvChosenCitizenship.visibility = if (visible) View.VISIBLE else View.GONE
        binding.fcRvCitizenshipList.visibility = if (visible) View.VISIBLE else View.GONE
        binding.fcVDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setShimmerVisible(visible: Boolean) {
        binding.fcShimmer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setUpErrorView() {
        with(binding.fcIError) {
            title.setText(DocumentResources.StringResources.default_load_error_message)
            this.veukTvDescription.setText(DocumentResources.StringResources.default_load_error_body)
            retryButton.setOnClickListener {
                viewModel.updateData()
            }
        }
        // A tap on any link in the error description calls onContinue, and both callback arguments
        // are ignored.
        binding.fcIError.veukTvDescription.setOnLinkClick { _, _ ->
            viewModel.onContinue()
        }
    }
}
