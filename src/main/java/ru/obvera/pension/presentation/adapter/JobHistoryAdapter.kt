/*
 * RecyclerView adapter that inflates one data-bound row per job history block. It hands each row
 * its block through a generic binding variable and sends taps on a row's help icon to one shared
 * callback.
 */
package ru.obvera.pension.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.pension.R
import ru.obvera.pension_api.data.models.JobHistoryBlock

/**
 * Блоки истории работы: разметка [layoutId] получает блок в переменную [variableId].
 */
class JobHistoryAdapter(
    private val layoutId: Int,
    private val variableId: Int,
    items: List<JobHistoryBlock>?,
    private val onHelpHintClick: () -> Unit,
) : RecyclerView.Adapter<JobHistoryAdapter.ViewHolder>() {

    /**
     * A null list is kept as empty, so the item count is then zero.
     */
    private var items: List<JobHistoryBlock> = items.orEmpty()

    fun setItems(items: List<JobHistoryBlock>?) {
        this.items = items.orEmpty()
        notifyDataSetChanged()
    }

    /** Отпускает список и обработчик вместе с view. */
    fun release() {
        items = emptyList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The layout's binding must accept variableId, or setVariable returns false and the row
        // stays unbound; ItemJobHistoryBlockBinding accepts only id 2.
        holder.binding.setVariable(variableId, items[position])
        // Binds at once, so a recycled row shows its new block in this frame rather than the
        // previous one.
        holder.binding.executePendingBindings()
        // Rows without the help icon get no listener; rows with it have the listener set again on
        // each bind.
        holder.binding.root.findViewById<android.view.View>(R.id.ijhb_iv_help)?.setOnClickListener { onHelpHintClick() }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
