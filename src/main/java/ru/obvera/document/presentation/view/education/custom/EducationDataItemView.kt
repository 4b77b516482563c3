/*
 * Shows the loading state of education data as a LinearLayout element. It inflates its layout at
 * construction, and bind copies the fields of an EducationDataItem into it. Bind can be called
 * again on the same view, and each call overwrites every field and both click handlers.
 */
package ru.obvera.document.presentation.view.education.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.obvera.core.utils.text.applyText
import ru.obvera.document.data.EducationDataItem
import ru.obvera.document.databinding.EducationDataItemBinding
import ru.obvera.uicomponents.extensions.setVisible

/**
 * View элемента списка образований, отвечающего за статус загрузки данных об образованиях
 */
class EducationDataItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The inflated layout is attached to this view straight away.
     */
    private val binding: EducationDataItemBinding = EducationDataItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Отрисовать вью
     */
    fun bind(item: EducationDataItem) {
        with(binding) {
            // The spinner is shown only while the item reports loading in progress.
            vedProgress.setVisible(item.isProgress)
            vedTvTitle.applyText(item.title)
            vedTvDescription.applyText(item.description)
            vedTvFirstLink.applyText(item.firstLinkText)
            // The first link is only enabled or disabled here and never hidden, while the second
            // link is shown or hidden instead.
            vedTvFirstLink.isEnabled = item.firstLinkEnable
            // Both listeners are set again on each bind, so a reused view calls the handlers of
            // the item it was last bound to.
            vedTvFirstLink.setOnClickListener {
                item.firstLinkClickListener.invoke()
            }
            vedTvSecondLink.applyText(item.secondLinkText)
            vedTvSecondLink.setVisible(item.secondLinkVisible)
            vedTvSecondLink.setOnClickListener {
                item.secondLinkClickListener.invoke()
            }
        }
    }

}
