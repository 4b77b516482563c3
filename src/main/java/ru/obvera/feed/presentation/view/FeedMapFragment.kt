/*
 * Shows a map screen with address and department labels, zoom buttons and a locate button. The
 * MapView is handed to the view model's map controller, and its start and stop are forwarded from
 * the fragment's lifecycle. The labels and camera are set once from the current mapInfo value when
 * views are set up, then updated again on each emission of that flow.
 */
package ru.obvera.feed.presentation.view

import android.view.View
import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraPosition
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.feed.databinding.FragmentFeedMapBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.FeedMapViewModel

class FeedMapFragment : BaseFragmentWidget<FeedMapViewModel, FragmentFeedMapBinding>() {

    override val viewBindingType: Class<FragmentFeedMapBinding>
        get() = FragmentFeedMapBinding::class.java

    override val viewModelType: Class<FeedMapViewModel>
        get() = FeedMapViewModel::class.java

    override fun getViewBinding(): FragmentFeedMapBinding {
        return FragmentFeedMapBinding.inflate(layoutInflater)
    }

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun onStart() {
        super.onStart()
        // MapKit's MapView must get onStart and onStop from its host to render and release the
        // map.
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun setUpViews() {
        super.setUpViews()
        // This runs before moveToPosition below, so the map controller already holds this MapView
        // when the first move is requested.
        setUpMap()
        setUpClickListeners()

        with(binding) {
            // This uses the current value so the labels are filled before the first emission is
            // collected. If mapInfo or its value is null, the labels get null, and orEmpty gives
            // empty lat and lon.
            tvAddress.text = viewModel.mapInfo?.value?.address
            tvDepartment.text = viewModel.mapInfo?.value?.department
            viewModel.moveToPosition(
                viewModel.mapInfo?.value?.lat.orEmpty(),
                viewModel.mapInfo?.value?.lon.orEmpty()
            )
        }
    }

    private fun setUpClickListeners() {
        with(binding) {
            btnZoomIn.setOnClickListener(::zoomIn)
            btnZoomOut.setOnClickListener(::zoomOut)
            btnLocate.setOnClickListener(::onLocateClick)
        }
    }

    private fun zoomIn(v: View) {
        zoomBy(1)
    }

    private fun zoomOut(v: View) {
        zoomBy(-1)
    }

    /**
     * This only asks the view model to refresh feeds; the camera is not moved here.
     */
    private fun onLocateClick(v: View) {
        viewModel.refreshFeeds()
    }

    /**
     * This keeps the camera target, adds diff to the zoom (for example, 12 becomes 13 on zoom in),
     * resets azimuth and tilt to 0 and animates smoothly for 0.7 seconds with no callback.
     */
    private fun zoomBy(diff: Int) {
        with(binding.mapView.map) {
            val currentPosition = cameraPosition
            move(
                CameraPosition(
                    currentPosition.target,
                    currentPosition.zoom + diff,
                    0F,
                    0F
                ),
                Animation(Animation.Type.SMOOTH, 0.7f),
                null
            )
        }
    }

    private fun setUpMap() {
        viewModel.mapController.mapView = binding.mapView
    }

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated {
            // If mapInfo is null, nothing is collected and the labels keep their values from
            // setUpViews.
            viewModel.mapInfo?.collect { info ->
                with(binding) {
                    tvAddress.text = info?.address
                    tvDepartment.text = info?.department
                }
                viewModel.moveToPosition(
                    info?.lat.orEmpty(),
                    info?.lon.orEmpty(),
                )
            }
        }
    }

    companion object
}
