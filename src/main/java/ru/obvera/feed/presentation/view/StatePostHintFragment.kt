/*
 * Shows the hint post screen by supplying the layout, view model class, binding class and
 * data-binding variable id to BaseFragmentScreen, and by injecting its dependencies through
 * FeedComponent. The rest of its behaviour comes from the base screen and from the layout bound to
 * StatePostHintViewModel.
 */
package ru.obvera.feed.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.feed.BR
import ru.obvera.feed.FeedResources
import ru.obvera.feed.databinding.FragmentStatePostHintBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.StatePostHintViewModel

/**
 * UI компонент для отображения поста-подсказки
 */
class StatePostHintFragment :
    BaseFragmentScreen<StatePostHintViewModel, FragmentStatePostHintBinding>() {

    override var layoutResID: Int? = FeedResources.Layout.fragment_state_post_hint

    override val viewModelType: Class<StatePostHintViewModel>
        get() = StatePostHintViewModel::class.java

    override var viewModelBRVarId = BR.viewModel

    override fun inject() {
        // This needs an attached context, since requireContext throws otherwise.
        FeedComponent.create(requireContext()).inject(this)
    }

    override val viewBindingType: Class<FragmentStatePostHintBinding>
        get() = FragmentStatePostHintBinding::class.java
}
