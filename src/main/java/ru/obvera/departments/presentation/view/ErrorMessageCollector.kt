/*
 * Shows an error message on the departments screen from a flow of nullable strings, and hides the
 * text view when there is no message.
 */
package ru.obvera.departments.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.textutils.TextViewUtils

internal class ErrorMessageCollector(
    private val widget: DepartmentsListWidget
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        showErrorMessage(value)
    }

    private suspend fun showErrorMessage(message: String?) {
        // Null and empty strings are handled the same way, so an empty message hides the view
        // instead of showing blank text.
        if (message.isNullOrEmpty()) widget.binding.ldlTvErrorApiMessage.visibility = View.GONE
        else {
            widget.binding.ldlTvErrorApiMessage.visibility = View.VISIBLE
            TextViewUtils.setText(widget.binding.ldlTvErrorApiMessage, message)
        }
    }
}
