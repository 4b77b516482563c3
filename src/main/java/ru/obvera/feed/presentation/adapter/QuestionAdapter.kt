/*
 * Builds each question's row from scratch on every bind: a text view for the question, then one
 * input per answer. Text-area questions get an edit field per answer and report each edit. Other
 * questions get checkboxes and report each toggle with an empty comment.
 */
package ru.obvera.feed.presentation.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.feed_api.data.models.rating.Question

/**
 * Вопросы шага опроса с их ответами: выбор ответа (или текст ответа-комментария) передаётся в [onSelectAnswer]
 * с позицией вопроса, позицией ответа, отметкой и текстом.
 */
class QuestionAdapter(
    private val onSelectAnswer: (questionIndex: Int, answerIndex: Int, selected: Boolean, comment: String) -> Unit
) : RecyclerView.Adapter<QuestionAdapter.Holder>() {

    private val items = mutableListOf<Question>()

    fun setupItems(list: List<Question>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The holder is only an empty vertical layout, and all of its content is created in
     * onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL })

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.layout) {
        val question = items[position]
        // Removing the old views also drops their listeners, so a recycled row can't report
        // answers of the question it showed before.
        removeAllViews()
        addView(TextView(context).apply { text = question.text })
        // A question with null answers shows only its text.
        question.answers.orEmpty().forEachIndexed { index, answer ->
            when (question.type) {
                // Both text-area types report the answer as selected when the text isn't blank, so
                // typing only spaces reports false together with those spaces as the comment.
                Question.Type.TEXTAREA, Question.Type.TEXTAREA1 -> addView(EditText(context).apply {
                    setText(answer.comment)
                    doAfterTextChanged { onSelectAnswer(position, index, !it.isNullOrBlank(), it.toString()) }
                })
                else -> addView(CheckBox(context).apply {
                    text = answer.text
                    // The state is set before the listener is attached, so showing a stored answer
                    // doesn't report it again.
                    isChecked = answer.isSelected
                    setOnCheckedChangeListener { _, isChecked -> onSelectAnswer(position, index, isChecked, "") }
                })
            }
        }
    }

    class Holder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)
}
