/*
 * Collects the card type visibility flow while the owner is at least in the given state. It is
 * cancelled below that state and resumed with a new collector on re-entry.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import ru.obvera.payment.binding.CardFormViews

/**
 * Наблюдатель видимости индикатора типа карты, привязанный к жизненному циклу владельца.
 */
internal suspend fun observeCardTypeVisibility(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    binding: CardFormViews,
) {
    // This call does not return until the owner is destroyed, so callers launch it separately.
    owner.repeatOnLifecycle(state) {
        flow.collect(CardTypeVisibilityCollector(binding))
    }
}
