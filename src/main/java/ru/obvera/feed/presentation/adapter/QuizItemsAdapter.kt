/*
 * Lists quiz blocks as checkboxes and reports each toggle with the block's position.
 */
package ru.obvera.feed.presentation.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.feed_api.data.models.rating.Block

/**
 * Блоки опроса на стартовом шаге: отметка блока передаётся в [onSelect] с его позицией.
 */
class QuizItemsAdapter(private val onSelect: (Int, Boolean) -> Unit) : RecyclerView.Adapter<QuizItemsAdapter.Holder>() {

    private val items = mutableListOf<Block>()

    fun setupItems(list: List<Block>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.checkBox) {
        val block = items[position]
        // The old listener is removed first. Otherwise setting isChecked for the new block would
        // fire the previous row's listener with a change the user never made.
        setOnCheckedChangeListener(null)
        text = block.name
        isChecked = block.isSelected
        // The position is read at toggle time, and negative positions are skipped.
        setOnCheckedChangeListener { _, isChecked -> holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { onSelect(it, isChecked) } }
    }

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)
}
