/*
 * Shows one row per kind of data received under a consent. Each item is a plain string handed to
 * the row's data binding.
 */
package ru.obvera.profile.presentation.adapter.access

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.databinding.ConsentRequestedDataItemBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * Данные, полученные по согласию: по строке на вид данных.
 */
class ConsentReceivedAdapter : BaseRecyclerAdapter<ConsentReceivedAdapter.ViewHolder, String>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ConsentRequestedDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: ConsentRequestedDataItemBinding) : BaseViewHolder<String>(binding) {
        // Only sets the layout's data-binding variable; how the text appears is decided by the
        // item layout.
        override fun bindItem(item: String) = binding.setData(item)
    }
}
