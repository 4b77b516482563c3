/*
 * Shows FAQ questions as a stack of pages in a horizontal ViewPager2 that the user cannot swipe,
 * and appends and selects each newly opened question as the last page. Questions arrive from the
 * view model's addedQuestion flow, from child pages calling addItem through ViewPagerHolder, and
 * from the activity-level search result. The openFaqItem calls are forwarded to the view model. A
 * page-change callback shows a toolbar back arrow on any page after the first, and tapping it
 * steps both the adapter and the view model back. The adapter is detached in onPause and
 * reattached in onResume, and resumePosition carries the current page index across that gap.
 */
package ru.obvera.faq.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.faq.R
import ru.obvera.faq.databinding.FaqQuestionDetailPagerBinding
import ru.obvera.faq.di.FaqComponentHolder
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.model.FaqModel
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.adapter.FaqDetailPagerAdapter
import ru.obvera.faq.presentation.viewmodel.FaqQuestionDetailPagerViewModel
import ru.obvera.faq.presentation.viewmodel.FaqQuestionListener

class FaqQuestionDetailPagerFragment :
    BaseFragmentScreen<FaqQuestionDetailPagerViewModel, FaqQuestionDetailPagerBinding>(),
    ViewPagerHolder,
    FaqQuestionListener {

    companion object {

        /**
         * Used as offscreenPageLimit, so pages up to this many positions on either side of the
         * current one stay created rather than being rebuilt as the user moves back and forth.
         */
        const val LIMIT_OFF_SCREEN = 100
    }

    override val viewModelType = FaqQuestionDetailPagerViewModel::class.java

    override val viewBindingType = FaqQuestionDetailPagerBinding::class.java


    /**
     * Built lazily on first use. The adapter is tied to the fragment's lifecycle, so it outlives
     * any single view and can be reused when the view is recreated.
     */
    private val adapter by lazy { FaqDetailPagerAdapter(childFragmentManager, lifecycle) }

    /**
     * Index of the page in view when the fragment was last paused. It starts at 0, onPause writes
     * it and onResume selects it again.
     */
    private var resumePosition = 0

    override fun getViewBinding(): FaqQuestionDetailPagerBinding =
        FaqQuestionDetailPagerBinding.inflate(LayoutInflater.from(requireContext()))

    override fun inject() = FaqComponentHolder.create(requireContext()).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Gives the adapter a weak handle to this fragment, so the adapter can reach it without
        // keeping it alive.
        adapter.parent = WeakReference(this)
        binding.viewPager.registerOnPageChangeCallback(onPageChangeListener)
        // Opens the question picked on the search screen
        activity?.supportFragmentManager?.setFragmentResultListener("faq_search_result_key", viewLifecycleOwner) { _, bundle ->
            bundle.getParcelable<FaqModel>("faq_search_result")?.let {
                // The id-and-category overload needs both values, so a search result missing
                // either one is ignored.
                if (it.faqId != null && it.categoryCode != null) {
                    openFaqItem(it.faqId, it.categoryCode)
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val addedQuestion = viewModel.addedQuestion
        val addedQuestionOwner = viewLifecycleOwner
        // Both flows are collected while the view lifecycle is at least CREATED, and null
        // emissions are skipped.
        addedQuestionOwner.lifecycleScope.launch {
            addedQuestionOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                addedQuestion.collect { faqModel: FaqModel? ->
                    faqModel?.let {
                        adapter.addItem(it)
                        activity?.runOnUiThread {
                            // Passing itemCount, one past the last index, lands on the page just
                            // appended because ViewPager2 clamps the target to the last item.
                            // False skips the scroll animation.
                            binding.viewPager.setCurrentItem(adapter.itemCount, false)
                        }
                    }
                }
            }
        }
        val foundPosition = viewModel.foundPosition
        val foundPositionOwner = viewLifecycleOwner
        foundPositionOwner.lifecycleScope.launch {
            foundPositionOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                foundPosition.collect { position: Int? ->
                    position?.let {
                        activity?.runOnUiThread {
                            // Selects the page one after the emitted index, so an emitted 2 shows
                            // page 3.
                            binding.viewPager.setCurrentItem(it + 1, false)
                        }
                    }
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        setUpPager()
        setUpListeners()
    }

    private fun setUpListeners() {
        binding.closeButton.setOnClickListener {
            viewModel.close()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the adapter that onPause removed, then reapplies the saved index without
        // animation.
        binding.viewPager.adapter = adapter
        binding.viewPager.setCurrentItem(resumePosition, false)
    }

    override fun onPause() {
        super.onPause()
        if (binding != null) {
            // The index is read before the adapter is detached, while the pager still reports the
            // page in view.
            resumePosition = binding.viewPager.currentItem
            binding.viewPager.adapter = null
        }
    }

    override fun addItem(item: FaqQuestionItem) {
        adapter.addItem(FaqModel(item))
        // Rebinds the adapter so the pager is attached to it before the newest page is selected.
        binding.viewPager.adapter = adapter
        activity?.runOnUiThread {
            binding.viewPager.setCurrentItem(adapter.itemCount, false)
        }
    }

    private fun setUpPager() {
        with(binding) {
            // Swiping is off, so pages change only through code: opening a question appends and
            // selects a page, and the toolbar arrow steps back.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = adapter
            viewPager.offscreenPageLimit = LIMIT_OFF_SCREEN
            viewPager.registerOnPageChangeCallback(onPageChangeListener)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(onPageChangeListener)
        super.onDestroyView()
    }

    private val onPageChangeListener: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 hides the back arrow because nothing lies behind it, and every later page
                // shows it.
                backBtnVisible(position != 0)
            }
        }
    }

    private fun backBtnVisible(visible: Boolean): Toolbar = binding.fpfdToolbar.apply {
        if (visible) {
            // The drawable is set only when no icon is present, so moving between later pages
            // doesn't reload it.
            if (navigationIcon == null) {
                setNavigationIcon(R.drawable.ic_arrow_left_gray)
            }
            setNavigationOnClickListener {
                // Each tap steps the adapter back and also calls removeBack, so the pages and the
                // view model move back together.
                adapter.back()
                viewModel.removeBack()
            }
        } else {
            navigationIcon = null
            setNavigationOnClickListener(null)
        }
    }

    /**
     * Only forwards to the view model; the other two overloads below do the same.
     */
    override fun openFaqItem(faq: FaqQuestionItem, from: FaqFromType?) = viewModel.openFaqItem(faq, from)

    override fun openFaqItem(id: String, categoryCode: String) = viewModel.openFaqItem(id, categoryCode)

    override fun openFaqItem(id: String) = viewModel.openFaqItem(id)
}
