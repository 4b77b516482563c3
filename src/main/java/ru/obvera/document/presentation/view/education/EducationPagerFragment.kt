/*
 * Hosts the education screens as two tabs, "main" and "EGE", in a ViewPager2 linked to a
 * TabLayout. setUpViews builds the adapter, and the offer callback of both page widgets goes to
 * viewModel.onFinishClicked. Page selection and tab taps are reported to the view model for
 * tracking. The fragment also registers itself as ResultListener with both detail fragment
 * classes, so their results arrive in onResult and are shown as a snackbar.
 */
package ru.obvera.document.presentation.view.education

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.R
import ru.obvera.document.databinding.EducationPagerBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.education.EducationPagerViewModel
import ru.obvera.uicomponents.extensions.applyStatusBarStyle

/**
 * Контейнер экранов - «Основная информация», «Результаты ЕГЭ»
 */
class EducationPagerFragment :
    BaseFragmentScreen<EducationPagerViewModel, EducationPagerBinding>(),
    EducationMainDetailsFragment.ResultListener,
    EgeResultDetailsFragment.ResultListener {

    override val viewBindingType: Class<EducationPagerBinding>
        get() = EducationPagerBinding::class.java

    override val viewModelType: Class<EducationPagerViewModel>
        get() = EducationPagerViewModel::class.java

    override fun getViewBinding() = EducationPagerBinding.inflate(layoutInflater)

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration goes through the classes' companion functions, not through instances, and
        // runs again each time the view is created.
        EducationMainDetailsFragment.registerListener(this)
        EgeResultDetailsFragment.registerListener(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Both widgets get the same callback: the main widget receives it directly, and the EGE
        // widget receives it wrapped in a lambda, with the same effect.
        pagerAdapter = PagerAdapter(this) {
            viewModel.onFinishClicked()
        }
        with(binding) {
            // A tap on the toolbar's navigation icon is forwarded to viewModel.openNextScreen.
            toolbar.setNavigationOnClickListener {
                viewModel.openNextScreen()
            }
            with(viewPager) {
                // pagerAdapter was assigned just above, so this is its item count, 2, which keeps
                // both pages alive next to the visible one.
                offscreenPageLimit = pagerAdapter?.itemCount ?: 0
                adapter = pagerAdapter
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        currentPage = position
                        // Deferred until the pager has handled the page change
                        post {
                            // Rebinds the selected page, then reports its position through
                            // trackScreenEvent.
                            pagerAdapter?.notifyItemChanged(position)
                            viewModel.trackScreenEvent(position)
                        }
                    }
                })
                // The mediator asks for a title per position: 0 and 1 get their string resources,
                // and any other position throws IllegalStateException through error. attach links
                // the tabs to the pager.
                TabLayoutMediator(tabLayout, this) { tab, position ->
                    when (position) {
                        0 -> {
                            tab.text =
                                this@EducationPagerFragment.context?.getString(R.string.education_page_main)
                            // Tab taps are tracked by position through trackClickEvent, while
                            // swipes reach only the onPageSelected tracking.
                            tab.view.setOnClickListener {
                                viewModel.trackClickEvent(position)
                            }
                        }
                        1 -> {
                            tab.text =
                                this@EducationPagerFragment.context?.getString(R.string.education_page_ege)
                            tab.view.setOnClickListener {
                                viewModel.trackClickEvent(position)
                            }
                        }
                        else -> {
                            error("We don't expect more than 2 fragments by design")
                        }
                    }
                }.attach()
            }
        }
    }

    override fun styleStatusBar() {
        applyStatusBarStyle()
    }

    /**
     * Called by the detail fragments, which supply the message type and text for a SnackBarConfig
     * shown through UiMessages with this view model.
     */
    override fun onResult(snackBarTypeMessage: MessageType, title: String) {
        UiMessages.show(
            viewModel,
            SnackBarConfig(
                messageType = snackBarTypeMessage,
                text = title
            )
        )
    }

    /**
     * Builds both page fragments once, when the adapter is constructed. createFragment returns
     * those same instances by position, and a position outside 0..1 throws
     * IndexOutOfBoundsException from the list.
     */
    class PagerAdapter(fragment: Fragment, onClickOffer: () -> Unit) : FragmentStateAdapter(fragment) {
        private val fragments: List<Fragment> = listOf(
            EducationMainWidget(onClickOffer),
            EducationEgeWidget { onClickOffer() }
        )

        override fun getItemCount(): Int = fragments.size

        override fun createFragment(position: Int): Fragment = fragments[position]
    }

    /**
     * Null until setUpViews runs; after that, the adapter used by the pager.
     */
    private var pagerAdapter: PagerAdapter? = null
    private var currentPage = 0

    companion object
}
