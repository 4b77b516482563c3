/*
 * Renders the feed list, where each row is a feed, a banner or an election banner. All kinds share
 * one layout: feeds fill every field, and the other kinds fill only the texts through bindText.
 */
package ru.obvera.feed.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.feed.databinding.ItemFeedBinding
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.domain.feedList.FeedBanner
import ru.obvera.feed.domain.feedList.FeedBannerElection
import ru.obvera.feed.domain.feedList.FeedListContent

/**
 * Строки ленты: фиды и баннеры; нажатие отдаёт позицию строки [onClick], долгое нажатие - строку и её позицию [onLongClick].
 */
class FeedAdapter(private val onClick: (Int) -> Unit, private val onLongClick: (View, Int) -> Unit) : RecyclerView.Adapter<FeedAdapter.Holder>() {

    private var items: List<FeedListContent> = emptyList()

    fun setupItems(items: List<FeedListContent>) {
        // Copies the list, so the rows stay as given until the next setupItems call.
        this.items = items.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
        // The position is read at tap time, and negative positions are skipped. The long-click
        // handler returns true, which consumes the event, so no plain click follows it.
        root.setOnClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let(onClick) }
        root.setOnLongClickListener { holder.bindingAdapterPosition.takeIf { it >= 0 }?.let { onLongClick(root, it) }; true }
        when (val item = items[position]) {
            is Feed -> {
                ifTvType.text = item.typeName
                ifTvTitle.text = item.title
                // Unread feeds get a bold title. The flag is always set, because a recycled row
                // may still have it from an unread feed.
                ifTvTitle.paint.isFakeBoldText = item.unread
                // The styled subtitle is used when present, otherwise the plain one.
                ifTvSubtitle.text = item.spannableSubTitle ?: item.subTitle
                ifTvDate.text = item.formattedDate
                // With no status the label is hidden, and a null icon clears any drawable left
                // from an earlier row.
                ifTvStatus.isVisible = item.visibleStatus != null
                ifTvStatus.text = item.visibleStatus?.description
                ifTvStatus.setCompoundDrawablesWithIntrinsicBounds(item.visibleStatus?.getStatusIcon(root.context), null, null, null)
            }
            is FeedBanner -> bindText(item.title, null)
            is FeedBannerElection -> bindText(item.title, item.description)
            else -> bindText(null, null)
        }
    }

    /**
     * Resets every field a Feed row sets. Holders are shared between row kinds, so without this a
     * banner could show a recycled feed's type, date, bold title or status.
     */
    private fun ItemFeedBinding.bindText(title: String?, subTitle: String?) {
        ifTvType.text = null
        ifTvTitle.text = title
        ifTvTitle.paint.isFakeBoldText = false
        ifTvSubtitle.text = subTitle
        ifTvDate.text = null
        ifTvStatus.isVisible = false
    }

    class Holder(val binding: ItemFeedBinding) : RecyclerView.ViewHolder(binding.root)
}
