/*
 * Opens the fragment's date picker for the focused input when a flow emits a Boolean, and only
 * while the lifecycle owner is at least in the given state.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.databinding.PersonalDocsNotVerifiedBinding
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * Collection is tied to the owner's lifecycle through collectOn.
 */
internal class NotVerifiedStateCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: PersonalDocsNotVerifiedFragment,
) {

    /**
     * Подключение слушателя
     */
    suspend fun collectOn() {
        lifecycleOwner.repeatOnLifecycle(state) {
            flow.collect {
                // Values that are not Boolean are ignored, and no picker opens while
                // isDatePickerActive is still true.
                if (fragment.isDatePickerActive.not() && it is Boolean) {
                    // The picker is tied to whichever GuEditText currently holds focus under the
                    // binding's root.
                    val focusedEditText: GuEditText = (fragment.binding as PersonalDocsNotVerifiedBinding).root.findFocus() as GuEditText
                    fragment.showDatePicker(focusedEditText)
                    // Setting the flag after showing the picker makes later emissions skip until
                    // the flag is reset.
                    fragment.isDatePickerActive = true
                }
            }
        }
    }
}
