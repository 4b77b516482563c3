/*
 * Shows the details of a fine payment in either a full or a short layout, chosen by each emission
 * of the view model's isValid flow. The bindings for each layout start lazily: the first time a
 * layout is shown, its group of flow collectors is launched in the view lifecycle scope. Two flags
 * stop that group from being launched twice for the same view. Both horizontal photo lists share
 * one presenter, and tapping a photo asks the view model to share photos from that position. In
 * onStart the map view is started and handed to the view model's map controller when offense info
 * exists, and in onStop it is stopped and released.
 */
package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yandex.mapkit.mapview.MapView

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.obvera.core.map.changeZoom
import ru.obvera.core.map.setMapDefaultSettings
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.R
import ru.obvera.payment.binding.FinePaymentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.FinePaymentPresenter
import ru.obvera.payment_api.data.model.fine.GibddPhoto
import ru.obvera.payment.presentation.view.paymentDetails.BasePaymentDetailsWidget
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration

class FinePaymentWidget : BasePaymentDetailsWidget<FinePaymentViewModel, FinePaymentBinding>() {

    /**
     * Lazy, so the presenter is built on first use in setupFullPhotoList. The click lambda ignores
     * the tapped item and passes only its position to shareGibddPhotos.
     */
    private val presenter by lazy {
        FinePaymentPresenter { _, position -> viewModel.shareGibddPhotos(position) }
    }

    override val viewModelType = FinePaymentViewModel::class.java

    /**
     * Set to true once the full layout's collectors are launched. observeViewModel resets both
     * flags for each new view, so a recreated view gets fresh collectors bound to its own binding.
     */
    private var isFullContentObserved = false
    private var isShortContentObserved = false

    override fun getViewBinding(): FinePaymentBinding = FinePaymentBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<FinePaymentBinding>
        get() = FinePaymentBinding::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners read the view model's current values when tapped, not values captured at
        // bind time.
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.fpfTvGibddLink.setOnClickListener {
            val number = viewModel.fineNumber.value
            // An empty fine number makes the tap do nothing. observeLinkFlows also hides this link
            // while the number is empty.
            if (number.isEmpty()) return@setOnClickListener

            // The fine number is formatted into the gibdd_link_raw_f string resource, and the
            // resulting text is opened through the view model.
            val link = getString(R.string.gibdd_link_raw_f, number)
            viewModel.openUrl(link)
        }

        // The same guard applies here: an empty sourceUrl is ignored, and observeTextFlows hides
        // this link while the url is empty.
        binding.fpfTvShortLink.setOnClickListener { viewModel.sourceUrl.value.let { value -> if (value.isNotEmpty()) viewModel.openUrl(value) } }
    }

    override fun setUpViews() {
        super.setUpViews()
        // Both lists get the adapter before any content is shown, so whichever layout appears
        // first already has one.
        setupFullPhotoList()
        setupShortPhotoList()

        with(binding) {
            fpfIbZoomIn.setOnClickListener {
                // Zoom in and zoom out pass deltas of 1 and -1 to the shared changeZoom helper.
                fpfMvPlace.map.changeZoom(1f)
            }
            fpfIbZoomOut.setOnClickListener {
                fpfMvPlace.map.changeZoom(-1f)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Without this reset, a recreated view would keep the old flags set and never launch
        // collectors for its new binding.
        isFullContentObserved = false
        isShortContentObserved = false

        with(viewModel) {
            // Each true or false emission runs the matching branch again, and that branch launches
            // its set of collectors only the first time for this view.
            isValid.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).onEach { isFull ->
                if (isFull) showFullContent() else showShortContent()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // This call uses the default minActiveState of flowWithLifecycle, which is STARTED.
            // The map is shown only while location is non-null.
            location.flowWithLifecycle(this@FinePaymentWidget.viewLifecycleOwner.lifecycle).onEach {
                binding.fpfMvPlace.isVisible = it != null
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // This is the collector that hides the full container on false, because
            // showShortContent does not hide it. For example, true then false: showShortContent
            // makes the short container visible and this line sets the full one to gone.
            isValid.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).onEach { binding.fpfLlFullContent.isVisible = it }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The amount view is hidden while its text is empty. Its text and content description
            // are set by separate collectors of the same flow.
            amountText.map { it.isNotEmpty() }.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).onEach { binding.fpfTvAmount.isVisible = it }.launchIn(viewLifecycleOwner.lifecycleScope)

            amountText.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).onEach { binding.fpfTvAmount.text = it }.launchIn(viewLifecycleOwner.lifecycleScope)

            amountText.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).onEach { binding.fpfTvAmount.contentDescription = it }.launchIn(viewLifecycleOwner.lifecycleScope)

            // The amount view is enabled only while the payment is valid.
            isValid.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).onEach { binding.fpfTvAmount.isEnabled = it }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun showFullContent() {
        // This container is made visible and the short container is hidden.
        binding.fpfLlFullContent.isVisible = true
        binding.fpfLlShortContent.isVisible = false
        // The visibility toggles above run on every call, so a repeat emission only swaps the
        // containers and launches nothing new.
        if (isFullContentObserved) return
        isFullContentObserved = true
        collectPhotoFlow()

        observeDetailFlows()
        observeStateFlows()
        observeErrorFlows()
        observeFineFlows()
        observePhotoFlows()
        observeLinkFlows()
        observeInfoFlows()
    }

    private fun collectPhotoFlow() {
        doInScopeRepeated {
            // Any result other than Resource.Success, such as loading or an error, casts to null,
            // so the presenter is bound with null.
            viewModel.photos.collect { presenter.bind((it as? Resource.Success<List<GibddPhoto>>)?.data) }
        }
    }

    private fun observeFineFlows() {
        viewModel.documentTitle.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvTitle.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)

        // detailsText runs with the default STARTED minimum, the same as the explicit ones around
        // it.
        viewModel.detailsText.flowWithLifecycle(
            this@FinePaymentWidget.viewLifecycleOwner.lifecycle
        ).onEach { event ->
            binding.fpfTvDescription.text = event
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * This is the short layout's counterpart of observeFineFlows. It writes the same title and
     * details flows into the short title and description views.
     */
    private fun observeShortFineFlows() {
        viewModel.documentTitle.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvShortTitle.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.detailsText.flowWithLifecycle(
            this@FinePaymentWidget.viewLifecycleOwner.lifecycle
        ).onEach { event ->
            binding.fpfTvShortDescription.text = event
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeDetailFlows() {
        // The violation date and offense place feed the full layout's text views, using the
        // default STARTED minimum.
        viewModel.violationDate.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach { state -> binding.fpfTvDate.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.offensePlace.flowWithLifecycle(
            viewLifecycleOwner.lifecycle
        ).onEach { state -> binding.fpfTvPlace.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeStateFlows() {
        // The fine status text is shown only in the full layout.
        viewModel.fineStatus.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvStatus.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeErrorFlows() {
        // The error title and description are bound as they arrive, and no emptiness check hides
        // these views.
        viewModel.errorTitle.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvErrorTitle.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.errorDescription.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvErrorDescription.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observePhotoFlows() {
        // Photo results are unwrapped the same way as in collectPhotoFlow: anything that is not
        // Success binds null.
        viewModel.photos.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> presenter.bind((state as? Resource.Success<List<GibddPhoto>>)?.data) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeInfoFlows() {
        // The details label goes into the full layout's info view.
        viewModel.detailsLabel.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvInfo.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Short layout only: the link view takes its label from sourceDescription, and its visibility
     * follows whether sourceUrl is empty.
     */
    private fun observeTextFlows() {
        viewModel.sourceDescription.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvShortLink.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.sourceUrl.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvShortLink.isVisible = state.isNotEmpty() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showShortContent() {
        binding.fpfLlShortContent.isVisible = true
        // After the first call this only keeps the short container visible. Hiding the full
        // container is left to the isValid collector in observeViewModel.
        if (isShortContentObserved) return
        isShortContentObserved = true

        observeShortFineFlows()
        collectPhotoFlow()
        observeTextFlows()
        observeMapFlows()
        observeHintFlows()
        observeBannerFlows()
    }

    private fun observeBannerFlows() {
        // The banner is visible exactly while flag emits true.
        viewModel.flag.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfVBanner.isVisible = state }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeHintFlows() {
        viewModel.hint.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvHint.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeLinkFlows() {
        // The department name becomes the link text. The link itself is hidden while the fine
        // number is empty, matching the click guard.
        viewModel.departmentName.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvGibddLink.text = state }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.fineNumber.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
            minActiveState = Lifecycle.State.STARTED
        ).onEach { state -> binding.fpfTvGibddLink.isVisible = state.isNotEmpty() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeMapFlows() {
        with(binding) {
            // Location is reduced to whether it is non-null, so the short layout shows the map
            // only for a known point.
            viewModel.location.map { it != null }.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                minActiveState = Lifecycle.State.STARTED
            ).onEach { value -> fpfMvPlace.isVisible = value }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    //region Photo

    private fun setupFullPhotoList() {
        with(binding) {
            // Both RecyclerViews share one presenter instance, so a single bind updates whichever
            // photo list is on screen.
            fpfRvPhotoList.adapter = presenter
            // The spacing between items is the padding_half dimension, truncated to whole pixels
            // by toInt.
            fpfRvPhotoList.addItemDecoration(
                SpacingItemDecoration(
                    space = resources.getDimension(R.dimen.padding_half).toInt()
                )
            )
            // A horizontal, non-reversed layout, so photos scroll left to right.
            fpfRvPhotoList.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    private fun setupShortPhotoList() {
        with(binding) {
            fpfRvShortPhotoList.adapter = presenter
            fpfRvShortPhotoList.addItemDecoration(
                SpacingItemDecoration(
                    space = resources.getDimension(R.dimen.padding_half).toInt()
                )
            )
            fpfRvShortPhotoList.layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    override fun onDestroyView() {
        // The adapters are cleared before super.onDestroyView. The lazy presenter belongs to the
        // fragment object and outlives each view, so the views must let go of it.
        binding.fpfRvPhotoList.adapter = null
        binding.fpfRvShortPhotoList.adapter = null
        super.onDestroyView()
    }

    //endregion

    //region Map

    override fun onStart() {
        super.onStart()
        // The offense info is checked on every start. Without it, the map view is never started
        // or handed to the map controller.
        if (viewModel.hasOffenseInfo()) {
            attachMapView(binding.fpfMvPlace)
            // Passes the location value as read at start time, after the view is attached to the
            // controller.
            viewModel.moveToPoint(viewModel.location.value)
        }
    }

    override fun onStop() {
        // The map view started in onStart is stopped, and the controller lets go of it until the
        // next start attaches it again.
        viewModel.mapController.mapView?.onStop()
        // The controller is cleaned only after its map view has received onStop.
        viewModel.mapController.clean()
        super.onStop()
    }

    private fun attachMapView(mapView: MapView) {
        // The MapKit view has to receive onStart before its map is used, so this call comes before
        // the default settings and before the map controller gets the view.
        mapView.onStart()
        // If map is null, the default settings are skipped, but the view is still passed to the
        // map controller.
        mapView.map?.run {
            // The shared default settings are applied to the live map before the controller sees
            // the view.
            setMapDefaultSettings(this)
        }
        // The controller receives the view last, so it only ever holds a view that has already
        // been started.
        viewModel.mapController.mapView = mapView
    }

    //endregion
}
