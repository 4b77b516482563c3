/*
 * Shows a page in a web view under a toolbar, and swaps to an error panel when loading fails. The
 * fragment wires the toolbar back button, the error text's span and the web view callbacks to the
 * view model. It then collects the view model's title, loading state and URL flows into the views.
 * A web view error sets loadingState to true, which the loading collector turns into showing the
 * error panel.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.PolicyFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.PolicyViewModel
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.textutils.setClickSpan
import ru.obvera.uicomponents.view.bindWebView

class PolicyFragment : BaseFragmentScreen<PolicyViewModel, PolicyFragmentBinding>() {

    override val viewModelType: Class<PolicyViewModel> = PolicyViewModel::class.java

    override val viewBindingType: Class<PolicyFragmentBinding>
        get() = PolicyFragmentBinding::class.java

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() = createBinding()

    fun createBinding(): PolicyFragmentBinding {
        return PolicyFragmentBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fpToolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.fpTvErrorMessage.setClickSpan(ProfileResources.string.policy_error_message, viewModel)
        with(binding.fpWebView) {
            bindWebView(this)
            configure {
                // Any load error reported by the web view flips loadingState to true, which the
                // collector in observeViewModel turns into the error layout.
                onReceivedError { _, _, _ ->
                    viewModel.loadingState.value = true
                }
                // The value returned by parseUrl is this callback's result, so the view model
                // decides how each requested URL is handled.
                shouldOverrideUrlLoading { _, req ->
                    viewModel.parseUrl(req.url.toString())
                }
            }
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.onClose()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val titleFlow = viewModel.titleText
        // Using the view lifecycle owner ties these coroutines to the fragment's view, so they end
        // when the view is destroyed.
        val titleOwner = viewLifecycleOwner
        titleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so the toolbar is only updated while visible.
            titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleFlow.collect {
                    binding.fpToolbar.title = it
                }
            }
        }

        val loadingFlow = viewModel.loadingState
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect {
                    // The two views are toggled opposite to each other: true hides the scrolling
                    // content and shows the error layout.
                    binding.fpScroll.setVisible(!it)
                    binding.fpLlError.setVisible(it)
                }
            }
        }

        val urlFlow = viewModel.urlText
        val urlOwner = viewLifecycleOwner
        urlOwner.lifecycleScope.launch {
            urlOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                urlFlow.collect {
                    // Each URL emitted by the view model is loaded into the same web view.
                    binding.fpWebView.loadUrl(it)
                }
            }
        }
    }
}
