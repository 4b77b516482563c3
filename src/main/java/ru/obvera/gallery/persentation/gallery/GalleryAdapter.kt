/*
 * Shows gallery items as cells themed with viewStyle. updateList swaps in the whole list and
 * redraws every cell. A tap publishes the tapped item to the shared state flow, and this adapter
 * never reads that flow back.
 */
package ru.obvera.gallery.persentation.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.gallery.binding.ItemGalleryBinding
import ru.obvera.gallery.persentation.dto.ImageGalleryItem

/**
 * Сетка изображений; нажатие на ячейку кладёт её элемент в [selectedItemFlow].
 */
class GalleryAdapter(
    private val selectedItemFlow: MutableStateFlow<ImageGalleryItem?>,
    @StyleRes private val viewStyle: Int
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    private var items: List<ImageGalleryItem> = emptyList()

    fun updateList(list: List<ImageGalleryItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Wrapping the parent context in viewStyle applies that style's theme attributes to every
        // inflated cell.
        val inflater = LayoutInflater.from(ContextThemeWrapper(parent.context, viewStyle))
        return ViewHolder(ItemGalleryBinding.inflate(inflater, parent, false)).apply {
            itemView.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so it
                // follows moves. NO_POSITION, for example while the holder is being removed, is
                // ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) selectedItemFlow.value = items[position]
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.data = items[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)
}
