/*
 * Keeps the issued-date field of a MilitaryIdEditingFragment showing the error from a stream of
 * EditBottomMessage values, and only while the owner is at least in the given lifecycle state.
 * runInScope suspends while repeatOnLifecycle cancels collection below that state and collects the
 * flow again on each return to it.
 */
package ru.obvera.document.presentation.view.personalDocs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.data.EditBottomMessage

/**
 * Mirrors each message as the issued-date field's error.
 */
internal class ErrorLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<EditBottomMessage>,
    private val fragment: MilitaryIdEditingFragment,
) {
    suspend fun runInScope(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            flow.collect {
                fragment.binding.fmeGuetIssuedDate.run {
                    // The text is stored first, so the check below reads the field's own error
                    // value.
                    this.error = it.text

                    // An empty message means the field has no error to show
                    if (this.error.isEmpty()) {
                        this.hideError()
                    } else {
                        this.showError()
                    }
                }
            }
        }
    }
}
