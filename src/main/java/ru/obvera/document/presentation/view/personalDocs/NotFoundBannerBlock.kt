package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow

/**
 * Выполнение сбора флага отображения баннера «не найдено».
 *
 * @param flow экземпляр [Flow], состояние которого нужно прослушать
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal suspend fun NotFoundBannerBlock(flow: Flow<Boolean?>, fragment: PersonalDocsNotVerifiedFragment) =
    flow.collect(NotFoundBannerEmitter(fragment))
