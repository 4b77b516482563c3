/*
 * Passes a dialog's result code to the fine fragment's view model so that a chosen action can open
 * the department link.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class DialogResultListener(
    private val fragment: FineFragment
) : DialogActionListener {
    override fun onDialogAction(result: Int, textValue: String) {
        when (result) {
            // Only code 1 acts, and the text value is not read.
            1 ->
                fragment.viewModel.openDepartmentLink()
        }
    }
}
