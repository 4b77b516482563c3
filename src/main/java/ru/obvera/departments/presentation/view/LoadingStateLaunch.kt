/*
 * Switches the departments screen between the loading shimmer and its content, using a Boolean
 * flow collected under the owner's lifecycle state.
 */
package ru.obvera.departments.presentation.view

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LoadingStateLaunch(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val widget: DepartmentsListWidget
) {

    suspend fun CoroutineScope.invokeInScope() {
        owner.repeatOnLifecycle(state) {
            flow.collect { isLoading ->
                widget.binding.ldlIncDepartmentsShimmer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
                // While loading, the list, both error views, the description and the empty panel
                // are all hidden, so only the shimmer shows.
                if (isLoading) {
                    widget.binding.ldlRvDepartments.visibility = View.GONE
                    widget.binding.ldlIncError.root.visibility = View.GONE
                    widget.binding.ldlLlErrorApi.visibility = View.GONE
                    widget.binding.ldlLlDescription.visibility = View.GONE
                    widget.binding.ldlIncEmpty.root.visibility = View.GONE
                } else {
                    // A missing adapter counts as zero items, so the list stays hidden until it
                    // holds data: 0 items hides it and 3 items show it.
                    val itemCount = widget.departmentsAdapter?.itemCount ?: 0
                    widget.binding.ldlRvDepartments.visibility = if (itemCount == 0) View.GONE else View.VISIBLE
                    // The empty panel is shown only when filterHint holds exactly true; false or
                    // null hides it.
                    widget.binding.ldlIncEmpty.root.visibility =
                        if (widget.viewModel.filterHint.value == true) View.VISIBLE
                        else View.GONE
                }
            }
        }
    }
}
