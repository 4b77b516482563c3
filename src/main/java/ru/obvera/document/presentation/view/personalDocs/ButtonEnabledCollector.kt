package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Коллектор флага доступности кнопки.
 *
 * @param viewLifecycle владелец жизненного цикла
 * @param state состояние жизненного цикла [viewLifecycle], в котором [flow] будет подписан
 * @param flow экземпляр [Flow], состояние которого нужно прослушать
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal suspend fun ButtonEnabledCollector(viewLifecycle: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean>, fragment: PersonalDocsNotVerifiedFragment) {
    // Suspends until viewLifecycle is destroyed. The flow is collected only while at least in
    // state and is cancelled below it, so views are not touched while stopped.
    viewLifecycle.repeatOnLifecycle(state) {
        ButtonEnabledBlock(flow, fragment)
    }
}
