package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PayFragmentBinding

/**
 * Помогает изменить видимость баннера при обновлении этого значения
 */
class BannerVisibilityEmitter(
    private val binding: PayFragmentBinding
) : FlowCollector<Boolean> {

    /**
     * Выставить видимость баннера
     */
    override suspend fun emit(value: Boolean) {
        // False sets the banner root to GONE, so it takes no layout space. True makes it VISIBLE.
        binding.fpIncBannerMir.root.isVisible = value
    }
}
