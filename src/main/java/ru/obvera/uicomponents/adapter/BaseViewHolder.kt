package ru.obvera.uicomponents.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Элемент списка на разметке [binding]; [tag] — позиция, с которой элемент связан последним
 * ([BaseRecyclerAdapter.bindHolder]).
 */
abstract class BaseViewHolder<T>(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    var tag: Any? = null

    fun getItemViewBinding(): ViewBinding = binding

    abstract fun bindItem(item: T)
}
