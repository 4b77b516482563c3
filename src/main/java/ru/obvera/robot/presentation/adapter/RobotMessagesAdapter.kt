/*
 * Renders each chat message as a vertical LinearLayout holding one TextView for its text, plus one
 * TextView per item of an agent answer. submit swaps in the new list and redraws every row without
 * diffing. Item clicks are routed by type: TO_ORDER items go to onOrderClick with the item itself,
 * and all others go to onItemClick with the item's index.
 */
package ru.obvera.robot.presentation.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.robot.model.RobotButtonsMessage
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot.model.RobotStatusMessage
import ru.obvera.robot.model.RobotUserMessage
import ru.obvera.robot_api.websockets.model.ItemType
import ru.obvera.robot_api.websockets.model.MessageItem

/**
 * Лента чата: текст сообщения, у ответа робота — его варианты; [onItemClick] получает позицию
 * сообщения и номер варианта, [onOrderClick] — позицию сообщения и вариант «к заявлению».
 */
class RobotMessagesAdapter(
    private val onItemClick: (position: Int, tabId: Int) -> Unit,
    private val onOrderClick: (position: Int, item: MessageItem) -> Unit
) : RecyclerView.Adapter<RobotMessagesAdapter.Holder>() {

    private var messages: List<RobotMessage> = emptyList()

    fun submit(items: List<RobotMessage>) {
        messages = items
        // Every visible row is rebound, which works because onBindViewHolder rebuilds each row's
        // children from scratch.
        notifyDataSetChanged()
    }

    override fun getItemCount() = messages.size

    /**
     * All rows share one view type and an empty container, so any holder can show any message.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val root = holder.itemView as LinearLayout
        // Holders are reused, so the previous message's views must be removed first. Without this
        // step, rows would pile up old text and buttons.
        root.removeAllViews()
        val message = messages[position]
        root.addView(TextView(root.context).apply {
            text = when (message) {
                is RobotButtonsMessage -> message.content
                is RobotStatusMessage -> message.content
                is RobotUserMessage -> message.text
            }
        })
        (message as? RobotButtonsMessage)?.items?.forEachIndexed { index, item ->
            root.addView(TextView(root.context).apply {
                text = item.label
                setOnClickListener {
                    // bindingAdapterPosition is read at click time, so the callback gets the row's
                    // current place rather than the one it had at bind time. It can be
                    // RecyclerView.NO_POSITION (-1) if the holder is no longer bound. The index is
                    // fixed when the row is bound.
                    if (item.type == ItemType.TO_ORDER) onOrderClick(holder.bindingAdapterPosition, item) else onItemClick(holder.bindingAdapterPosition, index)
                }
            })
        }
    }

    class Holder(view: LinearLayout) : RecyclerView.ViewHolder(view)
}
