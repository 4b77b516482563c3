/*
 * Drives the empty-state panel from a Boolean flow while the owner's lifecycle is at least the
 * given state. Collection starts afresh each time the owner re-enters that state and is cancelled
 * when it drops below.
 */
package ru.obvera.departments.presentation.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.departments.AppResourceIds

class EmptyStateLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val widget: DepartmentsListWidget
) {

    suspend fun CoroutineScope.invokeInScope() {
        owner.repeatOnLifecycle(state) {
            flow.collect { isVisible ->
                widget.binding.ldlIncEmpty.root.visibility = if (isVisible) View.VISIBLE else View.GONE
                // The title and description are rewritten on every emission, whether the panel is
                // being shown or hidden.
                widget.binding.ldlIncEmpty.title.text = widget.getString(AppResourceIds.StringResIds.departments_empty_title)
                widget.binding.ldlIncEmpty.description.text = widget.getString(AppResourceIds.StringResIds.departments_empty_description)
                // Only showing the panel hides the shimmer; false leaves the shimmer as it was.
                if (isVisible) {
                    widget.binding.ldlIncDepartmentsShimmer.root.visibility = View.GONE
                }
            }
        }
    }
}
