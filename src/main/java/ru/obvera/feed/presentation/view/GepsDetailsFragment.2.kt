package ru.obvera.feed.presentation.view

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.openFile
import ru.obvera.feed.R
import ru.obvera.feed.databinding.GepsDetailsBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.adapter.MessageListAdapter2
import ru.obvera.feed.presentation.viewModel.GepsDetailsViewModel

/**
 * Each read of viewBinding inflates a new binding, since the getter has no cache.
 */
class GepsDetailsFragment : BaseFragmentScreen<GepsDetailsViewModel, GepsDetailsBinding>() {

    override val viewModelType: Class<GepsDetailsViewModel> = GepsDetailsViewModel::class.java

    /** Адаптер для сообщений */
    private var messageAdapter: MessageListAdapter2? = null

    /** Текущий индекс вложения */
    private var attachmentIndex = 0

    /** Рализация компонента */
    override fun inject() {

        FeedComponent.builder(requireContext())
            .inject(this)
    }

    override val viewBinding: GepsDetailsBinding
        get() = GepsDetailsBinding.inflate(layoutInflater)

    override val viewBindingType: Class<GepsDetailsBinding>
        get() = GepsDetailsBinding::class.java

    companion object {
        /**
         * Used both as the fragment result request key and as the bundle key for the error text.
         */
        const val SIGNATURE_ERROR_CHECK = "signature_error_check"
    }

    /** Создание адаптера сообщений */
    override fun setUpViews() {

        super.setUpViews()

        // Nullable until setUpViews runs, so the safe calls below do nothing before then.
        messageAdapter = MessageListAdapter2(
            viewModel::handlePayOption,
            viewModel::startDownloadInvoice
        ) {
            // The trailing lambda reports a failed call request as an error message.
            viewModel.showMessage(R.string.geps_error_call_reqeuest, MessageType.ERROR)
        }
    }

    /** Подписка на данные ViewModel */
    override fun observeViewModel() {

        super.observeViewModel()

        /** Ошибка проверки подписи приходит в результате фрагмента */
        setFragmentResultListener(SIGNATURE_ERROR_CHECK) { _, bundle ->
            bundle.getString(SIGNATURE_ERROR_CHECK)?.let {
                viewModel.showMessage(it, MessageType.ERROR)
            }
        }

        doInScopeRepeated {

            // Nothing reaches the adapter until the download subscriber reports ready. A false
            // value leaves the shown list unchanged.
            viewModel.messagesFlow.collect { messages ->
                viewModel.isDownloadSubscriber.collect { isReady ->
                    if (isReady) {
                        /** устанавливаем сообщения для показа */
                        messageAdapter?.setBill(viewModel.billFlowReadOnly.value)
                        messageAdapter?.setupItems(messages.first)

                        /** если есть, то устанавливаем индекс вложение для показа */
                        messages.second?.let {
                            // Only a positive index replaces the stored one. Null, zero or
                            // negative keep the previous value, which starts at 0.
                            if (it > 0) attachmentIndex = it
                        }
                    }
                }
            }
        }

        /** Подписка на открытие файла */
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so files
            // are not opened while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.openFlow.collect { event ->
                    event.handle {
                        // If opening fails, the view model is told through onOpenFileError.
                        openFile(it.first, it.second) { viewModel.onOpenFileError() }
                    }
                }
            }
        }
    }
}
