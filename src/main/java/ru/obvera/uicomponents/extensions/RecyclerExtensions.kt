/*
 * Attaches adapters to RecyclerViews. setupAdapter holds the only logic, and every other function
 * here forwards to it unchanged.
 */
package ru.obvera.uicomponents.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Ставит адаптер списку; без менеджера разметки ставит вертикальный [LinearLayoutManager].
 */
fun RecyclerView.setupAdapter(adapter: RecyclerView.Adapter<*>) {
    // An existing layout manager, such as one set in XML, is kept. Only a missing one is replaced
    // with a vertical LinearLayoutManager.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
}

/**
 * This and the eight functions below are aliases with identical behaviour.
 */
fun RecyclerView.attachAdapter(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)

fun RecyclerView.bindAdapter(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)

fun RecyclerView.setupWithAdapter(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)

fun RecyclerView.setupWith(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)

fun RecyclerView.setUpAdapter(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)

fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)

fun RecyclerView.setup(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)

fun RecyclerView.setUp(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)

fun RecyclerView.initRecyclerView(adapter: RecyclerView.Adapter<*>) = setupAdapter(adapter)
