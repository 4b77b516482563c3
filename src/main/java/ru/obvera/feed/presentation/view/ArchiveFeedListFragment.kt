/*
 * Displays the archive tab's event list by hosting a feed widget in a child container, set to the
 * ARCHIVE filter and the view model's current filters. The base screen receives the view model and
 * binding types from this class, and dependencies are injected through FeedComponent. Both the
 * toolbar navigation button and Back open the filter screen.
 */
package ru.obvera.feed.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.feed.R
import ru.obvera.feed.data.model.FeedFilter
import ru.obvera.feed.databinding.FeedListBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.ArchiveFeedListViewModel
import ru.obvera.feed.factory.widget.setUpWidget

/**
 * Фрагмент вкладки архив для отображения списка мероприятий с фильтрацией.
 */
class ArchiveFeedListFragment: BaseFragmentScreen<ArchiveFeedListViewModel, FeedListBinding>() {

    override fun getViewBinding(): FeedListBinding {
        return FeedListBinding.inflate(layoutInflater)
    }

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override val viewModelType: Class<ArchiveFeedListViewModel>
        get() = ArchiveFeedListViewModel::class.java
    override val viewBindingType: Class<FeedListBinding>
        get() = FeedListBinding::class.java

    override fun setUpViews() {
        super.setUpViews()
        binding.toolbar.setNavigationOnClickListener {
            viewModel.openFilterScreen()
        }

        // The filters value is read once, when the views are set up, and passed to the widget at
        // that moment.
        childFragmentManager.setUpWidget(
            R.id.fafl_fcv_feed_list_widget,
            FeedFilter.ARCHIVE,
            viewModel.filters.value
        )
    }

    /**
     * Back is sent to the filter screen, just like the toolbar button, and returning true reports
     * the press as handled.
     */
    override fun onBackPressed(): Boolean {
        viewModel.openFilterScreen()
        return true
    }
}
