/*
 * RecyclerView adapters that show each item as a single item_departments_text TextView, with the
 * text produced by a function that each subclass supplies. Setting a list replaces the whole
 * content and redraws every row. A click reports the row's current adapter position rather than
 * the item itself, so the listener looks the item up in items. Route items also mark their row as
 * selected.
 */
package ru.obvera.departments.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.map.GeoObject
import ru.obvera.departments.R
import ru.obvera.departments.presentation.viewModel.routes.RouteItem
import ru.obvera.departments_api.domain.models.PointMap

/**
 * Список строк карты: каждый элемент показан текстом [textOf]; нажатие передаёт позицию.
 */
abstract class TextItemAdapter<T>(private val textOf: (T) -> String) : RecyclerView.Adapter<TextItemAdapter.TextViewHolder>() {

    var items: List<T> = emptyList()
        private set
    private var onItemClick: ((Int) -> Unit)? = null

    /**
     * Keeps the given list by reference and refreshes all rows without diffing, so the list should
     * not be changed afterwards without setting it again.
     */
    fun setupItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Same as setupItems, so it also redraws every row.
     */
    fun submitList(items: List<T>) = setupItems(items)

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_departments_text, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.text.text = textOf(items[position])
        // Only RouteItem carries a selection; rows of any other item type are shown unselected.
        holder.text.isSelected = (items[position] as? RouteItem)?.isSelected == true
        // bindingAdapterPosition is read at click time, so it follows moves made after binding.
        // While the row is being removed it is NO_POSITION (-1), and that value reaches the
        // listener unchanged.
        holder.text.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size

    class TextViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

/** Отделения в шторке: название, адрес и расстояние. */
class DepartmentsAdapter : TextItemAdapter<PointMap>({ point ->
    listOfNotNull(point.departmentTitle, point.address, point.distanceFormatted).joinToString("\n")
})

/** Найденные места. */
class SuggestionsAdapter : TextItemAdapter<GeoObject>({ it.getSuggestionWithoutCountry() ?: it.name.orEmpty() })

/** Маршруты до отделения: время и длина пути. */
class RouteItemsAdapter : TextItemAdapter<RouteItem>({ "${it.model.time}, ${it.model.distance}" })
