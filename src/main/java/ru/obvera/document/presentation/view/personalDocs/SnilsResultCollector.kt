package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document_api.data.models.SnilsCheckResultDescription

/**
 * Коллектор результата проверки СНИЛС.
 *
 * @param viewLifecycle владелец жизненного цикла
 * @param state состояние жизненного цикла [viewLifecycle], в котором [flow] будет подписан
 * @param flow экземпляр [Flow], состояние которого нужно прослушать
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal suspend fun SnilsResultCollector(viewLifecycle: LifecycleOwner, state: Lifecycle.State, flow: Flow<SnilsCheckResultDescription>, fragment: PersonalDocsNotVerifiedFragment) {
    // Each return to state starts a new collection of flow. The previous collection is cancelled
    // when the lifecycle falls below state, and the call returns only on destroy.
    viewLifecycle.repeatOnLifecycle(state) {
        SnilsResultBlock(flow, fragment)
    }
}
