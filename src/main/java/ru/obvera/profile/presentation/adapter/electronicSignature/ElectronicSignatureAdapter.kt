/*
 * Shows electronic signatures with owner, issuer, a details link and a block switch. The link
 * passes the item to onInfoClick and the switch passes it to onSwitchClick. The switch state is
 * always taken from the item's status on bind, so the shown position changes only when new data is
 * bound.
 */
package ru.obvera.profile.presentation.adapter.electronicSignature

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.data.enums.ElectronicSignatureStatus
import ru.obvera.profile.databinding.ElectronicSignatureItemBinding
import ru.obvera.profile_api.data.responses.ElectronicSignature
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Эл. подписи: владелец, издатель, ссылка "подробнее" ([onInfoClick]) и переключатель блокировки ([onSwitchClick]).
 */
class ElectronicSignatureAdapter(
    private val onInfoClick: (ElectronicSignature) -> Unit,
    private val onSwitchClick: (ElectronicSignature) -> Unit
) : BaseRecyclerAdapter<ElectronicSignatureAdapter.ViewHolder, ElectronicSignature>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ElectronicSignatureItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(private val binding: ElectronicSignatureItemBinding) : BaseViewHolder<ElectronicSignature>(binding) {
        override fun bindItem(item: ElectronicSignature) {
            // A missing owner or issuer shows as empty text rather than "null".
            binding.iesiTvOwner.text = item.ownerName.orEmpty()
            binding.iesiTvIssuer.text = item.issuerName.orEmpty()
            binding.iesiTvInfo.setOnClickListener { onInfoClick(item) }
            // The switch is on only when status equals ACTIVE's value; any other or null status
            // shows it off.
            binding.iesiSwActive.isChecked = item.status == ElectronicSignatureStatus.ACTIVE.value
            // A click listener is used instead of a change listener, so setting isChecked on bind
            // does not call onSwitchClick. The callback gets the item, not the new switch state.
            binding.iesiSwActive.setOnClickListener { onSwitchClick(item) }
        }
    }
}
