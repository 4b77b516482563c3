/*
 * Mirrors each Boolean from the flow onto the visibility of the binding's ffNsvContent view while
 * the owner's lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.FineBinding
import ru.obvera.uicomponents.extensions.setVisible

/**
 * repeatOnLifecycle suspends the caller until the owner is destroyed, restarting collection each
 * time the state is reached and cancelling it below that state.
 */
internal suspend fun LifecycleOwner.ContentVisibilityCollector(
    state: Lifecycle.State,
    contentVisibility: Flow<Boolean>,
    binding: FineBinding
) = repeatOnLifecycle(state) { contentVisibility.collect { binding.ffNsvContent.setVisible(it) } }
