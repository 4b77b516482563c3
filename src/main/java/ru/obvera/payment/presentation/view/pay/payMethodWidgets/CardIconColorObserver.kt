/*
 * Collects the card colour flow into a new CardIconColorCollector each time the owner reaches the
 * given state. Collection is cancelled whenever the owner drops below that state.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import ru.obvera.payment.binding.CardFormViews

/**
 * Наблюдатель цвета иконки карты, привязанный к жизненному циклу владельца.
 */
internal suspend fun observeCardIconColor(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Int?>,
    binding: CardFormViews,
    widget: NewCardPayWidget,
) {
    // repeatOnLifecycle suspends the caller until the owner is destroyed, so this call must be
    // launched in its own coroutine.
    owner.repeatOnLifecycle(state) {
        flow.collect(CardIconColorCollector(binding, widget))
    }
}
