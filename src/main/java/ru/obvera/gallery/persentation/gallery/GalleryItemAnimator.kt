package ru.obvera.gallery.persentation.gallery

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Смена выбора перерисовывает ячейку на месте, без мигания.
 */
class GalleryItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) = true
}
