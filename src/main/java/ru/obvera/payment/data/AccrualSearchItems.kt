package ru.obvera.payment.data

import ru.obvera.document_api.data.models.DocumentType

/** Документ [type], по которому ищутся начисления. */
data class DocumentItem(val type: DocumentType)

/** Транспортное средство в настройках поиска: его название или госномер. */
data class VehicleItemName(val name: String)

/** Ребёнок в настройках поиска: [resource] — его имя для показа. */
data class ChildItem(val resource: String)
