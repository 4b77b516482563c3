/*
 * Shows invalid electronic signatures as read-only rows with owner, issuer and serial number, and
 * no click handling. Every field may be null on the response model, so each is shown as empty text
 * when missing.
 */
package ru.obvera.profile.presentation.adapter.electronicSignature

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.databinding.InvalidEsItemBinding
import ru.obvera.profile_api.data.responses.ElectronicSignature
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Недействительные эл. подписи: владелец, издатель и серийный номер.
 */
class InvalidEsAdapter : BaseRecyclerAdapter<InvalidEsAdapter.ViewHolder, ElectronicSignature>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(InvalidEsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: InvalidEsItemBinding) : BaseViewHolder<ElectronicSignature>(binding) {
        override fun bindItem(item: ElectronicSignature) {
            // orEmpty keeps the literal "null" from appearing in place of a missing value.
            binding.ieiTvOwner.text = item.ownerName.orEmpty()
            binding.ieiTvIssuer.text = item.issuerName.orEmpty()
            binding.ieiTvSerial.text = item.serialNumber.orEmpty()
        }
    }
}
