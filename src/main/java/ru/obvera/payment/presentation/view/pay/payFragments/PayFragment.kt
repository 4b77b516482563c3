package ru.obvera.payment.presentation.view.pay.payFragments

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.uicomponents.extensions.loadHtml
import ru.obvera.uicomponents.extensions.visible

class PayFragment {

    val binding: PayFragmentBinding by viewBinding()

    // Each block collects its flow while the owner is at least in minActiveState.
    fun observePaymentInfo(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<*>,
        binding: PayFragmentBinding,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // Any non-null value shows the card, including an empty object.
                binding.fpMcvPaymentInfoRoot.isVisible = it != null
            }
        }
    }

    /**
     * Writes through the class's binding property, not a passed-in binding like the other
     * observers.
     */
    fun observeHtmlMessage(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<String?>,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                binding.apply {
                    (if (fpMcvPaymentInfoRoot.visibility == View.VISIBLE) {
                        paymentInfoExpanded
                    } else {
                        paymentInfoCompact
                    }.apply {
                        // Only the chosen variant's root is shown or hidden; the other keeps
                        // whatever visibility it last had.
                        root.isVisible = it.isNullOrEmpty().not()
                        lphmTvHtmlMessage.loadHtml(it)
                    })
                }
            }
        }
    }

    fun observeInfoMessage(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<Spanned?>,
        binding: PayFragmentBinding,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // A null message leaves the previous text in place, but the view is still hidden
                // below.
                it?.let {
                    binding.fpTvInfoMessage.text = it
                    binding.fpTvInfoMessage.movementMethod = LinkMovementMethod.getInstance()
                }
                binding.fpTvInfoMessage.isVisible = it.isNullOrBlank().not()
            }
        }
    }

    fun observeRedirectProgress(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<Boolean>,
        binding: PayFragmentBinding,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // The progress indicator and redirect label are always shown and hidden together.
                binding.fpAdbPayProgress.visible(it)
                binding.fpTvRedirect.isVisible = it
            }
        }
    }

    fun observeRedirectText(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<String?>,
        binding: PayFragmentBinding,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                binding.fpTvRedirect.text = it
            }
        }
    }
}
