/*
 * Spaces the rows of RecyclerView lists and binds a loading state to a bank list and its loading
 * placeholder. addMargins reads margins from a style once and applies them as fixed offsets, while
 * ItemDecorations.addSpacing chooses offsets by row position. The two bind extensions map a
 * Resource state onto adapter rows and view visibility.
 */
package ru.obvera.accountwizard.utils

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.accountwizard.presentation.adapter.BankListAdapter
import ru.obvera.accountwizard.presentation.model.BankItem
import ru.obvera.accountwizard.view.DataLoadingView
import ru.obvera.core.utils.resource.Resource

/** Отступы строк списка: поля android:layout_margin* стиля [marginSpec]. */
fun RecyclerView.addMargins(@StyleRes marginSpec: Int) {
    // Margins start at 0, so a margin missing from the style leaves that side without offset. They
    // are read once here and captured by the decoration, so later style changes are not picked up.
    var start = 0
    var top = 0
    var end = 0
    context.withStyledAttributes(marginSpec, MARGIN_ATTRS) {
        // Indices 0, 1 and 2 follow the order of MARGIN_ATTRS (top, start, end), so reordering
        // that array changes which margin each index returns.
        top = getDimensionPixelSize(0, 0)
        start = getDimensionPixelSize(1, 0)
        end = getDimensionPixelSize(2, 0)
    }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        // The bottom offset is always 0, so the gap between neighbouring rows equals the top
        // margin alone.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
            outRect.set(start, top, end, 0)
    })
}

private val MARGIN_ATTRS = intArrayOf(
    android.R.attr.layout_marginTop, android.R.attr.layout_marginStart, android.R.attr.layout_marginEnd
)

/** Отступы строк списка по краям и между строками. */
object ItemDecorations {
    fun addSpacing(
        recyclerView: RecyclerView,
        @DimenRes left: Int,
        @DimenRes right: Int,
        @DimenRes top: Int,
        @DimenRes between: Int,
        @DimenRes bottom: Int,
    ) {
        val resources = recyclerView.resources
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // With 3 items, row 0 gets top, rows 1 and 2 get between, and only row 2 gets
                // bottom. A single row gets both top and bottom. The dimensions are resolved again
                // on every call.
                val last = position == (parent.adapter?.itemCount ?: 0) - 1
                outRect.set(
                    resources.getDimensionPixelSize(left),
                    resources.getDimensionPixelSize(if (position == 0) top else between),
                    resources.getDimensionPixelSize(right),
                    if (last) resources.getDimensionPixelSize(bottom) else 0
                )
            }
        })
    }
}

/** Список банков по состоянию загрузки: строки только у загруженного списка. */
fun BankListAdapter.bind(state: Resource<List<BankItem>>) =
    setItems(if (state is Resource.Success) state.data else emptyList())

/** Заглушка загрузки видна, пока список загружается. */
fun DataLoadingView.bind(state: Resource<*>) {
    isVisible = state is Resource.Loading
}
