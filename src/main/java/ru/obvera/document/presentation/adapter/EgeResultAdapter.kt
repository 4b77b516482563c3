/*
 * Shows exam results in one row layout for two kinds of item: a year summary with the count of its
 * subjects, or a single subject with its mark. The generic item type lets one adapter serve both
 * lists. The holder picks the texts by checking the runtime type of each item.
 */
package ru.obvera.document.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.document.R
import ru.obvera.document.databinding.EducationListItemBinding
import ru.obvera.document_api.data.models.education.Ege
import ru.obvera.document_api.data.models.education.EgeList
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/** Результаты ЕГЭ: по годам ([EgeList]: год и число предметов) или по предметам года ([Ege]: предмет и балл). */
class EgeResultAdapter<T : Any> : BaseRecyclerAdapter<EgeResultAdapter.ViewHolder<T>, T>() {

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder<T>(EducationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    class ViewHolder<T : Any>(private val binding: EducationListItemBinding) : BaseViewHolder<T>(binding) {
        override fun bindItem(item: T) {
            // Items of any other type match no branch and leave the row's texts as they were.
            when (item) {
                is EgeList -> {
                    // A null year or mark becomes null text, which the text view shows as empty.
                    binding.eliTvTitle.text = item.year?.toString()
                    // A null result list counts as zero subjects, so a year with no list and a
                    // year with an empty list both show 0.
                    binding.eliTvDescription.text =
                        binding.root.context.getString(R.string.education_ege_year_results, item.resultList.orEmpty().size)
                }
                is Ege -> {
                    binding.eliTvTitle.text = item.subject
                    binding.eliTvDescription.text = item.mark?.toString()
                }
            }
        }
    }
}
