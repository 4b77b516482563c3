/*
 * Recycler adapter that lists scope names as plain text rows; tapping a row passes that row's
 * scope to the callback given at construction.
 */
package ru.obvera.sideauthorization.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.sideauthorization.databinding.TextViewItemBinding
import ru.obvera.sideauthorization_api.data.models.SideAuthScope

/**
 * Запрошенные scopes; нажатие открывает описание scope.
 */
class ScopesAdapter(private val onScopeClick: (SideAuthScope) -> Unit) :
    RecyclerView.Adapter<ScopesAdapter.Holder>() {

    private val items = arrayListOf<SideAuthScope>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show up; every row is then redrawn.
     */
    fun setItems(items: List<SideAuthScope>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val scope = items[position]
        holder.binding.tviText.text = scope.name
        // The listener captures the scope at this position and is replaced on every rebind, so a
        // reused row never reports its old scope.
        holder.binding.root.setOnClickListener { onScopeClick(scope) }
    }

    class Holder(val binding: TextViewItemBinding) : RecyclerView.ViewHolder(binding.root)
}
