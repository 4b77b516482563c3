/*
 * Shows user action history entries, each a title, a time, and one line built from the client IP
 * and the login system. Empty parts are dropped from that line.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.data.security.UserActionsItem
import ru.obvera.profile.databinding.UserActionsItemBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Записи истории действий: заголовок, время, адрес и система входа.
 */
class UserActionsAdapter : BaseRecyclerAdapter<UserActionsAdapter.ViewHolder, UserActionsItem>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(UserActionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: UserActionsItemBinding) : BaseViewHolder<UserActionsItem>(binding) {
        override fun bindItem(item: UserActionsItem) {
            binding.uaiTitle.text = item.title
            binding.uaiTime.text = item.time
            // Empty values are filtered out before joining. IP "A" with system "B" gives "A, B",
            // IP empty with "B" gives "B", and both empty give empty text.
            binding.uaiSystem.text = listOf(item.clientIp, item.system).filter { it.isNotEmpty() }.joinToString(", ")
        }
    }
}
