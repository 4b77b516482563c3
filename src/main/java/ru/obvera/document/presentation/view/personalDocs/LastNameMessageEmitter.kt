/*
 * Shows each collected message as a field error on fsev2GuetLastName through the fragment's
 * showFieldError, and it reads the fragment's binding again at every emission.
 */
package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.data.EditBottomMessage

class LastNameMessageEmitter(private val fragment: SnilsEditingV2Fragment): FlowCollector<EditBottomMessage> {

    override suspend fun emit(value: EditBottomMessage) {
        fragment.showFieldError(fragment.binding.fsev2GuetLastName, value)
    }

}
