/*
 * Sets the bank logo view from each CardInfoData emitted. It loads the logo URL when one is
 * present. Otherwise it shows an unknown-bank image once the BIN is known, or a default logo
 * before that.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import com.github.alexjlockwood.kyrie.KyrieDrawable

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.CardFormViews
import ru.obvera.payment_api.data.model.response.CardInfoData
import ru.obvera.uicomponents.textutils.ImageLoader

/**
 * Коллектор логотипа банка-эмитента.
 */
internal class CardLogoCollector(
    private val binding: CardFormViews,
    private val widget: NewCardPayWidget,
) : FlowCollector<CardInfoData?> {

    override suspend fun emit(value: CardInfoData?) {
        // A null value, a null URL and an empty URL are treated alike. A blank but non-empty URL
        // such as a single space still goes to the loader.
        if (value?.urlLogo == "" || value?.urlLogo == null) {
            // A missing BIN counts as length 0. With six or more BIN digits and no logo, the
            // unknown-bank vector is shown. A four-digit BIN, like no info at all, gets the
            // Gosuslugi logo.
            if ((value?.bin?.length ?: 0) >= 6) {
                binding.bankLogoView.setImageDrawable(
                    KyrieDrawable.create(
                        widget.requireContext(),
                        PaymentResources.DrawableResources.ic_unknown_bank_card
                    )
                )
            } else {
                binding.bankLogoView.setImageResource(PaymentResources.DrawableResources.ic_gosuslugi_logo)
            }
        } else {
            // Both value and urlLogo are non-null here, because both null cases went to the first
            // branch.
            ImageLoader.loadImage(binding.bankLogoView, value.urlLogo)
        }
    }
}
