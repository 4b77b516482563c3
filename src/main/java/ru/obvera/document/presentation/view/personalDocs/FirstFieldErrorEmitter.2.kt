package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.data.EditBottomMessage

class FirstFieldErrorEmitter(private val fragment: RfPassportEditingFragment) :
    FlowCollector<EditBottomMessage> {
    override suspend fun emit(value: EditBottomMessage) {
        with(fragment.binding.frpeGuetFirstField) {
            error = value.text
            // Empty message text hides the error; any other text is shown under the first field.
            if (error.isEmpty()) hideError() else showError()
        }
    }
}
