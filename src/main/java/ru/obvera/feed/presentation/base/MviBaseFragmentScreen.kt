package ru.obvera.feed.presentation.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import ru.obvera.core.presentation.view.BaseFragmentScreen

abstract class MviBaseFragmentScreen<State : MviState, VM : MviBaseViewModelScreen<State>, B : androidx.m.a_2> :
    BaseFragmentScreen<VM, B>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // StateFlow first hands over its current value, so each newly created view renders the
        // latest state.
        observeViewModel()
    }


    open fun renderState(state: State) {
    }


    open fun onEffect(effect: MviEffect) {
    }


    private fun observeViewModel() {
        with(viewModel) {
            // Подписки запускаются в lifecycleScope фрагмента с привязкой к его жизненному циклу
            lifecycleScope.c {
                state.collect { state ->
                    renderState(state)
                }
            }
            // Separate coroutine, because collecting a StateFlow never completes and would block
            // anything after it.
            lifecycleScope.c {
                effects.collect { effect ->
                    onEffect(effect)
                }
            }
        }
    }
}
