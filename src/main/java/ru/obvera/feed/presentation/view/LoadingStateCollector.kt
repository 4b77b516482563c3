/*
 * Shows the error container for a true value and hides it for false.
 */
package ru.obvera.feed.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed.databinding.EqueueDetailsBinding

/**
 * Заполнитель стейта загрузки.
 *
 * @property binding Привязка элементов верстки к экрану.
 */
class LoadingStateCollector<T>(
    private val binding: EqueueDetailsBinding
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val isError = value as Boolean

        if (isError) {
            // Content is hidden only on error, and a false value leaves its visibility unchanged.
            binding.fedFlContent.visibility = View.GONE
        }

        binding.fedLlErrorContainer.root.visibility =
            if (isError) View.VISIBLE
            else View.GONE
    }
}
