/*
 * Shows lists of catalog entries as single text rows. One base adapter is shared by five
 * subclasses, which differ only in the text shown and in whether a click handler is given up
 * front. setupItems replaces the whole list. A click reports the row's current adapter position,
 * and the caller maps it back to an element through items.
 */
package ru.obvera.services.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.services.R
import ru.obvera.services.domain.Category
import ru.obvera.services_api.data.models.service.Service
import ru.obvera.services_api.data.responses.ServiceElement

/**
 * Список строк каталога: элемент показан текстом [textOf]; нажатие передаёт позицию в [onItemClick].
 */
abstract class TextItemAdapter<T>(
    private val textOf: (T) -> String?,
    private var onItemClick: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<TextItemAdapter.TextViewHolder>() {

    /**
     * Readable so that click handlers can turn a reported position back into its element; only
     * setupItems replaces it.
     */
    var items: List<T> = emptyList()
        private set

    fun setupItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    /**
     * The inflated layout's root must itself be a TextView, since the holder wraps it directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_services_text, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: TextViewHolder, position: Int) {
        holder.text.text = textOf(items[position])
        // The position is read when the click happens rather than captured at bind time, so a row
        // that has moved since binding reports where it is now. With no handler set, the click
        // does nothing.
        holder.text.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = items.size

    class TextViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}

/** Категории каталога на его экране. */
class CategoryAdapter2 : TextItemAdapter<Category>(Category::title)

/** Категории в шторке выбора. */
class CategoryListBottomSheetAdapter(onItemClick: (Int) -> Unit) : TextItemAdapter<Category>(Category::title, onItemClick)

/** Категории на виджете. */
class CategoryListWidgetAdapter(onItemClick: (Int) -> Unit) : TextItemAdapter<Category>(Category::title, onItemClick)

/** Услуги паспорта. */
class ObjectiveListAdapter : TextItemAdapter<Service>(Service::title)

/** Услуги и группы услуг категории. */
class PassportListAdapter : TextItemAdapter<ServiceElement>(ServiceElement::name)
