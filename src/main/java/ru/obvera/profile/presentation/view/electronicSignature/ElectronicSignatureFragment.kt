/*
 * Shows a screen listing electronic signatures and popular FAQ questions, with section visibility
 * driven by view-model flows. Signature loading is requested in onCreate, before any view exists.
 * observeViewModel collects four flows (loading, FAQ items, signatures and list states) and feeds
 * them into two adapters and into the visibility of container views. Clicks from the adapters, the
 * toolbar, the card and the retry button are forwarded to view-model methods. Both adapters are
 * fields, so they outlive any single view and are detached in onDestroyView.
 */
package ru.obvera.profile.presentation.view.electronicSignature

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.profile.databinding.ElectronicSignatureBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.adapter.electronicSignature.ElectronicSignatureAdapter
import ru.obvera.profile.presentation.adapter.electronicSignature.FaqItemAdapter
import ru.obvera.profile.presentation.viewModel.electronicSignature.ElectronicSignatureViewModel
import ru.obvera.profile_api.data.responses.ElectronicSignature
import ru.obvera.uicomponents.extensions.setupAdapter

/**
 * Электронная подпись - экран
 * */
class ElectronicSignatureFragment: BaseFragmentScreen<ElectronicSignatureViewModel, ElectronicSignatureBinding>() {

    override val viewBindingType: Class<ElectronicSignatureBinding>
        get() = ElectronicSignatureBinding::class.java

    override val viewModelType: Class<ElectronicSignatureViewModel> =
        ElectronicSignatureViewModel::class.java

    /**
     * Inflates without a parent container, so nothing is attached to a parent here.
     */
    override fun getViewBinding(): ElectronicSignatureBinding {
        return ElectronicSignatureBinding.inflate(layoutInflater)
    }

    /**
     * Builds a new ProfileComponent on each call and injects this fragment; requireContext throws
     * if the fragment is not attached.
     */
    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    /**
     * Created when the fragment is constructed, so the same adapter is reused when the view is
     * recreated; viewModel is read only when an item is clicked.
     */
    private val popularQuestionsAdapter = FaqItemAdapter { it: FaqItem ->
        viewModel.openFaq(it)
    }

    /**
     * The first callback ignores the clicked signature and goes through loadSignatures below,
     * which calls openCertificateInfo; the second passes the clicked signature to openSignature.
     */
    private val signaturesAdapter = ElectronicSignatureAdapter(
        { _: ElectronicSignature -> loadSignatures() },
        { it: ElectronicSignature -> viewModel.openSignature(it) }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so it runs once per fragment instance rather than on every view
        // recreation.
        viewModel.loadSignatures()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is collected only while the view lifecycle is at least STARTED
        val loadingFlow = viewModel.loading
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect { loading ->
                    if (loading == null) {
                        binding.fesVEsContainer.root.visibility = View.GONE
                        binding.fesLlElectronicSignatures.visibility = View.VISIBLE
                    }
                }
            }
        }
        val faqItemsFlow = viewModel.faqItems
        val faqItemsOwner = viewLifecycleOwner
        faqItemsOwner.lifecycleScope.launch {
            faqItemsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                faqItemsFlow.collect { faqItems ->
                    binding.fesLlPopularQuestionsContent.visibility = if (faqItems.isNotEmpty()) View.VISIBLE else View.GONE
                    popularQuestionsAdapter.setupItems(faqItems)
                }
            }
        }
        val signaturesFlow = viewModel.signatures
        val signaturesOwner = viewLifecycleOwner
        signaturesOwner.lifecycleScope.launch {
            signaturesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                signaturesFlow.collect { signatureItems ->
                    signaturesAdapter.setupItems(signatureItems)
                }
            }
        }
        val signatureListItemsFlow = viewModel.signatureListItems
        val signatureListItemsOwner = viewLifecycleOwner
        signatureListItemsOwner.lifecycleScope.launch {
            signatureListItemsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                signatureListItemsFlow.collect { signatureItems ->
                    binding.fesIncEsNoActive.root.isVisible = signatureItems.contains (
                        ElectronicSignatureViewModel.SignatureListState.NO_ACTIVE_SIGNATURES
                    )
                    binding.fesLlElectronicSignatures.isVisible = signatureItems.contains (
                        ElectronicSignatureViewModel.SignatureListState.ANY_SIGNATURES
                    )
                    binding.fesMcvNotWorkingEs.isVisible  = signatureItems.contains (
                        ElectronicSignatureViewModel.SignatureListState.ARCHIVE_SIGNATURES
                    )
                    binding.fesLlError.isVisible = signatureItems.contains (
                        ElectronicSignatureViewModel.SignatureListState.EMPTY_SIGNATURES
                    )
                }
            }
        }
    }

    override fun setUpViews() {
        binding.fesMcvNotWorkingEs.setOnClickListener(::onCardClick)
        binding.fesToolbar.setNavigationOnClickListener(::onNavigateBackClick)

        binding.fesRvPopularQuestions.setupAdapter(popularQuestionsAdapter)

        binding.fesRvEl.setupAdapter(signaturesAdapter)

        binding.fesIncEsNoActive.button.setOnClickListener(::onRetryClick)
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so the RecyclerViews drop their adapter references before
        // the view is destroyed.
        binding.fesRvPopularQuestions.adapter = null
        binding.fesRvEl.adapter = null
        super.onDestroyView()
    }

    /**
     * The view parameter is unused; it exists so the method matches the click-listener reference.
     */
    private fun onCardClick(view: View) {
        viewModel.submitSignatures()
    }

    private fun onNavigateBackClick(view: View) {
        viewModel.openProfileFlow()
    }

    /**
     * Although wired as a retry button, this opens the new-certificate flow rather than reloading.
     */
    private fun onRetryClick(view: View) {
        viewModel.openNewCertificate()
    }

    private fun loadSignatures() {
        viewModel.openCertificateInfo()
    }

}
