package ru.obvera.core.utils.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Marks a screen state as read: a value already shown is dropped, so a failed reload shows nothing stale. */
object FeedReadTracker {
    fun <T> markRead(flow: MutableStateFlow<T?>) {
        flow.value = null
    }

    /** Hands the current value of [flow] on again: a state flow passes it only if it differs from the last one. */
    fun <T> notifyChanged(flow: MutableStateFlow<T>) {
        flow.value = flow.value
    }
}
