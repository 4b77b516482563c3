/*
 * Fetches a sorted list of wizards and turns it into pages for a stories widget, always with a
 * fixed payment page first. launchMnemonicLoad fetches on the IO dispatcher, then stores the
 * wizards and rebuilds pages on the UI dispatcher. pageListener reads the same wizards list, so
 * page indices sit one above wizard indices.
 */
package ru.obvera.stories.presentation.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.stories.R
import ru.obvera.stories.contract.PayStoriesContract
import ru.obvera.stories.navigation.StoriesCoordinator
import ru.obvera.stories.data.PaymentStories
import ru.obvera.stories_api.data.StoriesRepository
import ru.obvera.stories_api.data.models.Mnemonic
import ru.obvera.stories_api.data.models.WizardInfo

internal class PaymentStoriesWidgetViewModel(
    appContext: Context,
    private val storiesRepository: StoriesRepository,
    private val storiesCoordinator: StoriesCoordinator,
    val payStoriesContract: PayStoriesContract
) : BaseViewModelWidget() {

    private val context = appContext

    val pages = MutableStateFlow(listOf<PaymentStories>())

    /**
     * Starts false and turns true after the first buildPages, because that call always adds the
     * payment page; WhileSubscribed(0) stops mapping once the last collector leaves.
     */
    val hasWizards = pages.map { !it.isNullOrEmpty() }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)

    /**
     * Written only on the UI dispatcher; page N opens wizard N-1.
     */
    private var wizards = listOf<WizardInfo>()

    // Page 0 is the fixed payment page; the following pages map to wizards
    val pageListener: (PaymentStories, Int) -> Unit = { _, page ->
        if (page > 0) {
            // With three wizards there are four pages, and tapping page 2 opens the list at index
            // 1.
            storiesCoordinator.showStories(wizards, page - 1)
        } else {
            storiesCoordinator.showPaymentStories()
        }
    }

    fun launchMnemonicLoad() {

        // The contract's flag selects which wizard set is requested.
        val mnemonic = if (payStoriesContract.payServicesUrl().value)
            Mnemonic.INFORMER
        else
            Mnemonic.INFORMER_1

        modelScope.launch(ioDispatcher) {
            val response = storiesRepository.getWizards(mnemonic)

            withContext(uiDispatcher) {
                if (response.isSuccess) {
                    val result = response.data
                    // A null payload clears the list, and a failed response keeps the previous
                    // wizards.
                    wizards = result?.getSortedWizards() ?: listOf()
                }
                // Runs even on failure, so the payment page is still published.
                buildPages()
            }
        }

    }

    private fun buildPages() {
        val newPages = mutableListOf<PaymentStories>()

        newPages.add(
            PaymentStories(
                text = context.getString(R.string.stories_pay_on_receipt),
                icon = R.drawable.ic_payment_stories_pay,
                bgColor = ContextCompat.getColor(context, R.color.gulf_blue_rtl),
                textColor = ContextCompat.getColor(context, R.color.white_rtl)
            )
        )

        // Wizard pages get no icon and use an empty title when previewTitle is null.
        wizards.forEach { wizardInfo ->
            newPages.add(
                PaymentStories(
                    text = wizardInfo.previewTitle ?: "",
                    icon = 0,
                    bgColor = ContextCompat.getColor(context, R.color.white_rtl),
                    textColor = ContextCompat.getColor(context, R.color.black_rtl)
                )
            )
        }

        pages.value = newPages
    }
}
