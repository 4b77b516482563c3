/*
 * While the owner is at least in minState, an event holding true hides the button container and
 * one holding false shows it and clears focus from the root view.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.event.Event

internal suspend fun SendLayoutCollector(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Event<Boolean>?>,
    fragment: ForeignPassportEditingFragment
) {
    owner.repeatOnLifecycle(minState) {
        flow.collect {
            // A null event, or an event whose content is null, is skipped, so the views keep their
            // current state.
            val res = it?.content ?: return@collect
            fragment.binding.ffpIncButton.root.visibility =
                if (res) View.GONE else View.VISIBLE
            if (!res) fragment.binding.root.clearFocus()
        }
    }
}
