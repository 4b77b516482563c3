/*
 * Toggles the filters icon from a Boolean flow. Collection runs only while the owner's lifecycle
 * is at least the given state and restarts each time the owner returns to it.
 */
package ru.obvera.departments.presentation.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FiltersVisibilityLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val widget: DepartmentsListWidget
) {

    suspend fun CoroutineScope.invokeInScope() {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                widget.binding.ldlIvFilters.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }
}
