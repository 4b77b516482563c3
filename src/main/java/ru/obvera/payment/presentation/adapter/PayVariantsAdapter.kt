/*
 * Shows payment variants with an icon, a title and an optional fee taken from the first pay
 * option. setupItems replaces the list and redraws every row. A tap passes the variant and its
 * position at the time of the tap.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.binding.ItemPayVariantBinding
import ru.obvera.payment.data.variant.PaymentVariant

/**
 * Список способов оплаты: значок, название и комиссия; нажатие отдаёт способ и его место в списке.
 */
class PayVariantsAdapter(
    private val onClick: (PaymentVariant, Int?) -> Unit
) : RecyclerView.Adapter<PayVariantsAdapter.Holder>() {

    private var items: List<PaymentVariant> = emptyList()

    fun setupItems(list: List<PaymentVariant>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id is the hash of title + cardIin joined as a string, so two variants with an equal
     * title and cardIin get the same id. RecyclerView uses these ids only if stable ids are
     * enabled for this adapter.
     */
    override fun getItemId(position: Int): Long = items[position].let { (it.title + it.cardIin).hashCode().toLong() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPayVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val variant = items[position]
        with(holder.binding) {
            ipvIvIcon.setImageResource(variant.titleIcon)
            ipvTvTitle.text = variant.title
            // The fee is read from the first pay option only. An empty payOptions list or a null
            // fee both give null, and that hides the fee text.
            val fee = variant.payOptions.firstOrNull()?.fee
            // Visibility and text are both set on every bind, so a recycled row that showed a fee
            // does not keep it for a variant without one.
            ipvTvFee.isVisible = fee != null
            ipvTvFee.text = fee?.let { MoneyUtils.format(it) }
            root.setOnClickListener { onClick(variant, holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ItemPayVariantBinding) : RecyclerView.ViewHolder(binding.root)
}
