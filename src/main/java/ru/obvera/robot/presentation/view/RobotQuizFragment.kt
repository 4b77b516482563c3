/*
 * Connects the chat feed to RobotQuizViewModel. Adapter clicks, the send and restart buttons and a
 * scroll listener feed the view model, while its orders flow fills the adapter. setUpViews
 * connects the socket and then starts observing. onDestroy submits orders and disconnects only
 * when isRemoving is true, so a configuration change skips both calls.
 */
package ru.obvera.robot.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.robot.databinding.FragmentRobotQuizBinding
import ru.obvera.robot.di.RobotComponent
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot.presentation.adapter.RobotMessagesAdapter
import ru.obvera.robot.presentation.viewmodel.RobotQuizViewModel
import ru.obvera.robot_api.websockets.model.QueryInputType
import ru.obvera.uicomponents.data.RecyclerViewState

/**
 * Экран чата-помощника: лента сообщений (прокрутка к её началу догружает более старые), поле вопроса и начало
 * сессии заново. Сокет подключается с экраном, закрывается, пока экран в фоне, и подключается вновь по возвращении;
 * уходя, экран отдаёт ленту и заказы и отключает сокет.
 */
class RobotQuizFragment : BaseFragmentScreen<RobotQuizViewModel, FragmentRobotQuizBinding>() {

    override val viewModelType: Class<RobotQuizViewModel>
        get() = RobotQuizViewModel::class.java

    override val viewBindingType: Class<FragmentRobotQuizBinding>
        get() = FragmentRobotQuizBinding::class.java

    override fun getViewBinding(): FragmentRobotQuizBinding = FragmentRobotQuizBinding.inflate(layoutInflater)

    /**
     * The lambdas reach viewModel only when a row is clicked. An order item opens a URL built as
     * link?target=target, so link "/order/1" with target "5" becomes "/order/1?target=5".
     */
    private val messagesAdapter = RobotMessagesAdapter(
        { position, tabId -> viewModel.onItemClicked(position, null, tabId) },
        { position, item -> viewModel.openOrder(position, "${item.link}?target=${item.target}", item.label, item) }
    )

    override fun inject() {
        RobotComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.robotMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.robotMessages.adapter = messagesAdapter
        binding.robotMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires only on an upward scroll (dy < 0) that has reached the very top, meaning
                // the list cannot scroll further up.
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) viewModel.setRecyclerState(RecyclerViewState.IN_TOP)
            }
        })
        binding.robotRestart.setOnClickListener { viewModel.restartSession() }
        binding.robotSend.setOnClickListener {
            val text = binding.robotInput.text?.toString().orEmpty().trim()
            // Blank input is never sent. The field is cleared only when sendQuery returns true, so
            // a rejected query keeps its text for another try.
            if (text.isNotEmpty() && viewModel.sendQuery(text, QueryInputType.SEND)) binding.robotInput.text?.clear()
        }
        viewModel.connectSocket()
        viewModel.startObserving()
    }

    override fun onResume() {
        super.onResume()
        viewModel.reconnectSocket()
    }

    override fun onPause() {
        super.onPause()
        viewModel.pauseSocket()
    }

    override fun onDestroy() {
        if (isRemoving) {
            viewModel.submitOrders()
            viewModel.disconnectSocket()
        }
        super.onDestroy()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // Kept across emissions within one run of the block, so each list can be compared with
            // the one shown before it. For example, if 20 messages are shown and 30 older ones
            // arrive with the same last message, the list grows to 50 and is positioned at 50
            // minus viewModel.scrollPosition with zero offset.
            var newest: RobotMessage? = null
            viewModel.orders.collect { messages ->
                messagesAdapter.submit(messages)
                // Older messages loaded above leave the newest one last: the message at the top before the load stays there;
                // a new message scrolls to the end
                if (newest != null && messages.lastOrNull() == newest) (binding.robotMessages.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(messages.size - viewModel.scrollPosition.value, 0)
                else if (messages.isNotEmpty()) binding.robotMessages.scrollToPosition(messages.size - 1)
                // Updated only after scrolling, so the check above always compares against the
                // previous list.
                newest = messages.lastOrNull()
            }
        }
    }

    companion object {
        /**
         * Factory's constructor is internal, so code outside this module creates the screen
         * through this shared instance.
         */
        val factory = Factory()
    }

    class Factory internal constructor() {
        fun create(): RobotQuizFragment = RobotQuizFragment()
    }
}
