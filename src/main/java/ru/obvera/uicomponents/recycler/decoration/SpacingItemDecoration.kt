package ru.obvera.uicomponents.recycler.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Отступы элементов списка: [space] между соседними элементами (после каждого, кроме последнего),
 * [top], [bottom], [start], [end] - у каждого элемента, [edgeSpacing] - перед первым и после последнего,
 * [topExtraSpaceForChange], [bottomExtraSpaceForChange] - сверху и снизу там, где меняется вид соседнего элемента.
 */
class SpacingItemDecoration(
    private val space: Int = 0,
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val start: Int = 0,
    private val end: Int = 0,
    private val edgeSpacing: Int = 0,
    private val topExtraSpaceForChange: Int = 0,
    private val bottomExtraSpaceForChange: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.left = if (rtl) end else start
        outRect.right = if (rtl) start else end
        outRect.top = top + if (position == 0) edgeSpacing else 0
        outRect.bottom = bottom + if (position < state.itemCount - 1) space else edgeSpacing
        val adapter = parent.adapter ?: return
        val type = adapter.getItemViewType(position)
        if (position > 0 && adapter.getItemViewType(position - 1) != type) outRect.top += topExtraSpaceForChange
        if (position < adapter.itemCount - 1 && adapter.getItemViewType(position + 1) != type) outRect.bottom += bottomExtraSpaceForChange
    }
}
