/*
 * Base view model for a state, event and effect loop. State lives in a StateFlow seeded from
 * createInitialState and is replaced only through setState. Events from sendEvent go through a
 * shared flow that init collects into onEvent. Effects go through a channel that the fragment
 * drains.
 */
package ru.obvera.feed.presentation.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

/**
 * Базовый класс ViewModel для MVI-паттерна.
 * Обеспечивает управление состоянием, обработку событий и генерацию эффектов.
 */
abstract class MviBaseViewModelScreen<State : MviState, Event : MviEvent, Effect : MviEffect> : BaseViewModelScreen() {

    private val stateLazy = lazy { createInitialState() }

    abstract fun createInitialState(): State

    private fun getInitialState(): State = stateLazy.value

    /**
     * Runs during base-class construction, before subclass properties are initialized, so
     * createInitialState must not read subclass fields.
     */
    private val mutableState = MutableStateFlow(getInitialState())
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * Has no replay, so an event reaches only collectors active when it is emitted.
     */
    private val eventChannel = MutableSharedFlow<MviEvent>()
    val events: SharedFlow<MviEvent> = eventChannel.asSharedFlow()

    /**
     * A rendezvous channel: send suspends until a view collects, so an effect raised with no view
     * attached waits for the next one.
     */
    private val effectChannel = Channel<MviEffect>()
    val effects: Flow<MviEffect> = effectChannel.receiveAsFlow()

    protected val currentState: State get() = state.value

    init {
        viewModelScope.launch {
            events.collect { event ->
                onEvent(event)
            }
        }
    }

    /**
     * Изменяет состояние с помощью переданной функции-редьюсера.
     */
    protected fun setState(reduce: State.() -> State) {
        // The reducer receives the current state and returns its replacement.
        val newState = currentState.reduce()
        mutableState.value = newState
    }

    /**
     * Отправляет событие для обработки.
     */
    fun sendEvent(event: MviEvent) {
        // Launching lets callers that cannot suspend return at once, and each call gets its own
        // coroutine.
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Генерирует одноразовый эффект.
     */
    protected fun sendEffect(effect: Effect) {
        viewModelScope.launch {
            effectChannel.send(effect)
        }
    }

    /**
     * Обрабатывает событие. Переопределяется в конкретных ViewModel.
     */
    protected open fun onEvent(event: MviEvent) {
        // Реализация в конкретных ViewModel
    }

}
