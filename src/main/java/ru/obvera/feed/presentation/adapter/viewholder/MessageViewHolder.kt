package ru.obvera.feed.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Строка переписки: разметка входящего или исходящего сообщения. */
class MessageViewHolder(val itemViewBinding: ViewBinding) : RecyclerView.ViewHolder(itemViewBinding.root)
