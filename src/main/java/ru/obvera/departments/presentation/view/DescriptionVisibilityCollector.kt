/*
 * Applies a Boolean flow to the departments list and its description block: true hides both views,
 * and false shows both.
 */
package ru.obvera.departments.presentation.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class DescriptionVisibilityCollector(
    private val widget: DepartmentsListWidget
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setDescriptionVisible(value)
    }

    private suspend fun setDescriptionVisible(isVisible: Boolean) {
        widget.binding.ldlRvDepartments.visibility = if (!isVisible) View.VISIBLE else View.GONE
        widget.binding.ldlLlDescription.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
