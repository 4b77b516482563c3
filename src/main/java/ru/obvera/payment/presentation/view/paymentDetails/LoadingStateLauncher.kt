/*
 * Maps each loading status from the flow to one fragment call, collecting only while the lifecycle
 * is at least the given state. LOADING shows the appeal banner, VISIBLE applies the hint, and GONE
 * hides both.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.core.state.PaymentDetailsViewState.Content

internal suspend fun LoadingStateLauncher(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Content.LoadingStatus>,
    fragment: PaymentDetailsFragment
) = owner.repeatOnLifecycle(state) {
    flow.collect { status ->
        when (status) {
            Content.LoadingStatus.LOADING -> fragment.applyAppealBanner()
            Content.LoadingStatus.VISIBLE -> fragment.applyHint()
            Content.LoadingStatus.GONE -> fragment.hideAppealBannerAndHint()
        }
    }
}
