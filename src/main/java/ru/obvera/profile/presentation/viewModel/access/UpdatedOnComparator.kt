/*
 * Orders consents by updatedOn, newest first, because o2 and o1 are swapped; compareValues ranks
 * null lowest, so null dates go last.
 */
package ru.obvera.profile.presentation.viewModel.access

import ru.obvera.profile.domain.consent.ConsentItem

class UpdatedOnComparator : Comparator<ConsentItem> {
    override fun compare(o1: ConsentItem, o2: ConsentItem): Int {
        return compareValues(o2.updatedOn, o1.updatedOn)
    }
}
