/*
 * RecyclerView adapters that show disclaimer items in ItemDisclaimerBinding rows. The base adapter
 * replaces its whole list in setupItems and binds title and text, hiding buttons and status;
 * DisclaimerMainAdapter and DisclaimerNaAdapter use it unchanged. DisclaimerServiceTargetAdapter
 * shows the buttons, forwards clicks to three callbacks and follows each item's status through one
 * callback per holder until release.
 */
package ru.obvera.disclaimer.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.disclaimer.databinding.ItemDisclaimerBinding
import ru.obvera.disclaimer.model.DisclaimerItem
import ru.obvera.disclaimer_api.data.models.ResponseStatus

/**
 * Список дисклеймеров: заголовок и текст каждого.
 */
open class DisclaimerAdapter : RecyclerView.Adapter<DisclaimerAdapter.Holder>() {

    protected val items = arrayListOf<DisclaimerItem>()

    fun setupItems(items: List<DisclaimerItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = items[position].message
        holder.binding.itemDisclaimerTitle.text = message?.title.orEmpty()
        holder.binding.itemDisclaimerText.text = message?.text.orEmpty()
        // Rows are recycled, so buttons hidden here stay hidden unless a subclass shows them again
        // after calling super, as DisclaimerServiceTargetAdapter does.
        showButtons(holder, false)
    }

    protected fun showButtons(holder: Holder, visible: Boolean) = with(holder.binding) {
        listOf(itemDisclaimerAccept, itemDisclaimerCheck, itemDisclaimerSubscribe, itemDisclaimerStatus)
            .forEach { it.isVisible = visible }
    }

    class Holder(val binding: ItemDisclaimerBinding) : RecyclerView.ViewHolder(binding.root)
}

/** Дисклеймеры главного экрана */
class DisclaimerMainAdapter : DisclaimerAdapter()

/** Дисклеймеры о недоступности сервиса */
class DisclaimerNaAdapter : DisclaimerAdapter()

/**
 * Дисклеймеры цели услуги: принять, проверить подписку, подписаться на снятие.
 * Кнопки следуют статусу подписки элемента.
 */
class DisclaimerServiceTargetAdapter(
    private val onAcceptClick: (DisclaimerItem) -> Unit,
    private val onCheckClick: (DisclaimerItem) -> Unit,
    private val onSubscribeClick: (DisclaimerItem) -> Unit,
) : DisclaimerAdapter() {

    /**
     * Maps each holder to the item it is bound to and the callback registered on that item's
     * status, so a rebind or release can remove the right callback.
     */
    private val callbacks = hashMapOf<Holder, Pair<DisclaimerItem, Observable.OnPropertyChangedCallback>>()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        super.onBindViewHolder(holder, position)
        showButtons(holder, true)
        val item = items[position]
        with(holder.binding) {
            itemDisclaimerAccept.setOnClickListener { onAcceptClick(item) }
            itemDisclaimerCheck.setOnClickListener { onCheckClick(item) }
            itemDisclaimerSubscribe.setOnClickListener { onSubscribeClick(item) }
        }
        showStatus(holder, item.status.get())
        val callback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The captured position guards against a recycled holder: if the holder now shows
                // another row, a late change of this item's status is ignored.
                if (holder.bindingAdapterPosition == position) showStatus(holder, item.status.get())
            }
        }
        // Removing the previous item's callback before adding the new one keeps at most one
        // callback per holder; otherwise items no longer shown would keep updating recycled rows.
        callbacks.remove(holder)?.let { (old, oldCallback) -> old.status.removeOnPropertyChangedCallback(oldCallback) }
        item.status.addOnPropertyChangedCallback(callback)
        callbacks[holder] = item to callback
    }

    private fun showStatus(holder: Holder, status: ResponseStatus?) {
        // Only NOT_SUBSCRIBED shows the subscribe button; any other status or null hides it, and a
        // null status shows an empty status text.
        holder.binding.itemDisclaimerSubscribe.isVisible = status == ResponseStatus.NOT_SUBSCRIBED
        holder.binding.itemDisclaimerStatus.text = status?.name.orEmpty()
    }

    /** Отписывается от статусов элементов */
    fun release() {
        callbacks.values.forEach { (item, callback) -> item.status.removeOnPropertyChangedCallback(callback) }
        callbacks.clear()
    }
}
