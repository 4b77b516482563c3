/*
 * Shows a year's 2-NDFL certificate as mixed rows: an FNS info text, a status widget, one row per
 * organisation and a block of popular questions. The view type is a fixed number per item class.
 * onCreateViewHolder builds the matching view, which onBindViewHolder then casts back, so the two
 * must stay in step. Click callbacks are set on each bind and read the adapter position at tap
 * time.
 */
package ru.obvera.document.presentation.adapter.income

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.utils.text.resolve
import ru.obvera.document.R
import ru.obvera.document.data.income.TwoNdflDetailsItem
import ru.obvera.document.databinding.IncomeDetailItemBinding
import ru.obvera.document.presentation.adapter.income.holder.TwoNdflDetailViewHolder
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusListener
import ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusView

/**
 * Строки справки 2-НДФЛ за год: сведения ФНС ([showCredentialsAction]), виджет обновления данных
 * ([statusListener]), сведения по организациям (нажатие — [selectDetailAction], меню — [menuAction])
 * и популярные вопросы ([openPopularQuestion] с номером строки и вопроса).
 */
class TwoNdflAdapter(
    private val showCredentialsAction: () -> Unit,
    private val statusListener: IncomeAndTaxesStatusListener,
    private val selectDetailAction: (Int) -> Unit,
    private val menuAction: (Int) -> Unit,
    private val openPopularQuestion: (Int, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setupItems; the positions given to the callbacks index this list.
     */
    private val items = mutableListOf<TwoNdflDetailsItem>()

    fun setupItems(list: List<TwoNdflDetailsItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The numbers 0 to 3 must match the branches of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is TwoNdflDetailsItem.FnsInfoItem -> 0
        is TwoNdflDetailsItem.UpdateDataWidgetItem -> 1
        is TwoNdflDetailsItem.DetailItem -> 2
        is TwoNdflDetailsItem.PopularQuestionItem -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Shared by the views built in code, so each fills the width and wraps its height.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return when (viewType) {
            // The status widget is wired to the listener once, at creation; binding only sets its
            // state.
            1 -> object : RecyclerView.ViewHolder(IncomeAndTaxesStatusView(context).apply {
                layoutParams = params
                setIncomeAndTaxesStatusViewClickListener(statusListener)
            }) {}
            // Organisation rows inflate their layout with the parent for layout params but
            // unattached.
            2 -> TwoNdflDetailViewHolder(IncomeDetailItemBinding.inflate(LayoutInflater.from(context), parent, false))
            3 -> object : RecyclerView.ViewHolder(LinearLayout(context).apply { layoutParams = params; orientation = LinearLayout.VERTICAL }) {}
            else -> object : RecyclerView.ViewHolder(TextView(context).apply { layoutParams = params; setPadding(32, 32, 32, 32) }) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is TwoNdflDetailsItem.FnsInfoItem -> (holder.itemView as TextView).apply {
                setText(R.string.income_and_taxes_fns_info)
                setOnClickListener { showCredentialsAction() }
            }
            is TwoNdflDetailsItem.UpdateDataWidgetItem -> (holder.itemView as IncomeAndTaxesStatusView).setState(item.widgetState)
            is TwoNdflDetailsItem.DetailItem -> with((holder as TwoNdflDetailViewHolder).itemViewBinding as IncomeDetailItemBinding) {
                itndTvTitle.text = item.title
                // Totals all incomes and all taxes of the organisation. For example, incomes 1000
                // and 500 with taxes 130 and 65 show 1500 and 195.
                itndTvIncomes.text = root.context.getString(R.string.two_ndfl_amounts_f, item.incomes.sumOf { it.income }, item.incomes.sumOf { it.tax })
                // The position is read when tapped, not when bound, and is passed as an index into
                // the items list.
                root.setOnClickListener { selectDetailAction(holder.bindingAdapterPosition) }
                itndVMenuTarget.setOnClickListener { menuAction(holder.bindingAdapterPosition) }
            }
            is TwoNdflDetailsItem.PopularQuestionItem -> (holder.itemView as LinearLayout).apply {
                // Question views are removed first because a reused holder still holds the
                // previous block's questions.
                removeAllViews()
                item.items.forEachIndexed { index, question ->
                    addView(TextView(context).apply {
                        text = question.question.resolve(context)
                        setPadding(32, 24, 32, 24)
                        // Passes the block's row position and the question's index within it. The
                        // third question of a block at position 4 gives (4, 2).
                        setOnClickListener { openPopularQuestion(holder.bindingAdapterPosition, index) }
                    })
                }
            }
        }
    }
}
