/*
 * Shows the messages of one letter, using three row kinds picked from each Message's type. The
 * subscription banner and the payment block only wire their buttons to the callbacks passed in.
 * Normal messages fill their texts and rebuild their attachment rows on every bind. Callers fill
 * itemsList and set unreadMessagesIndex directly, and the adapter doesn't call notify itself when
 * they change.
 */
package ru.obvera.feed.presentation.adapter

import android.content.res.Resources
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.feed.R
import ru.obvera.feed.domain.Message
import ru.obvera.feed.presentation.adapter.listener.MessageActionListener
import ru.obvera.feed_api.data.responses.feeds.Attachment
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Сообщения письма ГЭПС: баннер подписки, сообщения с вложениями и блок оплаты после сообщения с оплатой.
 * Вложение: нажатие на имя - скачать (1), на «Подпись» - проверить подпись (0); файл, который ещё готовится, - обновить письмо.
 */
class MessageListAdapter2(
    private val res: Resources,
    private val bugReportClickListener: (String?) -> Unit,
    private val otherListener: MessageActionListener,
    private val bottomSheetAction: (Attachment, Int) -> Unit,
    private val handbookLink: () -> Unit,
    private val triggerFeed: () -> Unit,
    private val childFragmentManager: FragmentManager,
    private val paymentInfoAction: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val handedHelpClick: () -> Unit
) : RecyclerView.Adapter<MessageListAdapter2.Holder>() {

    /**
     * Public and mutable. Whoever changes it must also notify the adapter.
     */
    val itemsList = mutableListOf<Message>()

    /** Позиция первого непрочитанного сообщения (его заголовок выделен), -1 - нет такого. */
    var unreadMessagesIndex: Int = -1

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = itemsList.size

    /**
     * A message with no type counts as a normal message. The enum ordinal serves as the view type
     * and is mapped back through entries in onCreateViewHolder, so both ends stay in step even if
     * the constants are reordered.
     */
    override fun getItemViewType(position: Int) = (itemsList[position].type ?: MessageViewType.NORMAL_MESSAGE).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The when covers every constant, so each view type gets a layout.
        val layout = when (MessageViewType.entries[viewType]) {
            MessageViewType.SUBSCRIPTION_BANNER -> R.layout.item_geps_subscription_banner
            MessageViewType.PAYMENT_MESSAGE -> R.layout.item_geps_payment_message
            MessageViewType.NORMAL_MESSAGE -> R.layout.item_geps_message
        }
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        val message = itemsList[position]
        // A null type falls into the else branch and is bound as a normal message, matching the
        // layout chosen for it.
        when (message.type) {
            MessageViewType.SUBSCRIPTION_BANNER -> {
                view.findViewById<View>(R.id.igsb_btn_settings).setOnClickListener { handbookLink() }
                view.findViewById<View>(R.id.igsb_btn_more).setOnClickListener { otherListener.onMoreClick() }
                view.findViewById<View>(R.id.igsb_btn_other).setOnClickListener { otherListener.onOtherClick() }
            }
            MessageViewType.PAYMENT_MESSAGE -> {
                // Records whether the payment widget container already holds a fragment, checked
                // on each bind of the payment row.
                setPayWidgetAttached(childFragmentManager.findFragmentById(R.id.igpm_fcv_widget_pay) != null)
                view.findViewById<View>(R.id.igpm_tv_info).setOnClickListener { paymentInfoAction() }
                view.findViewById<View>(R.id.igpm_tv_help).setOnClickListener { onHelpClick() }
            }
            else -> bindMessage(view, message, position)
        }
    }

    private fun bindMessage(view: View, message: Message, position: Int) {
        view.findViewById<TextView>(R.id.igm_tv_title).apply {
            text = message.title
            // Only the row at unreadMessagesIndex is bold. NORMAL is set explicitly because a
            // recycled row may still be bold.
            setTypeface(null, if (position == unreadMessagesIndex) Typeface.BOLD else Typeface.NORMAL)
        }
        view.findViewById<TextView>(R.id.igm_tv_sub_title).text = message.subTitle
        view.findViewById<TextView>(R.id.igm_tv_date).text = message.sendDate
        // A null text shows as empty. Links inside it pass their url to bugReportClickListener.
        view.findViewById<TextView>(R.id.igm_tv_text).setClickableText(message.text.orEmpty()) { _, url -> bugReportClickListener(url) }
        view.findViewById<TextView>(R.id.igm_tv_handed).apply {
            // The handed-date label shows only when handedDate is present.
            isVisible = message.handedDate != null
            text = message.handedDate?.let { res.getString(R.string.geps_handed_date_f, it) }
            setOnClickListener { handedHelpClick() }
        }
        val attachments = view.findViewById<LinearLayout>(R.id.igm_ll_attachments)
        // Clears the attachment rows left from the row's previous message. Without this, recycled
        // rows would pile up attachments.
        attachments.removeAllViews()
        message.attachments.orEmpty().forEach { attachment ->
            val name = attachment.fileName ?: attachment.attachmentId.toString()
            // NEW and DOWNLOADING files are still being prepared. Tapping one reloads the letter
            // through triggerFeed instead of opening the download action.
            val preparing = attachment.status == Attachment.STATUS_NEW || attachment.status == Attachment.STATUS_DOWNLOADING
            attachments.addView(TextView(view.context).apply {
                text = if (preparing) res.getString(R.string.geps_attachment_loading, name) else name
                setOnClickListener { if (preparing) triggerFeed() else bottomSheetAction(attachment, DOWNLOAD) }
            })
            // The signature row is added only when signed is exactly true, so null counts as
            // unsigned.
            if (attachment.signed == true) {
                attachments.addView(TextView(view.context).apply {
                    setText(R.string.geps_attachment_signature)
                    setOnClickListener { bottomSheetAction(attachment, SIGNATURE) }
                })
            }
        }
    }

    /**
     * SIGNATURE and DOWNLOAD are the codes passed as the second argument of bottomSheetAction.
     */
    companion object {
        private const val SIGNATURE = 0
        private const val DOWNLOAD = 1

        /** Стоит ли виджет оплаты в блоке оплаты; общий для экрана, сбрасывается при закрытии письма. */
        private var payWidgetAttached = false

        fun setPayWidgetAttached(attached: Boolean) {
            payWidgetAttached = attached
        }
    }
}
