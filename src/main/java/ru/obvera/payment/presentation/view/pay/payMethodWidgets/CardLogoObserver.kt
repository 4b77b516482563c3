/*
 * Runs CardLogoCollector over the card info flow only while the owner is at least in the given
 * lifecycle state. A fresh collector starts on each re-entry, so the logo is set again from the
 * flow's next emission.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import ru.obvera.payment.binding.CardFormViews
import ru.obvera.payment_api.data.model.response.CardInfoData

/**
 * Наблюдатель логотипа банка-эмитента, привязанный к жизненному циклу владельца.
 */
internal suspend fun observeCardLogo(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<CardInfoData?>,
    binding: CardFormViews,
    widget: NewCardPayWidget,
) {
    // This call suspends until the owner is destroyed; code placed after observeCardLogo waits
    // until then.
    owner.repeatOnLifecycle(state) {
        flow.collect(CardLogoCollector(binding, widget))
    }
}
