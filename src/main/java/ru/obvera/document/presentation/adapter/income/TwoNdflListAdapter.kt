/*
 * Keeps one status widget object at the head of the list and the yearly certificates after it. The
 * widget's state is changed in place and only row 0 is rebound, while a new certificate list
 * replaces every row after the widget. Certificate rows share one inflated two-line layout, and
 * their text and tap action depend on whether the year has data. Tap positions are shifted by one
 * so they index the certificate list alone. Widget buttons reach the action listener through an
 * inner adapter class.
 */
package ru.obvera.document.presentation.adapter.income

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.document.R
import ru.obvera.document.data.income.TwoNdfl
import ru.obvera.document.data.income.TwoNdflItem
import ru.obvera.document.data.income.TwoNdflItemType
import ru.obvera.document.data.income.TwoNdflState
import ru.obvera.document.data.income.TwoNdflWidget
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusListener
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusView
import ru.obvera.document.presentation.view.personalDocs.WidgetState

/**
 * Список 2-НДФЛ: первым — виджет запроса данных ([TwoNdflWidget]), за ним справки по годам.
 * Позиция справки, отдаваемая [listener], — её номер в списке справок, без виджета.
 */
class TwoNdflListAdapter(private val listener: TwoNdflActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The same instance for the adapter's whole life; its state field is what the widget row
     * shows.
     */
    private val widget = TwoNdflWidget()
    private val items = mutableListOf<TwoNdflItem>(widget)

    fun setupItems(list: List<TwoNdfl>) {
        // Drops every certificate but keeps the widget at index 0. For example, the widget plus 3
        // years, given a new list of 2, becomes 3 rows.
        items.retainAll(listOf(widget))
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setWidgetState(state: WidgetState) {
        widget.state = state
        // Only row 0 is rebound, since the widget is always first.
        notifyItemChanged(0)
    }

    override fun getItemCount() = items.size

    /**
     * Certificates with and without data get different view types, but onCreateViewHolder gives
     * both the same Holder.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is TwoNdflWidget -> TwoNdflItemType.WIDGET_UPDATE_DATA
        is TwoNdfl -> if (item.state == TwoNdflState.HAS_DATA) TwoNdflItemType.TWO_NDFL else TwoNdflItemType.TWO_NDFL_EMPTY
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TwoNdflItemType.WIDGET_UPDATE_DATA.ordinal) {
            object : RecyclerView.ViewHolder(IncomeAndTaxesStatusView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                /**
                 * Widget buttons are wired once, at creation; binding only pushes the state.
                 */
                setIncomeAndTaxesStatusViewClickListener(WidgetListener())
            }) {}
        } else {
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_income_two_lines, parent, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            item is TwoNdflWidget -> (holder.itemView as IncomeAndTaxesStatusView).setState(item.state)
            // The holder check guards the cast; a certificate bound to any other holder is left as
            // it is.
            item is TwoNdfl && holder is Holder -> {
                val context = holder.itemView.context
                holder.title.text = context.getString(R.string.two_ndfl_year_f, item.year)
                holder.description.text = when (item.state) {
                    TwoNdflState.HAS_DATA -> context.getString(R.string.two_ndfl_amounts_f, item.income, item.tax)
                    // Only HAS_DATA shows amounts. LAST_YEAR_NOT_FOUND shows the search text, and
                    // any other state shows the not-found text.
                    TwoNdflState.LAST_YEAR_NOT_FOUND -> context.getString(R.string.income_and_taxes_search_data)
                    else -> context.getString(R.string.income_and_taxes_data_not_found)
                }
                holder.itemView.setOnClickListener {
                    // The widget takes position 0, so a row at adapter position 3 is certificate
                    // 2.
                    val index = holder.bindingAdapterPosition - 1
                    // Years with data open the certificate; the others ask why it has no data.
                    if (item.state == TwoNdflState.HAS_DATA) listener.onItemClick(index) else listener.onWhyDidItHappenClick(index)
                }
            }
        }
    }

    /** Кнопки виджета ведут к действиям списка 2-НДФЛ. */
    private inner class WidgetListener : IncomeAndTaxesStatusListener {
        /**
         * Each widget callback maps to exactly one list action; being an inner class lets it reach
         * the adapter's listener.
         */
        override fun onActionFirst() = listener.onWhyDidItHappenInfoClick()
        override fun onNoDataRequest() = listener.onRequestTwoNdflClick()
        override fun onSearchRepeat() = listener.onMoreForSearchClick()
        override fun onDataReceivedClick() = listener.onReloadClick()
        override fun onUpdateCancel() = listener.onRefreshRequestClick()
        override fun onErrorRepeat() = listener.onRetryLoadClick()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both certificate row types inflate item_income_two_lines, so these lookups must match
         * its ids.
         */
        val title: TextView = view.findViewById(R.id.iitl_tv_title)
        val description: TextView = view.findViewById(R.id.iitl_tv_description)
    }
}
