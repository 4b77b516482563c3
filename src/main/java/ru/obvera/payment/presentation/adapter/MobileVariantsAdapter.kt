/*
 * Shows a list of mobile operators, each row with an icon and a name. setupItems swaps in the
 * whole list and redraws every row. A tap on a row passes that row's operator object to the
 * onClick given at construction.
 */
package ru.obvera.payment.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.payment.binding.ViewMobileOperatorBinding
import ru.obvera.payment.data.MobileOperator

/**
 * Мобильные операторы: значок и название; нажатие отдаёт выбранного оператора.
 */
class MobileVariantsAdapter(
    private val onClick: (MobileOperator) -> Unit
) : RecyclerView.Adapter<MobileVariantsAdapter.Holder>() {

    /**
     * Starts empty, so no rows show until setupItems is called.
     */
    private var items: List<MobileOperator> = emptyList()

    fun setupItems(list: List<MobileOperator>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ViewMobileOperatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val operator = items[position]
        with(holder.binding) {
            operatorIcon.setImageResource(operator.iconRes)
            operatorName.text = operator.name
            // The listener captures the operator bound at this moment, so when a recycled holder
            // is rebound its listener is replaced with the new row's operator.
            root.setOnClickListener { onClick(operator) }
        }
    }

    class Holder(val binding: ViewMobileOperatorBinding) : RecyclerView.ViewHolder(binding.root)
}
