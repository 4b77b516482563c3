/*
 * Shows one wizard as a pager of slides with a timed progress indicator, and hands control to the
 * parent WizardsPagerFragment when the user moves past the first or last slide. The view model's
 * slide flow fills the adapter. Page changes restyle the indicator and the close button. One
 * CountDownTimer drives the progress, and slideDurationMs holds the time left on the current
 * slide. Pausing and resuming (touch, window focus, onPause/onResume) therefore continue where the
 * countdown stopped, while every slide change resets it to the full duration first. Navigation
 * casts parentFragment to WizardsPagerFragment, so the fragment must be hosted by one.
 */
package ru.obvera.stories.presentation.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.launch
import timber.log.Timber
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.stories.R
import ru.obvera.stories.databinding.WizardBinding
import ru.obvera.stories.di.StoriesComponent
import ru.obvera.stories.presentation.adapter.SlidesAdapter
import ru.obvera.stories.presentation.viewmodel.WizardViewModel
import ru.obvera.stories_api.data.models.Slide
import ru.obvera.stories_api.data.models.WizardItem
import ru.obvera.uicomponents.extensions.setWindowFocusListener
import ru.obvera.uicomponents.extensions.removeWindowFocusListener

class WizardFragment : BaseFragmentScreen<WizardViewModel, WizardBinding>() {

    companion object {
        /**
         * The wizard and flag go into arguments so that onViewCreated can read them back and pass
         * them to viewModel.selectItem.
         */
        fun newInstance(wizard: WizardItem, isStart: Boolean) = WizardFragment().apply {
            arguments = Bundle().apply {
                putParcelable(WIZARD, wizard)
                putBoolean(IS_START, isStart)
            }
        }

        private const val WIZARD = "WIZARD"
        private const val IS_START = "isStart"
        private const val SLIDE_DURATION_MS = 7000L
        private const val SLIDE_DELTA_TIME_MS = 20L
    }

    private var adapter: SlidesAdapter? = null
    private var timer: CountDownTimer? = null
    /**
     * Time left on the current slide. startProgress counts down from it, onTick overwrites it, and
     * each slide change restores SLIDE_DURATION_MS.
     */
    private var slideDurationMs: Long = SLIDE_DURATION_MS

    /**
     * Kept as a field so the same instance can be removed in onDestroyView. Regaining focus
     * restarts the countdown from the remaining time.
     */
    private val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
        if (hasFocus) startProgress() else stopProgress()
    }

    override fun getViewBinding(): WizardBinding = WizardBinding.inflate(layoutInflater)

    override fun inject() {
        StoriesComponent.create(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWindowFocusListener(activity?.window, windowFocusListener)
        arguments?.let {
            // If the arguments hold no wizard, selectItem is never called and no item is selected.
            it.getParcelable<WizardItem>(WIZARD)?.let { wizard ->
                viewModel.selectItem(wizard, it.getBoolean(IS_START))
            }
        }
    }

    override fun setUpViews() {
        setupPager()
        setupTouchListeners()
        binding.closeButton.setOnClickListener { viewModel.onFinish() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is fetched once. repeatOnLifecycle starts collecting when the view reaches
        // STARTED and cancels the collection when it drops below.
        val slidesFlow = viewModel.getSlides()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                slidesFlow.collect {
                    // adapter is null once the view is destroyed, so the update is skipped then.
                    // The indicator gets one segment per slide.
                    adapter?.setupItems(it)
                    binding.slideIndicator.setSlideCount(it.size)
                }
            }
        }
        val contentVisibleFlow = viewModel.getContentVisibleFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                contentVisibleFlow.collect {
                    binding.fwVp2Wizards.isVisible = it
                }
            }
        }

        val emptyStateFlow = viewModel.getEmptyStateFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                emptyStateFlow.collect {
                    binding.fwLlErrorContainer.isVisible = it
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startProgress()
    }

    override fun onPause() {
        // The timer is stopped before super so that no tick updates a paused screen.
        stopProgress()
        super.onPause()
    }

    override fun onDestroyView() {
        removeWindowFocusListener(activity?.window, windowFocusListener)
        // Releases the adapter with the view. Every later use goes through adapter?.
        adapter = null
        super.onDestroyView()
    }

    private fun setupPager() {
        adapter = SlidesAdapter(
            viewModel::onSlideSelected,
            ::onSlideButtonClick,
            viewModel::onButtonClick
        )
        binding.fwVp2Wizards.apply {
            adapter = this@WizardFragment.adapter
            setPageTransformer(SlidePageTransformer())
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // isDarkStyle picks both the indicator style and the close icon: a dark slide
                    // gets ic_slide_close_dark, any other gets ic_slide_close_light.
                    this@WizardFragment.adapter?.let { _adapter ->
                        binding.slideIndicator.setCurrentPosition(
                            position,
                            _adapter.isDarkStyle(position)
                        )
                        binding.closeButton.apply {
                            isVisible =
                                _adapter.isCloseButtonVisible(position)
                            setImageResource(
                                if (_adapter.isDarkStyle(position)) R.drawable.ic_slide_close_dark
                                else R.drawable.ic_slide_close_light
                            )
                        }
                    }
                }
            })
        }
    }

    private fun setupTouchListeners() {
        with(binding.slidesPagerParent) {
            // Holding a finger down freezes the progress, and lifting it resumes from the time
            // left.
            setOnDownTouchListener { stopProgress() }
            setOnUpTouchListener { startProgress() }
            setOnPrevClickListener { showPrevSlide() }
            setOnNextClickListener { showNextSlide() }
        }
    }

    // Resumes the countdown from the remaining slide time
    private fun startProgress() {
        // Cancelling first keeps at most one timer alive. Two live timers would both tick and both
        // call showNextSlide in onFinish.
        stopProgress()
        timer = object : CountDownTimer(slideDurationMs, SLIDE_DELTA_TIME_MS) {
            override fun onTick(millisUntilFinished: Long) {
                slideDurationMs = millisUntilFinished
                try {
                    // Progress is measured against the full duration, not the remaining start
                    // value. With 5250 ms left: (7000 - 5250) / 7000 = 0.25. If accessing binding
                    // throws IllegalStateException, the tick is only logged.
                    binding.slideIndicator.setProgress((SLIDE_DURATION_MS - millisUntilFinished).toFloat() / SLIDE_DURATION_MS)
                } catch (e: IllegalStateException) {
                    Timber.d(e.toString())
                }
            }

            override fun onFinish() {
                // Reset before advancing so that the next slide starts with a full countdown.
                slideDurationMs = SLIDE_DURATION_MS
                showNextSlide()
            }
        }.start()
    }

    private fun stopProgress() {
        timer?.cancel()
        timer = null
    }

    private fun showNextSlide() {
        adapter?.let { _adapter ->
            val currentPage = binding.fwVp2Wizards.currentItem
            // With 3 slides, currentItem 2 equals itemCount - 1, so the parent moves to the next
            // wizard instead of this pager turning a page.
            if (currentPage == _adapter.itemCount - 1) goToNextWizard()
            else {
                slideDurationMs = SLIDE_DURATION_MS
                // The page switch is posted to the pager's queue, while the timer restarts at once
                // with the full duration.
                binding.fwVp2Wizards.apply { post { setCurrentItem(currentPage + 1) } }
                startProgress()
            }
        }
    }

    /**
     * A slide button advances exactly like a tap on the next area or an expired timer.
     */
    private fun onSlideButtonClick(slide: Slide) {
        showNextSlide()
    }

    private fun showPrevSlide() {
        val currentPage = binding.fwVp2Wizards.currentItem
        // On the first slide, the parent's page decides: on its page 0 the current slide simply
        // restarts its countdown, otherwise the previous wizard is shown.
        if (currentPage == 0) {
            if (((parentFragment as WizardsPagerFragment).getCurrentPage() == 0)) {
                //если первый слайд первого визарда, игнорируем клик
                slideDurationMs = SLIDE_DURATION_MS
                startProgress()
            } else goToPrevWizard()
        } else {
            slideDurationMs = SLIDE_DURATION_MS
            binding.fwVp2Wizards.apply { post { setCurrentItem(currentPage - 1) } }
            startProgress()
        }
    }

    private fun goToNextWizard() {
        // Reset so that this fragment starts a full countdown if it is shown again.
        slideDurationMs = SLIDE_DURATION_MS
        (parentFragment as WizardsPagerFragment).nextPage()
    }

    private fun goToPrevWizard() {
        slideDurationMs = SLIDE_DURATION_MS
        (parentFragment as WizardsPagerFragment).previousPage()
    }

    override val viewBindingType: Class<WizardBinding> = WizardBinding::class.java

    override val viewModelType: Class<WizardViewModel> = WizardViewModel::class.java
}
