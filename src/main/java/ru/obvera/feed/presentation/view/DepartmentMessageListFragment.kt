/*
 * Shows a department request's message thread with a reply input, backed by
 * DepartmentMessageListViewModel. setUpViews passes user actions (navigation, send, text edits,
 * menu taps) to the view model. observeViewModel collects four view model flows, each in its own
 * coroutine bound to the view lifecycle. Their values refill the list, enable the send button,
 * reset the input after sending and show or hide the input. The lazy adapter reads binding only
 * when an item is tapped, so taps rely on the view still existing.
 */
package ru.obvera.feed.presentation.view

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.feed.FeedResources
import ru.obvera.feed.databinding.FragmentDepartmentMessageListBinding
import ru.obvera.feed.databinding.ItemDepartmentMessageOutBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.adapter.MessageListAdapter
import ru.obvera.feed.presentation.adapter.viewholder.MessageViewHolder
import ru.obvera.feed.presentation.viewModel.DepartmentMessageListViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.onTextChanged
import ru.obvera.uicomponents.extensions.setupAdapter

/**
 * Фрагмент чата обращения
 */
class DepartmentMessageListFragment : BaseFragmentScreen<DepartmentMessageListViewModel, FragmentDepartmentMessageListBinding>() {

    /**
     * Created on first use in setUpViews. The callback finds the holder at the tapped position. It
     * opens the menu, anchored to the status icon, only for outgoing message items; an incoming
     * item or a holder not currently laid out does nothing.
     */
    private val adapter by lazy {
        MessageListAdapter { position ->
            val holder = binding.fdmlRvMessages.findViewHolderForAdapterPosition(position) as? MessageViewHolder
            (holder?.itemViewBinding as? ItemDepartmentMessageOutBinding)?.let {
                viewModel.showMessageMenu(it.idmoIvStatus, position)
            }
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so this must run after attachment.
     */
    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // The toolbar navigation button opens the message history through the view model
            // instead of popping this screen.
            binding.toolbar.setNavigationOnClickListener { viewModel.openMessageHistory() }
            fdmlRvMessages.addItemDecoration(
                SpacingItemDecoration(
                    bottom = resources.getDimensionPixelSize(FeedResources.dimen.padding10),
                    start = resources.getDimensionPixelSize(FeedResources.dimen.padding16),
                    end = resources.getDimensionPixelSize(FeedResources.dimen.padding10),
                    topExtraSpaceForChange = resources.getDimensionPixelSize(FeedResources.dimen.padding20),
                    bottomExtraSpaceForChange = resources.getDimensionPixelSize(FeedResources.dimen.padding20)
                )
            )
            fdmlRvMessages.setupAdapter(adapter)
            fdmlIncInput.sendButton.setOnClickListener { viewModel.sendMessage() }
            fdmlIncInput.replayText.run {
                maxLines = resources.getInteger(FeedResources.integer.max_input_lines)
                // Each edit is pushed to the view model, whose replyText flow comes back below to
                // toggle the send button.
                onTextChanged { viewModel.onReplyTextChanged(it) }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            val messagesFlow = messages
            val messagesOwner = viewLifecycleOwner
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return. The same pattern is repeated for each flow below.
            messagesOwner.lifecycleScope.launch {
                messagesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    messagesFlow.collect {
                        val messageList = binding.fdmlRvMessages
                        adapter.setupItems(it)
                        // The empty check avoids scrolling to index -1. post defers the scroll
                        // until after the adapter update is applied; with 5 messages it scrolls to
                        // position 4, the newest.
                        if (it.isNotEmpty()) messageList.post {
                            messageList.scrollToPosition(it.size - 1)
                        }
                        setContentVisible(it.isNotEmpty())
                    }
                }
            }
            val replyTextFlow = replyText
            val replyTextOwner = viewLifecycleOwner
            replyTextOwner.lifecycleScope.launch {
                replyTextOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    replyTextFlow.collect {
                        // Whitespace-only text such as "  " counts as blank and keeps sending
                        // disabled.
                        binding.fdmlIncInput.sendButton.isEnabled = it.isNotBlank()
                    }
                }
            }
            // Null statuses are dropped. The block given to handle clears the input and hides the
            // keyboard; activity?. skips the keyboard step when the fragment is detached.
            val sendStatusFlow = sendStatus.filterNotNull()
            val sendStatusOwner = viewLifecycleOwner
            sendStatusOwner.lifecycleScope.launch {
                sendStatusOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    sendStatusFlow.collect {
                        it.handle {
                            binding.fdmlIncInput.replayText.text?.clear()
                            activity?.hideKeyboard()
                        }
                    }
                }
            }
            val allowSendMessagesFlow = allowSendMessages
            val allowSendMessagesOwner = viewLifecycleOwner
            allowSendMessagesOwner.lifecycleScope.launch {
                allowSendMessagesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    allowSendMessagesFlow.collect {
                        binding.fdmlIncInput.root.isVisible = it
                    }
                }
            }
        }
    }

    /**
     * The list and the info group always get opposite visibility, so the info group shows only
     * when there are no messages.
     */
    private fun setContentVisible(isVisible: Boolean) = with(binding) {
        fdmlRvMessages.isVisible = isVisible
        fdmlGrpInfo.isGone = isVisible
    }

    override val viewModelType: Class<DepartmentMessageListViewModel> = DepartmentMessageListViewModel::class.java

    override fun getViewBinding(): FragmentDepartmentMessageListBinding {
        return FragmentDepartmentMessageListBinding.inflate(layoutInflater)
    }

    override val viewBindingType: Class<FragmentDepartmentMessageListBinding>
        get() = FragmentDepartmentMessageListBinding::class.java
}
