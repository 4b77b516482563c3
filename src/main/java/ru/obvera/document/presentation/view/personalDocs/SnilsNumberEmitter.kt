/*
 * Routes each EditBottomMessage to the SNILS number field through setFieldMessage, and unlike the
 * name emitters it exposes the fragment as a public property.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.databinding.SnilsEditingV2Binding
import ru.obvera.uicomponents.data.EditBottomMessage

class SnilsNumberEmitter(val fragment: SnilsEditingV2Fragment) : FlowCollector<EditBottomMessage> {

    override suspend fun emit(value: EditBottomMessage) {
        (fragment.binding as SnilsEditingV2Binding).apply {
            fragment.setFieldMessage(fsev2GuetSnilsNumber, value)
        }
    }
}
