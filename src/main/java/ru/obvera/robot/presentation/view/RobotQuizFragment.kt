package ru.obvera.robot.presentation.view

import androidx.recyclerview.widget.LinearLayoutManager
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.robot.databinding.FragmentRobotQuizBinding
import ru.obvera.robot.di.RobotComponent
import ru.obvera.robot.presentation.adapter.RobotMessagesAdapter
import ru.obvera.robot.presentation.viewmodel.RobotQuizViewModel
import ru.obvera.robot_api.websockets.model.QueryInputType

/**
 * Экран чата-помощника: лента сообщений и поле вопроса.
 */
class RobotQuizFragment : BaseFragmentScreen<RobotQuizViewModel, FragmentRobotQuizBinding>() {

    override val viewModelType: Class<RobotQuizViewModel>
        get() = RobotQuizViewModel::class.java

    override val viewBindingType: Class<FragmentRobotQuizBinding>
        get() = FragmentRobotQuizBinding::class.java

    override fun getViewBinding(): FragmentRobotQuizBinding = FragmentRobotQuizBinding.inflate(layoutInflater)

    private val messagesAdapter = RobotMessagesAdapter { position, tabId -> viewModel.onItemClicked(position, null, tabId) }

    override fun inject() {
        RobotComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.robotMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.robotMessages.adapter = messagesAdapter
        binding.robotSend.setOnClickListener {
            val text = binding.robotInput.text?.toString().orEmpty().trim()
            if (text.isNotEmpty() && viewModel.sendQuery(text, QueryInputType.SEND)) binding.robotInput.text?.clear()
        }
        viewModel.startObserving()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.orders.collect { messages ->
                messagesAdapter.submit(messages)
                if (messages.isNotEmpty()) binding.robotMessages.scrollToPosition(messages.size - 1)
            }
        }
    }

    companion object {
        val factory = Factory()
    }

    class Factory internal constructor() {
        fun create(): RobotQuizFragment = RobotQuizFragment()
    }
}
