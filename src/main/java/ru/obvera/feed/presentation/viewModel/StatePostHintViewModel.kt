package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.os.Bundle
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.feed.navigation.FeedCoordinator

/**
 * Вью модель подсказки.
 *
 * @property feedCoordinator координатор для роутинга на фичу.
 */
class StatePostHintViewModel @Inject constructor(
    private val feedCoordinator: FeedCoordinator
) : BaseViewModelScreen() {

    /**
     * Заголовок подсказки.
     */
    var title: String? = null

    /**
     * Текст подсказки.
     */
    var text: String? = null

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // getString gives null for a missing key, so title and text may stay null.
        title = args.getString("title")
        text = args.getString("text")
    }

    /**
     * Обработка подтверждения подсказки.
     */
    fun onConfirm() {
        // Only closes the hint; no result is passed back.
        feedCoordinator.closeHint()
    }
}
