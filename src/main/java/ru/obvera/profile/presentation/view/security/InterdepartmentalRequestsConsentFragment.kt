/*
 * Shows a consent for interdepartmental requests that the view model loads, with a shimmer
 * placeholder and an error view. setUpViews connects the toolbar and the two buttons to close,
 * submit and go back in the view model. observeViewModel collects three flows: a loaded consent
 * fills the content, a load failure swaps the content for the error view, and a submission result
 * is passed to the parent as a fragment result. The error view's retry reloads the screen from the
 * fragment's arguments.
 */
package ru.obvera.profile.presentation.view.security

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.R
import ru.obvera.profile.databinding.InterdepartmentalRequestsConsentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.data.security.InterdepartmentalRequestsConsent
import ru.obvera.profile.presentation.viewModel.security.InterdepartmentalRequestsConsentViewModel
import ru.obvera.uicomponents.extensions.setupErrorView

class InterdepartmentalRequestsConsentFragment :
    BaseFragmentScreen<InterdepartmentalRequestsConsentViewModel, InterdepartmentalRequestsConsentBinding>() {

    override val viewModelType = InterdepartmentalRequestsConsentViewModel::class.java

    override val viewBindingType: Class<InterdepartmentalRequestsConsentBinding>
        get() = InterdepartmentalRequestsConsentBinding::class.java

    override fun getViewBinding(): InterdepartmentalRequestsConsentBinding =
        InterdepartmentalRequestsConsentBinding.inflate(layoutInflater)


    /**
     * Gives the base screen the shimmer placeholder. It goes together with isShimmerExist being
     * true below.
     */
    override fun getViewWithShimmer(): View = binding.fircSflShimmer.root

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.close()
            }
            firstActionButton.setOnClickListener {
                viewModel.submitConsent()
            }
            secondActionButton.setOnClickListener {
                viewModel.goBack()
            }

            // Retry reloads with the same arguments, and does nothing if arguments is null. The
            // trailing Unit makes the lambda return Unit whatever let yields.
            fircVError.setupErrorView(
                getString(R.string.security_consents_interdepartmental_requests_error_title)
            ) {
                arguments?.let { viewModel.reInit(it) }
                Unit
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            // Each flow is collected in its own doInScopeRepeated block, so the three collectors
            // run independently of each other.
            doInScopeRepeated {
                // The null state before loading is skipped, so only a real consent is bound.
                viewModel.consent.filterNotNull().collect { consent ->
                    bindConsent(consent)
                }
            }
            doInScopeRepeated {
                // Only true shows the error. False changes nothing, and the error view is hidden
                // again only by bindConsent.
                viewModel.loadFailed.collect { isFailed -> if (isFailed) showErrorView() }
            }

            doInScopeRepeated {
                // Null submission states are skipped. Each non-null Boolean is sent with the same
                // string as both the request key and the bundle key, so the listener reads it back
                // under that key.
                viewModel.submittedFlow.filterNotNull().collect { isSubmit ->
                    setFragmentResult(
                        "interdepartmental_requests_grand_permission_result_key",
                        bundleOf("interdepartmental_requests_grand_permission_result_key" to isSubmit)
                    )
                }
            }
        }
    }

    override val isShimmerExist: Boolean = true

    private fun bindConsent(consent: InterdepartmentalRequestsConsent) {
        with(binding) {
            fircNsvContainer.isVisible = true
            title.text = consent.title
            purpose.text = consent.purpose
            actionWithPersonalData.text = consent.actionWithPersonalData
            organization.text = consent.organization
            expiredDate.text = consent.expiredDate
            createDate.text = consent.createDate
            // bindConsent and showErrorView set the content and the error view to opposite
            // visibility, so a retry that succeeds after a failure brings the content back.
            fircVError.root.isVisible = false
        }
    }

    private fun showErrorView() {
        with(binding) {
            fircVError.root.isVisible = true
            fircNsvContainer.isVisible = false
        }
    }
}
