/*
 * Lists banks that can be used to confirm a phone number, each with an icon and a name. The click
 * callback is passed to the BaseRecyclerAdapter constructor rather than wired in the holder, so
 * the base class decides how clicks are delivered.
 */
package ru.obvera.profile.presentation.adapter.bank

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.data.VerifyPhoneNumberItem
import ru.obvera.profile.databinding.ItemBankBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Банки, через которые можно подтвердить номер: значок и название; нажатие передаёт позицию в [itemClick].
 */
internal class BankItemsAdapter(itemClick: (Int) -> Unit) :
    BaseRecyclerAdapter<BankItemsAdapter.ViewHolder, VerifyPhoneNumberItem>(itemClick) {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ItemBankBinding) : BaseViewHolder<VerifyPhoneNumberItem>(binding) {
        override fun bindItem(item: VerifyPhoneNumberItem) {
            // item.image is passed to setImageResource, so it must be a drawable resource id.
            binding.ibIvImage.setImageResource(item.image)
            binding.ibTvName.setText(item.name)
        }
    }
}
