/*
 * Shows the details of one fine: toolbar title, amount, bill number, UIN, date, place on a map,
 * photos, a hint or appeal banner and a pay button. The fragment only renders. Each value comes
 * from a FineViewModel flow collected in observeViewModel, and each click is passed back to the
 * view model. setUpViews starts with the shimmer shown and the content hidden, and loadingFlow
 * later swaps them. On each start the MapView is handed to the view model's map controller,
 * placemark taps go back through moveMapTo, and payment processing is cancelled on each stop.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.map.changeZoom
import ru.obvera.core.map.setMapDefaultSettings
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.R
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment.core.state.PaymentDetailsViewState
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.FinePaymentPresenter
import ru.obvera.payment.presentation.view.billsDetails.BaseBillDetailsScreen
import ru.obvera.payment.presentation.viewmodel.billsDetails.FineViewModel
import ru.obvera.payment_api.data.model.fine.GibddPhoto
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import androidx.core.content.ContextCompat
import ru.obvera.uicomponents.textutils.setClickableText
import ru.obvera.uicomponents.utils.debounceClick

class FineFragment: BaseBillDetailsScreen<FineViewModel, FineBinding>() {

    override var layoutResID: Int? = R.layout.fragment_fine

    override val viewModelType: Class<FineViewModel> = FineViewModel::class.java

    override val viewBindingType: Class<FineBinding>
        get() = FineBinding::class.java

    /**
     * Created on first use in setupPhotoList and kept for the fragment's whole life, across view
     * recreations; the click callback forwards both the tapped photo and its adapter position.
     */
    private val adapter by lazy {
        FinePaymentPresenter { photo, position -> viewModel.onPhotoClick(photo, position) }
    }

    // Yandex MapKit keeps tap listeners weakly, so the listener is held in a field
    private val listener = object : MapObjectTapListener {
        // Returning true marks the tap as handled, so MapKit does not pass it further; the tapped
        // point is sent to the view model rather than moving the camera here.
        override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
            viewModel.moveMapTo(point)
            return true
        }
    }

    override fun getViewBinding(): FineBinding = FineBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext())
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // setupMap runs before moveMapTo so the controller already holds this start's MapView when
        // the stored point is passed in. The map is then re-centred on every return to the
        // foreground, not only the first time.
        setupMap(binding.ffMvPlace)
        viewModel.moveMapTo(viewModel.mapPointFlow.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInsets(view)
    }

    /**
     * Задаёт нижний отступ корневого view по системным инсетам
     */
    private fun setupInsets(view: View) {
        // The listener returns the insets unconsumed, so child views still receive them after the
        // bottom margin is set from the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }

            insets
        }

        // Asks for a fresh inset pass so the margin is applied right away instead of waiting for
        // the next system change.
        view.requestApplyInsets()
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.apply {
            // Starting state before any data: shimmer shown, scrollable content hidden, until
            // loadingFlow emits its first non-null value.
            ffIncShimmer.root.visibility = View.VISIBLE
            ffNsvContent.visibility = View.GONE

            ffIncError.setupErrorView(
                getString(R.string.payment_error_title),
                R.string.payment_loading_error_description_text
            ) {
                // Retry re-initialises the view model from the fragment arguments; if arguments is
                // null the retry does nothing.
                arguments
                    ?.let(viewModel::reInit)
            }
        }

        setupActions()
        setupPhotoList()
    }

    override fun onStop() {
        super.onStop()

        // Cancelled on every stop, so a payment in progress does not carry on while the screen is
        // in the background.
        viewModel.cancelPaymentProcessing()
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed matters because the lazy adapter
        // outlives the view; otherwise it would keep a reference to the old RecyclerView.
        binding.ffRvPhotoList.adapter = null
        super.onDestroyView()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Every collector below uses the same pattern: it runs only while the view is at least
        // STARTED, is cancelled on stop and starts again from the flow's current state on the next
        // start.
        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null titles are skipped, so the toolbar keeps its last title instead of
                    // being cleared.
                    viewModel.titleFlow.filterNotNull().collect { title ->
                        ffToolbar.title = title
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // One flag drives both views in opposite directions: true shows the shimmer
                    // and hides the content, false does the reverse.
                    viewModel.loadingFlow.filterNotNull().collect {
                        ffIncShimmer.root.isVisible = it
                        ffNsvContent.isVisible = !it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mapPointFlow.collect { point ->
                        ffMvPlace.map.mapObjects.apply {
                            // Clearing first leaves at most one placemark on the map; a null point
                            // leaves the map empty. Each new placemark gets the same field-held
                            // listener.
                            clear()
                            point?.let { addPlacemark(it).addTapListener(listener) }
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.amountFlow.collect {
                        ffTvAmount.text = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.billNumberFlow.collect {
                        ffTvBillNumber.text = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.refreshEnabledFlow.collect {
                        ffBtnRefreshPhotos.isEnabled = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.descriptionFlow.collect {
                        ffTvDescription.text = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.detailsFlow.filterNotNull().collect {
                        showPayMethods(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.buttonEnabledFlow.collect {
                        ffIncPayButton.lpbBtnPay.isEnabled = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.photosFlow.collect { photos ->
                        ffBtnRefreshPhotos.isVisible = photos is Resource.Error
                        ffRvPhotoList.isVisible = photos is Resource.Success

                        if (photos is Resource.Success) {
                            adapter.bind(photos.data)
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.infoPairFlow.collect {
                        // Only the second element of the pair is shown; a null pair clears the
                        // place text.
                        ffTvPlace.text = it?.second
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.dateFlow.collect {
                        ffTvDate.text = it
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.appealBannerLoadingFlow.filterNotNull().collect {
                        // A false value does nothing here; the shimmer is later replaced through
                        // showHintEvent or hideAppealBannerEvent.
                        if (it) {
                            showAppealBannerShimmer()
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.showHintEvent.collect {
                        showHintCard()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.hideAppealBannerEvent.collect {
                        hideAppealBanner()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.errorMessageFlow.filterNotNull().collect {
                        // Each non-null message becomes a long toast while the view is started.
                        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.buttonVisibilityFlow.collect {
                        // The pay button is visible only when the loading status is GONE, so it is
                        // hidden while any other status is shown.
                        ffIncPayButton.lpbBtnPay.isVisible = it == PaymentDetailsViewState.Content.LoadingStatus.GONE
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.paymentOptionsFlow.collect {
                        // The payment options block is shown only when a route number is present.
                        ffLpvPaymentOptions.root.isVisible = it.routeNumber != null
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.photoFieldsFlow.collect {
                        // The photo label follows whether photo fields exist. The request is made
                        // only while photosFlow is still null, so later emissions or restarts do
                        // not start it again once a result or error is stored.
                        ffTvPhotos.isVisible = it != null
                        // The fine's photos are asked for once, when its details are first known.
                        if (it != null && viewModel.photosFlow.value == null) viewModel.requestProtocol(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uinFlow.collect {
                        ffTvUin.text = it
                    }
                }
            }
        }
    }

    /**
     * Заполняет заголовок и блок подсказки по данным штрафа
     */
    private fun showPayMethods(details: PaymentDetailsViewState.Content.Details) {

        binding.apply {
            // Runs for each non-null details value, so every emission resets the texts,
            // visibilities, order id and hint click action together.
            ffTvTitle.text = details.title

            // The stripe colour comes from the resource id carried by details.lineColor.
            ffViewYellowLine.backgroundTintList = ContextCompat.getColorStateList(requireContext(), details.lineColor.value)

            ffTvHintMessage.text = details.hintMessage

            ffTvHintMessage.visibility = if (details.isHintMessageVisible) View.VISIBLE else View.GONE

            ffTvHintButtonText.visibility = if (details.isHintButtonVisible) View.VISIBLE else View.GONE
            ffTvHintButtonText.text = details.hintButtonText

            ffIvWarning.visibility = if (details.isWarningVisible) View.VISIBLE else View.GONE

            ffViewYellowLine.visibility = if (details.isYellowLineVisible) View.VISIBLE else View.GONE

            // The order id is handed to the view model each time details arrive.
            viewModel.setOrderId(details.orderId)

            bindActions(details.hintAction)

            // When a documents link exists, showDocsHint replaces the hint text set above with the
            // clickable resource string.
            if (details.hasDocsLink) {
                showDocsHint()
            }
        }
    }

    private fun showDocsHint() {
        setClickableText(
            binding.ffTvHintMessage,
            R.string.appeal_description_with_docs_follow,
            object : DialogActionListener {
                override fun onDialogAction(actionIndex: Int, textValue: String) {
                    // Only the first clickable span, index 0, opens the notification details; any
                    // other index is ignored.
                    if (actionIndex == 0) {
                        viewModel.openNotificationDetails()
                    }
                }
            }
        )
    }

    /**
     * Обрабатывает клики по кнопке в зависимости от типа кнопки.
     */
    private fun bindActions(hintAction: PaymentDetailsViewState.Content.HintAction) {
        binding.apply {
            // setOnClickListener keeps a single listener, so each call replaces the action bound
            // for earlier details.
            when (hintAction) {
                PaymentDetailsViewState.Content.HintAction.MORE_DETAILED ->
                    ffTvHintButtonText.setOnClickListener { viewModel.openFaqLink() }

                PaymentDetailsViewState.Content.HintAction.APPEAL_188101 ->
                    ffTvHintButtonText.setOnClickListener { viewModel.openForm600348() }

                PaymentDetailsViewState.Content.HintAction.APPEAL_188105 ->
                    ffTvHintButtonText.setOnClickListener { viewModel.openForm600305() }
            }
        }
    }

    /**
     * Скрывает шиммер баннера обжалования и карточку подсказки
     */
    private fun hideAppealBanner() {
        binding.apply {
            // Hides both the banner shimmer and the hint card, unlike showHintCard and
            // showAppealBannerShimmer, which each show exactly one of the two.
            ffIncShimmerAppealBanner.root.visibility = View.GONE
            ffMcvHint.visibility = View.GONE
        }
    }

    /**
     * Показывает карточку подсказки вместо шиммера
     */
    private fun showHintCard() {
        binding.apply {
            ffIncShimmerAppealBanner.root.visibility = View.GONE
            ffMcvHint.visibility = View.VISIBLE
        }
    }

    /**
     * Показывает шиммер баннера обжалования
     */
    private fun showAppealBannerShimmer() {
        binding.apply {
            ffIncShimmerAppealBanner.root.visibility = View.VISIBLE
            ffMcvHint.visibility = View.GONE
        }
    }

    override fun onBackPressed(): Boolean {
        // Back handling is left to the view model, and returning true reports the press as
        // handled.
        viewModel.onBackClick()

        return true
    }

    // region Actions
    /**
     * Назначает обработчики нажатий
     */
    private fun setupActions() {
        binding.apply {

            ffToolbar.setNavigationOnClickListener { viewModel.onBackClick() }
            // Reloads photos only when the last result was an error; the refresh button is shown
            // only in that state.
            ffBtnRefreshPhotos.setOnClickListener {
                val photos = viewModel.photosFlow.value

                if (photos is Resource.Error) {
                    photos.throwable
                    viewModel.requestProtocol()
                }
            }

            ffBtnZoomIn.setOnClickListener {
                // Zoom steps are one level in and one level out.
                ffMvPlace.map.changeZoom(1f)
            }

            ffBtnZoomOut.setOnClickListener {
                ffMvPlace.map.changeZoom(-1f)
            }

            ffIncResult.btnBack.setOnClickListener { viewModel.onBackClick() }

            // Payment starts through the debounced click helper rather than a plain click
            // listener.
            ffIncPayButton.lpbBtnPay.debounceClick(3000) {
                viewModel.pay()
            }
        }
    }
    // endregion

    private fun setupPhotoList() = with(binding.ffRvPhotoList) {
        adapter = this@FineFragment.adapter

        addItemDecoration(
            SpacingItemDecoration(
                space = this@FineFragment.resources.getDimension(R.dimen.padding_half).toInt()
            )
        )
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupMap(view: MapView) {
        // The MapView gets onStart on each fragment start before default settings are applied; the
        // settings step is skipped when map is null.
        view.onStart()
        view.map?.let(::setMapDefaultSettings)
        viewModel.mapController.apply {
            // The view model's map controller is pointed at this MapView.
            mapView = view
        }
    }

    override fun onPrimaryClipChanged() {
        // Clipboard changes are forwarded to the view model.
        viewModel.onClipboardChanged()
    }

    companion object
}
