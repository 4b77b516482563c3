/*
 * Shows a card for the "Очереди" feed section: dependencies come from FeedComponent, the layout
 * from WidgetEqueueBinding, and three view model flows drive the views, each collected inside
 * doInScopeRepeated. loadingFlow toggles the whole root, selectedFeedFlow fills the title, card
 * description and subtitle, and counterFlow shows or hides the "more" link. The retry button opens
 * the selected feed, the more link opens the feed list, and a refresh reloads feeds.
 */
package ru.obvera.feed.presentation.view

import android.view.View
import androidx.core.view.isVisible
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.feed.R
import ru.obvera.feed.databinding.WidgetEqueueBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.EqueueWidgetViewModel

/**
 * Виджет с данными от-в раздела "Очереди"
 */
class EqueueFragmentWidget : BaseFragmentWidget<EqueueWidgetViewModel, WidgetEqueueBinding>(),
    InjectableWidget {
    override val viewModelType: Class<EqueueWidgetViewModel>
        get() = EqueueWidgetViewModel::class.java
    override fun getViewBinding() = inflateBinding()
    override val viewBindingType: Class<WidgetEqueueBinding>
        get() = WidgetEqueueBinding::class.java

    fun inflateBinding(): WidgetEqueueBinding {
        return WidgetEqueueBinding.inflate(layoutInflater)
    }

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun onRefresh(isSwipeRefresh: Boolean?) {
        viewModel.loadFeeds()
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            retryButton.setOnClickListener(::onRetryClick)
            fewTvMore.setOnClickListener(::onMoreClick)
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.openSelectedFeed()
    }

    private fun onMoreClick(view: View) {
        viewModel.openFeeds()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated {
            viewModel.loadingFlow.collect {
                binding.root.isVisible = it
            }
        }

        doInScopeRepeated {
            viewModel.selectedFeedFlow.collect { feed ->
                with(binding) {
                    // Title and content description change only for a non-null title, so a null
                    // title keeps the previous text, while the subtitle is always assigned, even
                    // null.
                    feed?.title?.let {
                        title.text = it
                        card.contentDescription = it
                    }
                    subTitle.text = feed?.subTitle
                }
            }
        }

        doInScopeRepeated {
            viewModel.counterFlow.collect { counter ->
                if (counter > 0) {
                    showMoreLink(counter)
                } else {
                    hideMoreLink()
                }
            }
        }
    }

    private fun showMoreLink(counter: Int) {
        with(binding) {
            fewVDivider.isVisible = true
            fewTvMore.isVisible = true
            // Above 9 the link uses fixed text without a number; for counter 3 the format string
            // gets 3 plus the plural form chosen for 3, and 12 gives the fixed text.
            fewTvMore.text = if (counter > 9) fewTvMore.resources.getString(
                R.string.feed_list_widget_more_equeue
            ) else fewTvMore.resources.getString(
                R.string.feed_list_widget_more_equeue_f,
                counter,
                fewTvMore.resources.getQuantityString(
                    R.plurals.feed_list_widget_equeue,
                    counter
                )
            )
        }
    }

    private fun hideMoreLink() {
        with(binding) {
            fewVDivider.isVisible = false
            fewTvMore.isVisible = false
        }
    }

    /**
     * Hides the content and shows the shimmer; hideLoading swaps them back after its super call.
     */
    override fun showLoading(config: LoadingConfig) {
        with(binding) {
            fewSflShimmerRoot.isVisible = true
            fewLlContentContainer.isVisible = false
        }
    }

    override fun hideLoading() {
        super.hideLoading()

        with(binding) {
            fewSflShimmerRoot.isVisible = false
            fewLlContentContainer.isVisible = true
        }
    }

    companion object
}
