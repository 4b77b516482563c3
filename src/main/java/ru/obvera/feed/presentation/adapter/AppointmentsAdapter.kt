/*
 * Lists appointment feeds, with title, subtitle and date in each row. Taps go to an optional
 * listener as the row position.
 */
package ru.obvera.feed.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.feed.R
import ru.obvera.feed.domain.feedList.Feed

/**
 * Записи на приём: заголовок, подзаголовок и дата; нажатие передаёт позицию записи слушателю.
 */
class AppointmentsAdapter : RecyclerView.Adapter<AppointmentsAdapter.Holder>() {

    /**
     * The list is typed as Any, but setupItems stores only Feed values, which is why the cast in
     * onBindViewHolder holds.
     */
    var items: List<Any> = emptyList()
        private set

    private var onItemClick: ((Int) -> Unit)? = null

    fun setupItems(items: List<Feed>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Passing null removes the listener, and taps then do nothing.
     */
    fun setOnItemClickListener(listener: ((Int) -> Unit)?) {
        onItemClick = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_appointment, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val feed = items[position] as Feed
        holder.itemView.findViewById<TextView>(R.id.ia_tv_title).text = feed.title
        holder.itemView.findViewById<TextView>(R.id.ia_tv_sub_title).text = feed.subTitle
        holder.itemView.findViewById<TextView>(R.id.ia_tv_date).text = feed.formattedDate
        // The position is read when the tap happens. A negative value means the row is being
        // removed, and the tap is ignored.
        holder.itemView.setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { onItemClick?.invoke(it) } }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
