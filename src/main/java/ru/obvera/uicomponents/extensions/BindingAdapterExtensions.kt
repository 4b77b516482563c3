package ru.obvera.uicomponents.extensions

import androidx.recyclerview.widget.RecyclerView
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter

/**
 * Ставит списку адаптер элементов с привязкой данных.
 */
fun RecyclerView.setBindingAdapter(adapter: BindingRecyclerAdapter<*>) = setupAdapter(adapter)
