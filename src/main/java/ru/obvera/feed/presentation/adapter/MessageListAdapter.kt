/*
 * Shows a correspondence thread with two row layouts chosen by message direction. Incoming rows
 * show author, text and date; outgoing rows show text and date, and a tap on their status icon
 * reports the row position.
 */
package ru.obvera.feed.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.feed.data.DepartmentMessageItem
import ru.obvera.feed.databinding.ItemDepartmentMessageInBinding
import ru.obvera.feed.databinding.ItemDepartmentMessageOutBinding
import ru.obvera.feed.presentation.adapter.viewholder.MessageViewHolder
import ru.obvera.feed_api.data.responses.feeds.DepartmentMessage
import androidx.recyclerview.widget.RecyclerView

/**
 * Переписка с ведомством: входящие слева, исходящие справа; нажатие на исходящее отдаёт его позицию [onClick].
 */
class MessageListAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<MessageViewHolder>() {

    private var items: List<DepartmentMessageItem> = emptyList()

    fun setupItems(items: List<DepartmentMessageItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * OUT messages get type 1. Every other value, including null, gets type 0 and the incoming
     * layout.
     */
    override fun getItemViewType(position: Int) = if (items[position].inOut == DepartmentMessage.InOut.OUT) OUT else IN

    /**
     * viewType picks the binding class, which onBindViewHolder then tells apart by its type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MessageViewHolder(
            if (viewType == OUT) ItemDepartmentMessageOutBinding.inflate(inflater, parent, false)
            else ItemDepartmentMessageInBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = items[position]
        // Formats the date as day.month.year hours:minutes using the pattern below.
        val date = DateFormatter.format(item.date, DATE_PATTERN)
        // The holder's binding type decides the branch, so the layout made in onCreateViewHolder
        // and the fields filled here always match.
        when (val binding = holder.itemViewBinding) {
            is ItemDepartmentMessageOutBinding -> {
                binding.idmoTvText.text = item.comment
                binding.idmoTvDate.text = date
                // Only outgoing messages react to taps. Negative positions, for rows being
                // removed, are skipped.
                binding.idmoIvStatus.setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let(onClick) }
            }
            is ItemDepartmentMessageInBinding -> {
                binding.idmiTvAuthor.text = item.author
                binding.idmiTvText.text = item.comment
                binding.idmiTvDate.text = date
            }
        }
    }

    /**
     * IN and OUT are the view type codes. Both the type lookup and layout creation use them, so
     * they must stay distinct.
     */
    private companion object {
        const val IN = 0
        const val OUT = 1
        const val DATE_PATTERN = "dd.MM.yyyy HH:mm"
    }
}
