/*
 * Shows the view model's photos in a swipeable pager, one ImageFragment per URI, with a toolbar
 * counter and a share button for the visible photo. Two collectors run while the view is STARTED.
 * One rebuilds the pager adapter from each photo list. The other updates the title and jumps the
 * pager to each emitted position. The page-change callback keeps currentPosition in sync; sharing
 * uses it, and onPause hands it back to the view model.
 */
package ru.obvera.payment.presentation.view.images

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle.State as LifecycleState
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.showError
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.R
import ru.obvera.payment.binding.ImagesBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.images.ImagesViewModel

class ImagesFragment : BaseFragmentScreen<ImagesViewModel, ImagesBinding>() {

    private var adapter: ImagesPagerAdapter? = null
    /**
     * Index of the visible page, written only by pageChangeListener; stays 0 until a page is
     * selected.
     */
    private var currentPosition = 0

    override fun getViewBinding(): ImagesBinding = ImagesBinding.inflate(layoutInflater)

    override val viewBindingType: Class<ImagesBinding>
        get() = ImagesBinding::class.java

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override val viewModelType: Class<ImagesViewModel> = ImagesViewModel::class.java

    companion object {}

    override fun setUpViews() {
        super.setUpViews()
        binding.toolbar.setNavigationOnClickListener { viewModel.pay() }
        // Reads currentPosition when clicked, so the shared URI is the page last reported as
        // selected.
        binding.shareButton.setOnClickListener { shareImage(viewModel.getPhoto(currentPosition)) }
    }

    private fun shareImage(uri: Uri) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the receiving app open the content URI passed in EXTRA_STREAM.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.type = "image/jpeg"
            startActivity(Intent.createChooser(shareIntent, ""))
        } catch (e: Exception) {
            // Any exception while building or starting the chooser ends here and shows
            // share_image_error instead of crashing.
            showError(viewModel, R.string.share_image_error)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Drops the pager's adapter and reference here; when collection restarts at STARTED, the
        // next emitted photo list builds a new one.
        binding.pager.adapter = null
        adapter = null
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.pager.registerOnPageChangeCallback(pageChangeListener)

        val photos = viewModel.photos
        val photosOwner = viewLifecycleOwner
        photosOwner.lifecycleScope.launch {
            photosOwner.repeatOnLifecycle(LifecycleState.STARTED) {
                photos.collect {
                    // Each emission creates a fresh adapter and fragment set rather than updating
                    // the old one.
                    adapter = ImagesPagerAdapter(
                        childFragmentManager,
                        viewLifecycleOwner.lifecycle,
                        createPageFragments(it)
                    )
                    binding.pager.adapter = adapter
                }
            }
        }

        val positions = viewModel.position
        val positionsOwner = viewLifecycleOwner
        positionsOwner.lifecycleScope.launch {
            positionsOwner.repeatOnLifecycle(LifecycleState.STARTED) {
                positions.collect {
                    updateTitle(it)
                    val pager = binding.pager
                    // Posting defers the jump until after the current message, so a just-assigned
                    // adapter is in place; false skips the scroll animation.
                    pager.post {
                        pager.setCurrentItem(
                            it,
                            false
                        )
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stores the last viewed page in the view model when the screen pauses.
        viewModel.setPosition(currentPosition)
    }

    private fun updateTitle(position: Int) {
        // Example: position 2 with five photos gives arguments "3" and "5", a 1-based counter over
        // the total read from photos.value at call time.
        binding.toolbar.title =
            resources.getString(
                R.string.fine_photo_counter_f,
                (position + 1).toString(),
                viewModel.photos.value.size.toString()
            )
    }

    private fun createPageFragments(
        list: List<Uri>
    ): List<ImageFragment> {
        return list.map { createPageFragment(it) }
    }

    private fun createPageFragment(uri: Uri): ImageFragment {
        return ImageFragment().apply {
            arguments = Bundle().apply {
                putString("uri", uri.toString())
                // Every page gets its URI as a string under "uri" and "reinitVM" set to true.
                putBoolean("reinitVM", true)
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super while binding is still usable, so the pager keeps no callback or
        // adapter past the view.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        binding.pager.adapter = null
        super.onDestroyView()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateTitle(position)
            currentPosition = position
        }
    }
}
