/*
 * Sealed hierarchy of archived consents. Each variant pairs an optional id, required by
 * ConsentContentItem, with a ConsentItem.
 */
package ru.obvera.profile.domain.archive

import ru.obvera.profile.domain.consent.ConsentContentItem
import ru.obvera.profile.domain.consent.ConsentItem

/**
 *   Элементы архива согласий
 */
sealed class ArchiveConsentContent {

    /**
     * Has the same shape as NonGeneralConsentItem, so callers tell the two apart only by class,
     * for example in a when.
     */
    data class GeneralConsentItem(
        override val id: Long?,
        val consent: ConsentItem
    ): ArchiveConsentContent(), ConsentContentItem

    data class NonGeneralConsentItem(
        override val id: Long?,
        val consent: ConsentItem,
    ): ArchiveConsentContent(), ConsentContentItem
}
