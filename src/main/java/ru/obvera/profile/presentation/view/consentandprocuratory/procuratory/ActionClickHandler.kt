/*
 * Runs the clicked item's own itemClickHandler when a list row is tapped, and ignores the
 * position.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import ru.obvera.profile.presentation.model.ProcuratoryActionItem

internal object ActionClickHandler : (ProcuratoryActionItem, Int) -> Unit {

    override fun invoke(actionWrapper: ProcuratoryActionItem, position: Int) {
        actionWrapper.itemClickHandler()
    }
}
