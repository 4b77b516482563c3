/*
 * Switches the branch address text between a clickable link and plain text for each emitted
 * FeedMapInfo, depending on AmountChecks.available. When it returns true, the text gets the link
 * colour and a ShareClickListener, which asks the fragment's view model to share the info. When it
 * returns false, the text is black and not clickable.
 */
package ru.obvera.feed.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed.FeedResources
import ru.obvera.feed.databinding.EqueueDetailsBinding
import ru.obvera.feed.data.FeedMapInfo
import ru.obvera.payment.utils.AmountChecks
import ru.obvera.uicomponents.textutils.TextViewUtils

/**
 * Заполнитель информации по отделению очереди.
 *
 * @property binding Привязка элементов верстки к экрану.
 * @property fragment Фрагмент отображения экрана.
 */
class FeedMapInfoCollector<T>(
    private val binding: EqueueDetailsBinding,
    private val fragment: EqueueDetailsFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if the flow emits anything other than
        // FeedMapInfo.
        val feedMapInfo = value as FeedMapInfo

        if (AmountChecks.available(feedMapInfo)) {
            TextViewUtils.setTextColor(
                binding.fedTvNameStateOrganizationAddressText,
                FeedResources.ColorRes.hyper_link_color
            )
            binding.fedTvNameStateOrganizationAddressText.apply {
                isClickable = true
                // Each emission that passes the check replaces the earlier listener with a new
                // one.
                setOnClickListener(ShareClickListener(fragment))
            }
        } else {
            TextViewUtils.setTextColor(
                binding.fedTvNameStateOrganizationAddressText,
                FeedResources.ColorRes.black_rtl
            )
            binding.fedTvNameStateOrganizationAddressText.isClickable = false
        }

    }
}
