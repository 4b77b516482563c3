/*
 * Hosts wizard pages in a ViewPager2 with swiping turned off, so pages change only through
 * nextPage, previousPage and state updates. onViewCreated builds the adapter. It then either asks
 * the view model to load wizards by Mnemonic or hands it a parcelled list with a start position.
 * observeViewModel pushes each emitted list into the adapter and jumps to its initial page. It
 * also shows or hides the pager from welcomeWithWizards. Stepping past either end of the pages
 * calls viewModel.proceed.
 */
package ru.obvera.stories.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.AggregatedTransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.stories.databinding.FragmentWizardsPagerBinding
import ru.obvera.stories.di.StoriesComponent
import ru.obvera.stories.presentation.adapter.WizardsPagerAdapter
import ru.obvera.stories.presentation.viewmodel.WizardsPagerViewModel
import ru.obvera.stories_api.data.models.Mnemonic
import ru.obvera.stories_api.data.models.WizardItem
import ru.obvera.stories_api.data.models.WizardItemList
import ru.obvera.uicomponents.extensions.applyStatusBarPadding
import ru.obvera.uicomponents.extensions.applyStatusBarStyle

/**
 * Контейнер для страниц визарда.
 */
class WizardsPagerFragment : BaseFragmentScreen<WizardsPagerViewModel, FragmentWizardsPagerBinding>() {

    override val viewBindingType = FragmentWizardsPagerBinding::class.java
    override val viewModelType = WizardsPagerViewModel::class.java
    private var pagerAdapter: WizardsPagerAdapter? = null

    /**
     * The getter builds a new aggregator on every read; nothing is cached.
     */
    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator { setupAnimations() }


    override fun inject() = StoriesComponent.create(requireContext()).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // If the "isStart" key is missing, getBoolean yields false.
        val startPage = args.getBoolean("isStart")

        pagerAdapter = WizardsPagerAdapter(
            childFragmentManager,
            isStart = startPage,
            viewLifecycleOwner.lifecycle
        )
        binding.fwpVp2Slides.isUserInputEnabled = false
        binding.fwpVp2Slides.adapter = pagerAdapter

        // A Mnemonic argument takes priority. If it is absent or of another type, the "wizards"
        // list is used instead. If that is absent too, no wizard data reaches the view model from
        // here.
        val mnemonic = args.getSerializable("mnemonic") as? Mnemonic
        if (mnemonic != null) {
            viewModel.loadWizards(mnemonic)
        } else {
            val wizards = args.getParcelableArrayList<WizardItem>("wizards")
            wizards?.let {
                // If "position" is missing, getInt yields 0, so the first page is used.
                viewModel.setWizards(WizardItemList(it, args.getInt("position")))
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val wizardsState = viewModel.wizardsState
        val wizardsOwner = viewLifecycleOwner
        wizardsOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            wizardsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                wizardsState.collect {
                    // The adapter receives the new pages before the jump is scheduled.
                    pagerAdapter?.setWizards(it.wizards)
                    val pager = binding.fwpVp2Slides
                    // post runs the jump on a later main-thread pass, after the adapter update.
                    // Passing false makes the pager jump straight to the page without animating.
                    pager.post {
                        pager.setCurrentItem(it.initialPosition, false)
                    }
                }
            }
        }
        val welcomeWithWizards = viewModel.welcomeWithWizards
        val welcomeOwner = viewLifecycleOwner
        welcomeOwner.lifecycleScope.launch {
            welcomeOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                welcomeWithWizards.collect { withWizard ->
                    binding.fwpVp2Slides.isVisible = withWizard
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        styleStatusBar()
    }

    /**
     * Обработать переход на следующую страницу визарда
     */
    fun nextPage() {
        pagerAdapter?.let { adapter ->
            binding.fwpVp2Slides.apply {
                val page = currentItem

                // With 3 pages, on page 2 this calls proceed; on page 1 it scrolls to page 2 with
                // the default smooth scroll.
                if (page == adapter.itemCount - 1)
                    viewModel.proceed()
                else
                    setCurrentItem(page + 1)
            }
        }
    }

    /**
     * Обработать переход на предыдущую страницу визарда
     */
    fun previousPage() {
        binding.fwpVp2Slides.apply {
            val page = currentItem

            // Going back from page 0 calls the same proceed as finishing from the last page.
            if (page == 0)
                viewModel.proceed()
            else
                setCurrentItem(page - 1)
        }
    }

    /**
     * Получить данные об активной странице визарда
     * @return текущая страница, начиная с 0
     */
    fun getCurrentPage() = binding.fwpVp2Slides.currentItem

    override fun onDestroyView() {
        // After this, nextPage does nothing until a new view creates a new adapter.
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun getViewBinding() = FragmentWizardsPagerBinding.inflate(layoutInflater)

    /** Лента визардов сменяет экран плавно. */
    private fun AggregatedTransitionAnimator.AnimationAggregator.setupAnimations() = addTransition()

    /**
     * Because onResume calls this, the status bar style and root padding are applied again each
     * time the screen resumes.
     */
    override fun styleStatusBar() {
        applyStatusBarStyle()
        applyStatusBarPadding(binding.root)
    }

}
