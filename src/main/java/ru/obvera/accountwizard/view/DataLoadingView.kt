/*
 * Shows a shimmering placeholder list while data loads. A non-scrolling RecyclerView fills the
 * view, and its adapter inflates a fixed number of copies of one item layout, binding no data to
 * them. The item layout and count come from required XML attributes, and item margins come from an
 * optional one.
 */
package ru.obvera.accountwizard.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import androidx.core.content.withStyledAttributes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import ru.obvera.accountwizard.R
import ru.obvera.accountwizard.extensions.applyItemMargins
import ru.obvera.accountwizard.extensions.inflate
import ru.obvera.uicomponents.extensions.attachAdapter

/**
 * View reflecting data loading process.
 */
class DataLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ShimmerFrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context).apply {
        setHasFixedSize(true)
        // Vertical scrolling is turned off so the placeholder rows stay still under the shimmer.
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
    }

    init {
        addView(recyclerView, MATCH_PARENT, MATCH_PARENT)

        context.withStyledAttributes(attrs, R.styleable.DataLoadingView) {
            // Item layout and item count are required attributes.
            val itemLayout = getResourceId(R.styleable.DataLoadingView_dlv_itemLayout, -1)
            // getResourceId returns the -1 default when the attribute is absent, so a missing
            // layout fails this check with IllegalStateException during inflation.
            check(itemLayout > 0)
            val itemCount = getInt(R.styleable.DataLoadingView_dlv_itemCount, -1)
            // A missing count or a count of zero also throws, so every instance has at least one
            // placeholder row.
            check(itemCount > 0)

            recyclerView.attachAdapter(PlaceholderAdapter(itemLayout, itemCount))

            // -1 means the attribute is absent, and then no margins are applied.
            val marginSpecId = getResourceId(R.styleable.DataLoadingView_dlv_itemMargins, -1).takeUnless { it == -1 }
            marginSpecId?.let {
                recyclerView.applyItemMargins(it)
            }
        }
    }

    private class PlaceholderAdapter(
        @LayoutRes private val layoutRes: Int,
        private val itemCount: Int
    ) : RecyclerView.Adapter<PlaceholderAdapter.PlaceholderViewHolder>() {

        /**
         * Placeholders carry no data, so binding does nothing.
         */
        override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) = Unit

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
            return PlaceholderViewHolder(parent.inflate(layoutRes))
        }

        override fun getItemCount(): Int {
            return itemCount
        }

        class PlaceholderViewHolder(
            view: View
        ) : RecyclerView.ViewHolder(view)
    }
}
