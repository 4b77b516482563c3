package ru.obvera.document.presentation.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Shifts every row but the first by [overlap] px from the one above (a negative value lays the cards over each other). */
class OverlappingItemDecoration(private val overlap: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) overlap else 0
    }
}
