/*
 * Shows search results that mix two row kinds: data items and a robot-question row.
 * getItemViewType maps each FaqSearchModelItem subtype to a constant. onCreateViewHolder turns
 * that constant into the matching holder and binding. bindHolder then passes the item to whichever
 * holder was created. Data rows report clicks by position, while the robot-question row uses a
 * callback with no arguments.
 */
package ru.obvera.faq.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.obvera.faq.databinding.FaqSearchDataItemBinding
import ru.obvera.faq.databinding.FaqSearchRobotQuestionBinding
import ru.obvera.faq.model.FaqSearchModelItem
import ru.obvera.faq.presentation.adapter.viewholders.FaqSearchDataItemViewHolder
import ru.obvera.faq.presentation.adapter.viewholders.FaqSearchRobotQuestionViewHolder
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder

/**
 * onItemClick is wired only to data rows, and onRobotQuestionClick only to the robot-question row.
 */
class FaqSearchAdapter(
    private val onItemClick: (item: Int) -> Unit,
    private val onRobotQuestionClick: () -> Unit

) : BaseRecyclerAdapter<BaseViewHolder<FaqSearchModelItem>, FaqSearchModelItem>() {

    override fun takeViewHolder(parent: ViewGroup): BaseViewHolder<FaqSearchModelItem> {
        TODO("Not yet implemented")
    }

    companion object {

        /**
         * These values link getItemViewType to onCreateViewHolder, so both must use the same
         * constants.
         */
        private const val DATA_ITEM_VIEW_TYPE = 1

        private const val ROBOT_QUESTION_VIEW_TYPE = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<FaqSearchModelItem> {
        // For example, items [DataItem, RobotQuestion] yield types 1 and 2, which create a data
        // holder and a robot-question holder.
        return when (viewType) {

            DATA_ITEM_VIEW_TYPE -> FaqSearchDataItemViewHolder(
                FaqSearchDataItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClick
            )

            ROBOT_QUESTION_VIEW_TYPE -> FaqSearchRobotQuestionViewHolder(
                FaqSearchRobotQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onRobotQuestionClick
            )

            else -> {
                // Any view type other than the two constants is rejected with an exception.
                throw IllegalArgumentException("Unknown $viewType")
            }
        }
    }

    /**
     * The base binding runs first, then the item at this position is bound to the holder.
     */
    override fun bindHolder(holder: BaseViewHolder<FaqSearchModelItem>, position: Int) {
        super.bindHolder(holder, position)
        when (items[position]) {

            is FaqSearchModelItem.DataItem -> {
                holder.bindItem(items[position])
            }

            is FaqSearchModelItem.RobotQuestion -> {
                holder.bindItem(items[position])
            }
        }
    }

    /**
     * The when has no else branch, so the compiler requires these two cases to cover every
     * FaqSearchModelItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is FaqSearchModelItem.DataItem -> DATA_ITEM_VIEW_TYPE
            is FaqSearchModelItem.RobotQuestion -> ROBOT_QUESTION_VIEW_TYPE
        }
    }
}
