package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow
import ru.obvera.document_api.data.models.SnilsCheckResultDescription

/**
 * Выполнение сбора результата проверки СНИЛС.
 *
 * @param flow экземпляр [Flow], состояние которого нужно прослушать
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal suspend fun SnilsResultBlock(flow: Flow<SnilsCheckResultDescription>, fragment: PersonalDocsNotVerifiedFragment) =
    flow.collect(SnilsResultEmitter(fragment))
