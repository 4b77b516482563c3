package ru.obvera.core.presentation.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Собирает поток, пока представление [fragment] не ниже STARTED; каждое значение передаётся в [action]. */
fun <T> Flow<T>.collectOnLifecycleStarted(fragment: Fragment, action: suspend (T) -> Unit) {
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } } }
}

/** Как [collectOnLifecycleStarted], но новое значение отменяет необработанное предыдущее. */
fun <T> Flow<T>.collectLatestOnLifecycleStarted(fragment: Fragment, action: suspend (T) -> Unit) {
    val owner = fragment.viewLifecycleOwner
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectLatest(action) } }
}
