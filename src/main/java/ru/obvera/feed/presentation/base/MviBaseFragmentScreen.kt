/*
 * Base fragment that links a view model's state and effect streams to two hooks that subclasses
 * override. Once the base class has set up the view, it starts two coroutines in the view's
 * lifecycle scope. One passes every emitted state to renderState, and the other passes every
 * effect to onEffect.
 */
package ru.obvera.feed.presentation.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen

abstract class MviBaseFragmentScreen<State : MviState, VM : MviBaseViewModelScreen<State, *, *>, B : ViewBinding> :
    BaseFragmentScreen<VM, B>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMviViewModel()
    }


    /**
     * Does nothing by default. The state is a StateFlow, so each new view's collector first
     * receives the current state, and values equal to the previous one are not delivered again.
     */
    open fun renderState(state: State) {
    }


    /**
     * Does nothing by default. Effects come from a channel, so each one reaches only one
     * collector, once.
     */
    open fun onEffect(effect: MviEffect) {
    }


    private fun observeMviViewModel() {
        with(viewModel) {
            // Подписки запускаются в lifecycleScope представления фрагмента с привязкой к его жизненному циклу
            viewLifecycleOwner.lifecycleScope.launch {
                state.collect { state ->
                    renderState(state)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                effects.collect { effect ->
                    onEffect(effect)
                }
            }
        }
    }
}
