/*
 * Shows a document's details as a list whose views follow the Resource states emitted by the view
 * model's detailsFlow. setUpViews wires the toolbar back button and a QR-only scan button to the
 * view model, and sets up the RecyclerView with an adapter and spacing. observeViewModel collects
 * the flow, and each state toggles the toolbar title, the two shimmer placeholders, the list and
 * the error group. Every resume clears the window's fullscreen flag.
 */
package ru.obvera.document.presentation.view.main

import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.DocumentResources
import ru.obvera.document.databinding.DocumentDetailsBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.adapter.DocumentDetailsAdapter
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.viewModel.main.DocumentDetailsViewModel
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration

class DocumentDetailsFragment : BaseFragmentScreen<DocumentDetailsViewModel, DocumentDetailsBinding>() {

    override fun getViewBinding(): DocumentDetailsBinding = inflateBinding()

    /**
     * Built on first use. The callback given to the adapter is forwarded to
     * viewModel.trackDetailsView().
     */
    private val detailsAdapter: DocumentDetailsAdapter by lazy {
        DocumentDetailsAdapter { viewModel.trackDetailsView() }
    }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override val viewBindingType: Class<DocumentDetailsBinding>
        get() = DocumentDetailsBinding::class.java

    override val viewModelType: Class<DocumentDetailsViewModel>
        get() = DocumentDetailsViewModel::class.java

    fun inflateBinding(): DocumentDetailsBinding = DocumentDetailsBinding.inflate(layoutInflater)

    override fun setUpViews() {
        super.setUpViews()

        binding.fddToolbar.setNavigationOnClickListener { viewModel.goBack() }
        // Asks the view model for a camera scan that accepts only QR codes and shows the scanner
        // top text.
        binding.fddBtnScan.setOnClickListener {
            viewModel.requestCameraScan(
                BaseBarcodeFragment.BarcodeScreenConfig(
                    topTextResource = DocumentResources.StringResources.uin_scanner_top_text,
                    needQROnly = true
                )
            )
        }
        binding.fddRvDetails.layoutManager = LinearLayoutManager(requireContext())
        binding.fddRvDetails.setupAdapter(detailsAdapter)

        // Adding the decoration only when the list has none stops repeated setUpViews calls from
        // stacking spacing on the same RecyclerView.
        if (binding.fddRvDetails.itemDecorationCount == 0) {
            binding.fddRvDetails.addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimension(DocumentResources.DimenResources.padding_big).toInt()
                )
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.detailsFlow
                .collect { state ->
                    when (state) {
                        // Loading shows placeholders, Error shows the error group, and Success
                        // renders its data. Any other Resource value leaves the views unchanged.
                        Resource.Loading -> showLoading()
                        is Resource.Error -> showError()
                        is Resource.Success -> renderData(state.data)
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Uses the subtitle or title from getSubtitleOrTitle as the toolbar text. A null details list
     * is shown as an empty list, and the whole adapter is reloaded on each Success.
     */
    private fun renderData(data: DocumentDetailsData) {
        binding.fddTvToolbarTitle.text = data.getSubtitleOrTitle()
        binding.fddTvToolbarTitle.isVisible = true
        binding.fddSflToolbarShimmer.isGone = true
        binding.fddNsvContainer.isVisible = true
        binding.fddRvDetails.isVisible = true
        detailsAdapter.setupItems(data.details.orEmpty())
        detailsAdapter.notifyDataSetChanged()
        binding.fddSflMainShimmer.isGone = true
        binding.fdqsGError.isGone = true
    }

    private fun showError() {
        // An empty documentTitle falls back to the generic error string. A non-empty title, for
        // example a document name, is kept so the toolbar still names the document.
        binding.fddTvToolbarTitle.text = if (viewModel.documentTitle.isEmpty()) {
            getString(DocumentResources.StringResources.error)
        } else {
            viewModel.documentTitle
        }
        binding.fddTvToolbarTitle.isVisible = true
        binding.fddSflToolbarShimmer.isGone = true
        binding.fddNsvContainer.isGone = true
        binding.fddRvDetails.isGone = true
        binding.fddSflMainShimmer.isGone = true
        binding.fdqsGError.isVisible = true
    }

    /**
     * Hides the title, content and error, and shows both the toolbar and main shimmers until
     * Success or Error replaces them.
     */
    private fun showLoading() {
        binding.fddTvToolbarTitle.isGone = true
        binding.fddTvToolbarTitle.isGone = true
        binding.fddSflToolbarShimmer.isVisible = true
        binding.fddNsvContainer.isGone = true
        binding.fddRvDetails.isGone = true
        binding.fddSflMainShimmer.isVisible = true
        binding.fdqsGError.isGone = true
    }

    override fun onResume() {
        super.onResume()

        clearFullscreenFlag()
    }

    /**
     * The safe calls make this a no-op when the fragment has no activity or window.
     */
    private fun clearFullscreenFlag() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
