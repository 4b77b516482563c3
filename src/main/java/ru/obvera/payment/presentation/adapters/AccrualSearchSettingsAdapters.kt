/*
 * Three adapters share one generic holder, SettingViewHolder. It shows a single title produced by
 * a lambda that each adapter passes when it creates holders: documents map their type to a string
 * resource, vehicles use their name and children use their resource field. Only DocumentsAdapter
 * offers item lookup by position.
 */
package ru.obvera.payment.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.payment.binding.ItemAccrualSearchSettingBinding
import ru.obvera.payment.data.ChildItem
import ru.obvera.payment.data.DocumentItem
import ru.obvera.payment.data.VehicleItemName
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/** Документы, по которым ищутся начисления: название типа документа. */
class DocumentsAdapter : BaseRecyclerAdapter<SettingViewHolder<DocumentItem>, DocumentItem>() {
    /**
     * The title is looked up from titleResId through the parent's context on every bind.
     */
    override fun takeViewHolder(parent: ViewGroup) = SettingViewHolder.create<DocumentItem>(parent) { parent.context.getString(it.type.titleResId) }

    /**
     * Reads the base class's items directly, with no range check here.
     */
    fun getItem(position: Int): DocumentItem = items[position]
}

/** Транспортные средства, по которым ищутся начисления. */
class VehiclesAdapter : BaseRecyclerAdapter<SettingViewHolder<VehicleItemName>, VehicleItemName>() {
    override fun takeViewHolder(parent: ViewGroup) = SettingViewHolder.create<VehicleItemName>(parent) { it.name }
}

/** Дети, по документам которых ищутся начисления. */
class ChildrenAdapter : BaseRecyclerAdapter<SettingViewHolder<ChildItem>, ChildItem>() {
    override fun takeViewHolder(parent: ViewGroup) = SettingViewHolder.create<ChildItem>(parent) { it.resource }
}

/** Строка настроек поиска начислений с текстом [title] элемента. */
class SettingViewHolder<T>(private val binding: ItemAccrualSearchSettingBinding, private val title: (T) -> String) : BaseViewHolder<T>(binding) {
    override fun bindItem(item: T) {
        binding.iassTvTitle.text = title(item)
    }

    companion object {
        /**
         * The row is inflated without attaching it to parent, because RecyclerView attaches rows
         * itself.
         */
        fun <T> create(parent: ViewGroup, title: (T) -> String) =
            SettingViewHolder(ItemAccrualSearchSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false), title)
    }
}
