package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Коллектор флага отображения баннера «не найдено».
 *
 * @param viewLifecycle владелец жизненного цикла
 * @param state состояние жизненного цикла [viewLifecycle], в котором [flow] будет подписан
 * @param flow экземпляр [Flow], состояние которого нужно прослушать
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal suspend fun NotFoundBannerCollector(viewLifecycle: LifecycleOwner, state: Lifecycle.State, flow: Flow<Boolean?>, fragment: PersonalDocsNotVerifiedFragment) {
    // Does not return until viewLifecycle is destroyed, so it needs its own coroutine. Collection
    // pauses whenever the lifecycle drops below state.
    viewLifecycle.repeatOnLifecycle(state) {
        NotFoundBannerBlock(flow, fragment)
    }
}
