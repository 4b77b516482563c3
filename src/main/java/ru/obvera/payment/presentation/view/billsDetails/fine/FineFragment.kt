package ru.obvera.payment.presentation.view.billsDetails.fine

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment.core.state.PaymentDetailsViewState
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails
import ru.obvera.payment.presentation.viewmodel.billsDetails.FineViewModel

/**
 * Экран штрафа.
 */
internal class FineFragment internal constructor() :
    BaseVmFragment<FineViewModel, FineBinding>(FineBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // The view lifecycle owner, not the fragment, is used so that every collector ends with
        // the view and never touches a destroyed binding.
        val owner = viewLifecycleOwner

        viewModel.pageTitle.observe(owner) { titleRes ->
            binding.pageTitle = getString(titleRes)
        }
        binding.fine.events.observe(owner) { details: FineBillDetails ->
            viewModel.onBillDetailsEvent(details)
        }
        viewModel.detailsStatus.observe(owner) { status ->
            when (status) {
                PaymentDetailsViewState.Details.Status.LOADING -> onAppealBannerLoading()
                PaymentDetailsViewState.Details.Status.VISIBLE -> onHintShown()
                PaymentDetailsViewState.Details.Status.GONE -> onHintHidden()
            }
        }
        viewModel.detailsContent.observe(owner) { content ->
            bindFineState(content)
        }
        viewModel.isAppealVisible.observe(owner) { visible ->
            binding.ffIncDownloadPdfAppeal.root.isVisible = visible
        }
        viewModel.appealLink.observe(owner) { link ->
            binding.ffIncDownloadPdfAppeal.root.setOnClickListener {
                viewModel.onDownloadAppealClick(link)
            }
        }
    }

    /** Собирает поток, пока жизненный цикл владельца не ниже [state]. */
    private inline fun <T> Flow<T>.observe(
        owner: LifecycleOwner,
        state: Lifecycle.State = Lifecycle.State.STARTED,
        crossinline action: suspend (T) -> Unit
    ) {
        owner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the owner drops below state and starts
            // a new collect when it comes back, so the action never runs while the view is
            // stopped.
            owner.repeatOnLifecycle(state) {
                collect { action(it) }
            }
        }
    }

    private fun onAppealBannerLoading() {
        with(viewBinding) {
            nestedDetailsLoadingContainer.isVisible = true
            nestedFineContainer.isVisible = false
        }
    }

    private fun onHintShown() {
        with(viewBinding) {
            nestedDetailsLoadingContainer.isVisible = false
            nestedFineContainer.isVisible = true
        }
    }

    private fun onHintHidden() {
        with(viewBinding) {
            nestedDetailsLoadingContainer.isVisible = false
            nestedFineContainer.isVisible = false
        }
    }

    /**
     * Отображает экран штрафа.
     */
    private fun bindFineState(content: PaymentDetailsViewState.Details.Content) {
        viewBinding.details = content
    }
}
