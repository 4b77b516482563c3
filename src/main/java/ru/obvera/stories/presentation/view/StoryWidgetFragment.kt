/*
 * Shows the stories widget. The base widget fragment inflates fragment_widget_story and binds
 * StoriesWidgetViewModel to the layout under BR.viewModel. Once the view exists, the stories tab
 * list gets item spacing and an adapter whose clicks are routed to the view model.
 */
package ru.obvera.stories.presentation.view

import android.os.Bundle
import android.view.View

import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.stories.BR
import ru.obvera.stories.R
import ru.obvera.stories.databinding.FragmentWidgetStoryBinding
import ru.obvera.stories.di.StoriesComponent
import ru.obvera.stories.presentation.adapter.StoriesTabsAdapter
import ru.obvera.stories.presentation.viewmodel.StoriesWidgetViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.bindAdapter

class StoryWidgetFragment : BaseFragmentWidget<StoriesWidgetViewModel, FragmentWidgetStoryBinding>() {

    override var layoutResID: Int? = R.layout.fragment_widget_story
    override val viewModelType = StoriesWidgetViewModel::class.java
    override val viewBindingType = FragmentWidgetStoryBinding::class.java
    override var viewModelBRVarId: Int = BR.viewModel

    override fun inject() = StoriesComponent.create(requireContext()).inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each dimension float is truncated to whole pixels by toInt. The same padding_xxnormal
        // value is used for both top and bottom.
        binding.storiesTabs.addItemDecoration(
            SpacingItemDecoration(
                end = resources.getDimension(R.dimen.padding_normal).toInt(),
                top = resources.getDimension(R.dimen.padding_xxnormal).toInt(),
                bottom = resources.getDimension(R.dimen.padding_xxnormal).toInt()
            )
        )
        setupTabs()
    }

    /**
     * The click lambda ignores the clicked item and passes on only its position, so openStory
     * picks the story by index.
     */
    private fun setupTabs() {
        binding.storiesTabs.bindAdapter(
            StoriesTabsAdapter { _, position -> viewModel.openStory(position) }
        )
    }

}
