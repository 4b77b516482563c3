package ru.obvera.feed.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.feed.R
import ru.obvera.feed.data.FeedItem
import ru.obvera.feed.domain.Message
import ru.obvera.feed.presentation.viewModel.GepsDetailsViewModel

internal class GepsDetailsFragment : AbstractMessagesFragment<GepsDetailsViewModel>(GepsDetailsViewModel::class.java) {

    private var isArchived = false

    private val errorView: View
        get() = requireView().findViewById(R.id.errorView)

    private val progress: View
        get() = requireView().findViewById(R.id.progress)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner

        viewModel.messages.collectWithLifecycle(owner) { messages ->
            if (messages?.first.isNullOrEmpty()) {
                showErrorState()
            } else {
                // Set once the first non-empty list arrives and never reset, so a later isError of
                // true no longer hides the shown messages behind the error view.
                isArchived = true
                viewModel.handleMessage(
                    messages?.first?.firstOrNull { it.outerPayData != null })
                messages?.let { showMessages(it) }
            }
        }

        viewModel.isLoading.collectWithLifecycle(owner) {
            // A false value leaves the spinner up; isError or messages hide it.
            if (it) {
                showProgress()
            }
        }

        viewModel.isError.collectWithLifecycle(owner) {
            // ошибку показываем, только если сообщения ещё не получены
            if (it == true && !isArchived) {
                showErrorState()
            }
            if (it == false) {
                showContent()
            }
        }

        viewModel.isOffline.collectWithLifecycle(owner) {
            if (it == true) {
                UiMessages.show(
                    viewModel,
                    SnackBarConfig(MessageType.ERROR, R.string.toast_offline_text)
                )
            }
        }

        viewModel.feedItem.collectWithLifecycle(owner) {
            onPaymentTotalChanged(it)
        }
    }

    /** Сбор потока, пока жизненный цикл владельца не ниже [state] */
    private inline fun <T> Flow<T>.collectWithLifecycle(
        owner: LifecycleOwner,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        crossinline action: suspend (T) -> Unit
    ) {
        owner.lifecycleScope.launch {
            // Collection is cancelled when the owner drops below state and restarts from scratch
            // when it returns, so a flow that replays its value runs action again.
            owner.repeatOnLifecycle(state) {
                collect { action(it) }
            }
        }
    }

    private fun showMessages(messages: Pair<List<Message>?, *>) {
        showContent()
    }

    private fun onPaymentTotalChanged(uiItem: FeedItem) {
    }

    private fun showProgress() {
        progress.isVisible = true
        errorView.isVisible = false
    }

    private fun showContent() {
        progress.isVisible = false
        errorView.isVisible = false
    }

    private fun showErrorState() {
        errorView.isVisible = true
        progress.isVisible = false
    }
}
