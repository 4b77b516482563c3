package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.Flow
import ru.obvera.document_api.data.models.DocumentType

/**
 * Выполнение сбора типа документа.
 *
 * @param flow экземпляр [Flow], состояние которого нужно прослушать
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal suspend fun DocumentTypeBlock(flow: Flow<DocumentType?>, fragment: PersonalDocsNotVerifiedFragment) =
    flow.collect(DocumentTypeEmitter(fragment))
