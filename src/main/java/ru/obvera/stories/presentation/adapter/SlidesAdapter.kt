/*
 * Renders the slides of one wizard and reports user actions through three callbacks. setupItems
 * replaces the whole list. onBindViewHolder fills the background, the texts, the main button and a
 * row of small buttons. onViewAttachedToWindow reports a slide as opened when its view is
 * attached. isDarkStyle and isCloseButtonVisible let the owner style the surrounding controls per
 * position, and both give false for positions outside the list.
 */
package ru.obvera.stories.presentation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.stories.R
import ru.obvera.stories_api.data.models.ScreenTone
import ru.obvera.stories_api.data.models.Slide
import ru.obvera.stories_api.data.models.SmallButton

/**
 * Слайды одного визарда: показ слайда, его кнопка и малые кнопки.
 */
class SlidesAdapter(
    private val onSlideOpen: (Slide) -> Unit,
    private val onButtonClick: (Slide) -> Unit,
    private val onSmallButtonClick: (Slide, SmallButton) -> Unit
) : RecyclerView.Adapter<SlidesAdapter.SlideViewHolder>() {

    private var items: List<Slide> = emptyList()

    fun setupItems(items: List<Slide>) {
        this.items = items
        // No diffing is done: every visible holder is rebound after a replace.
        notifyDataSetChanged()
    }

    /** Тёмная шапка слайда: индикатор и крестик рисуются светлыми. */
    fun isDarkStyle(position: Int) = items.getOrNull(position)?.toneTopOfScreen == ScreenTone.DARK

    fun isCloseButtonVisible(position: Int) = items.getOrNull(position)?.closeable ?: false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_slide, parent, false))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val slide = items[position]
        // The colour string goes through Color.parseColor, and anything it rejects falls back to
        // white instead of failing the bind; "#FF0000", for example, gives red.
        holder.root.setBackgroundColor(runCatching { Color.parseColor(slide.getColorOfBackgroundOrWhite()) }.getOrDefault(Color.WHITE))
        holder.title.text = slide.title
        holder.text.text = slide.text
        // A null or empty button title hides the button, although its text and click listener are
        // still set.
        holder.button.isVisible = !slide.titleOfButton.isNullOrEmpty()
        holder.button.text = slide.titleOfButton
        holder.button.setOnClickListener { onButtonClick(slide) }
        // Recycled holders still contain the previous slide's small buttons, so the row is emptied
        // before refilling.
        holder.smallButtons.removeAllViews()
        // A null small-button list adds nothing.
        slide.smallButtons.orEmpty().forEach { smallButton ->
            holder.smallButtons.addView(TextView(holder.root.context).apply {
                text = smallButton.emojiCode
                setOnClickListener { onSmallButtonClick(slide, smallButton) }
            })
        }
    }

    override fun onViewAttachedToWindow(holder: SlideViewHolder) {
        // bindingAdapterPosition is NO_POSITION (-1) when the holder no longer maps to an item;
        // getOrNull then yields null and no open is reported.
        items.getOrNull(holder.bindingAdapterPosition)?.let(onSlideOpen)
    }

    override fun getItemCount() = items.size

    class SlideViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val image: ImageView = root.findViewById(R.id.is_iv_image)
        val title: TextView = root.findViewById(R.id.is_tv_title)
        val text: TextView = root.findViewById(R.id.is_tv_text)
        val button: Button = root.findViewById(R.id.is_btn_action)
        val smallButtons: LinearLayout = root.findViewById(R.id.is_ll_small_buttons)
    }
}
