/*
 * Shows education documents as two-line rows inflated from the shared education list item layout.
 * The click callback is not used here and is passed straight on to the base adapter constructor.
 */
package ru.obvera.document.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.document.data.EducationDocDetailsItem
import ru.obvera.document.databinding.EducationListItemBinding
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/** Документы об образовании: уровень образования и организация; нажатие передаёт позицию документа в [onClick]. */
class EducationDocumentsAdapter(onClick: (Int) -> Unit) :
    BaseRecyclerAdapter<EducationDocumentsAdapter.ViewHolder, EducationDocDetailsItem>(onClick) {

    /**
     * Inflates with the parent for layout params but without attaching, so the recycler view adds
     * the row itself.
     */
    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(EducationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder(private val binding: EducationListItemBinding) : BaseViewHolder<EducationDocDetailsItem>(binding) {
        override fun bindItem(item: EducationDocDetailsItem) {
            binding.eliTvTitle.text = item.eduLevelName
            // An empty full organisation name falls back to the short name. If both are empty, the
            // description stays empty.
            binding.eliTvDescription.text = item.fullName.ifEmpty { item.shortName }
        }
    }
}
