package ru.obvera.core.utils.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A flow whose holder can check its current value again. */
interface Refreshable {
    fun refresh()
}

/** Checks the current value again where the flow supports it ([Refreshable]); a plain flow is left as it is. */
fun <T> MutableStateFlow<T>.refresh() {
    (this as? Refreshable)?.refresh()
}
