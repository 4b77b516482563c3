package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow

/**
 * Выполнение сбора флага доступности кнопки.
 *
 * @param flow экземпляр [Flow], состояние которого нужно прослушать
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal suspend fun ButtonEnabledBlock(flow: Flow<Boolean>, fragment: PersonalDocsNotVerifiedFragment) =
    flow.collect(ButtonEnabledEmitter(fragment))
