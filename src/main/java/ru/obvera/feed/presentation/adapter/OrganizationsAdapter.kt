/*
 * Shows organizations with a subscription switch that tracks each organization's status flow. Each
 * bound holder runs one collecting job in the adapter's main-thread scope, and the switch follows
 * the status until the holder is rebound or release cancels the scope.
 */
package ru.obvera.feed.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.obvera.feed.databinding.ItemOrganizationBinding
import ru.obvera.feed.domain.Organization
import ru.obvera.feed_api.data.models.statePost.Status
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Организации, присылающие письма Госпочты: название и переключатель подписки, который следует за статусом
 * организации. Нажатие на элемент передаётся в [onClick], ссылки в названии - в [callback].
 */
class OrganizationsAdapter(
    private val list: List<Organization>,
    private val onClick: (Organization) -> Unit,
    private val callback: DialogActionListener
) : RecyclerView.Adapter<OrganizationsAdapter.Holder>() {

    /**
     * MainScope runs the collection on the main thread, so the switch can be updated directly.
     */
    private val scope = MainScope()

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemOrganizationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val organization = list[position]
        holder.binding.ioTvName.setClickableText(organization.name, callback)
        holder.binding.root.setOnClickListener { onClick(organization) }
        // Stops the job from the holder's previous organization. Otherwise two flows would drive
        // the same switch.
        holder.status?.cancel()
        // After release has cancelled the scope, a new launch here starts no collection.
        holder.status = scope.launch {
            // The switch is on only for SUBSCRIBED; every other status turns it off.
            organization.status.collect { holder.binding.ioScSubscribed.isChecked = it == Status.SUBSCRIBED }
        }
    }

    /** Перестаёт следить за статусами организаций. */
    fun release() = scope.cancel()

    class Holder(val binding: ItemOrganizationBinding) : RecyclerView.ViewHolder(binding.root) {
        var status: Job? = null
    }
}
