package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PayFragmentBinding

/**
 * Помогает изменить видимость карточки подсказки при обновлении этого значения
 */
class HintCardVisibilityEmitter(
    private val binding: PayFragmentBinding
) : FlowCollector<Boolean> {

    /**
     * Выставить видимость карточки подсказки
     */
    override suspend fun emit(value: Boolean) {
        // False sets the hint card to GONE and frees its layout space. True sets it VISIBLE.
        binding.fpMcvHint.isVisible = value
    }
}
