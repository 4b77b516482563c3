/*
 * Collects the end-icon visibility flow only while the owner is at least in the given state. It
 * restarts with a new collector each time that state is reached again.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import ru.obvera.payment.binding.CardFormViews

/**
 * Наблюдатель видимости end-иконки, привязанный к жизненному циклу владельца.
 */
internal suspend fun observeCardNumberEndIcon(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    binding: CardFormViews,
) {
    // The caller stays suspended here until the owner is destroyed.
    owner.repeatOnLifecycle(state) {
        flow.collect(CardNumberEndIconCollector(binding))
    }
}
