package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.payment.databinding.FsspPaymentBinding

/**
 * View реализация элемента формы "ФССП"
 */
class FsspPaymentWidget {

    /**
     * Метод отображения элемента.
     *
     * @param lifecycleOwner  Реализация интерфейса [LifecycleOwner].
     * @param flow [Flow] с типом данных [Boolean], которые служат для скрытия или показа элемента.
     * @param state [Lifecycle.State], который необходим для метода repeatOnLifecycle().
     * @param binding [FsspPaymentBinding] - отображение разметки элемента с помощью ViewBinding.
     *
     */
    fun invoke(
        lifecycleOwner: LifecycleOwner,
        flow: Flow<Boolean>,
        state: Lifecycle.State,
        binding: FsspPaymentBinding
    ) {
        // Collection runs in the owner's lifecycleScope, so it is cancelled for good when the
        // owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the lifecycle drops below state and starts again from the
            // flow's beginning each time it returns to state.
            lifecycleOwner.repeatOnLifecycle(state) {
                // Each emitted value overwrites the visibility, so the latest value wins.
                flow.collect { isVisible ->
                    binding.vcpfPpvGroupTarget.isVisible = isVisible
                }
            }
        }
    }
}
