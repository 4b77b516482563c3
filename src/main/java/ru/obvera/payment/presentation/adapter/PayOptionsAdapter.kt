/*
 * Shows pay options through a ListAdapter, which diffs each submitted list against the previous
 * one and updates only the rows that changed. A tap reports the option and the holder's position
 * at the time of the tap.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.payment.binding.ViewEmoneyVariantBinding
import ru.obvera.payment.data.payOptions.PayOptionData

/**
 * Операторы электронных денег: значок и название; нажатие отдаёт оператора и его позицию.
 */
class PayOptionsAdapter(
    private val onClick: (PayOptionData, Int) -> Unit
) : ListAdapter<PayOptionData, PayOptionsAdapter.Holder>(object : DiffUtil.ItemCallback<PayOptionData>() {
    /**
     * Rows are matched by code, so an option whose code stays the same counts as the same row even
     * if it moved in the list.
     */
    override fun areItemsTheSame(oldItem: PayOptionData, newItem: PayOptionData) = oldItem.code == newItem.code
    /**
     * Only title is compared, so a row that keeps its code and title is not rebound, even if its
     * iconRes changed.
     */
    override fun areContentsTheSame(oldItem: PayOptionData, newItem: PayOptionData) = oldItem.title == newItem.title
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewEmoneyVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val variant = getItem(position)
        with(holder.binding) {
            veviIvIcon.setImageResource(variant.iconRes)
            veviTvName.text = variant.title
            // bindingAdapterPosition is read when the row is tapped, not when it is bound, so it
            // reflects moves made by later diffs. It can be RecyclerView.NO_POSITION (-1) while
            // the row is being removed.
            root.setOnClickListener { onClick(variant, holder.bindingAdapterPosition) }
        }
    }

    class Holder(val binding: ViewEmoneyVariantBinding) : RecyclerView.ViewHolder(binding.root)
}
