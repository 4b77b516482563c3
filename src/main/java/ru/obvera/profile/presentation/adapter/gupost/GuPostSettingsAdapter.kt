/*
 * Shows mail senders, and the row kind depends on the sender code. Codes PR_MVD and PR give fixed
 * rows with the sender name, a status line and an optional address. These rows cannot be toggled,
 * and tapping one reports its position to onItemClickListener. Every other code gives a switch row
 * with a resource title and the subscription state, and a tap on the switch reports the position
 * together with the switch to onToggleItem. Positions are read at click time, and NO_POSITION is
 * dropped.
 */
package ru.obvera.profile.presentation.adapter.gupost

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import ru.obvera.profile.databinding.ItemGuPostSettingBinding
import ru.obvera.profile.domain.gupost.SubscriptionInfoItem
import ru.obvera.profile.domain.gupost.getAutoStatusTitle
import ru.obvera.profile.domain.gupost.getOthersStatusTitle
import ru.obvera.profile.domain.gupost.getSwitcherTitle
import ru.obvera.profile.domain.gupost.isSubscribed
import ru.obvera.profile_api.data.responses.gupost.SubscriptionInfo
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Отправители писем: ведомства с переключателем подписки (переключение передаётся в [onToggleItem]),
 * строка полиции со статусом и строка Почты со способом доставки и адресом (нажатие — [onItemClickListener]).
 */
class GuPostSettingsAdapter(
    private val onItemClickListener: (Int) -> Unit,
    private val onToggleItem: (Int, SwitchCompat) -> Unit
) : BaseRecyclerAdapter<GuPostSettingsAdapter.ViewHolder, SubscriptionInfoItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemGuPostSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(private val binding: ItemGuPostSettingBinding) : BaseViewHolder<SubscriptionInfoItem>(binding) {
        override fun bindItem(item: SubscriptionInfoItem) = with(binding) {
            // Only PR_MVD and PR are fixed rows; every other code, including new ones, is treated
            // as switchable.
            val switchable = item.info.code !in listOf(SubscriptionInfo.PR_MVD, SubscriptionInfo.PR)
            // Switch rows take their title from a string resource chosen for the item, while fixed
            // rows show the sender name as given.
            igpsTvTitle.text = if (switchable) root.context.getString(item.getSwitcherTitle()) else item.info.name
            igpsTvStatus.setVisible(!switchable)
            // PR uses the "others" status title and every other code the "auto" one. The text is
            // set even on switch rows, where the status line is hidden.
            if (item.info.code == SubscriptionInfo.PR) igpsTvStatus.setText(item.getOthersStatusTitle())
            else igpsTvStatus.setText(item.getAutoStatusTitle())
            // The address line is shown only when the address is non-empty.
            igpsTvAddress.setVisible(!item.address.isNullOrEmpty())
            igpsTvAddress.text = item.address
            igpsSwSubscription.setVisible(switchable)
            igpsSwSubscription.isChecked = item.info.isSubscribed
            // The switch view is passed with the position, so the handler can read or reset it.
            igpsSwSubscription.setOnClickListener { bindingAdapterPosition.takeIf { it >= 0 }?.let { onToggleItem(it, igpsSwSubscription) } }
            // Switch rows get a null row listener, so a tap outside the switch does nothing; fixed
            // rows report their position.
            root.setOnClickListener(if (switchable) null else { _ -> bindingAdapterPosition.takeIf { it >= 0 }?.let(onItemClickListener) })
        }
    }
}
