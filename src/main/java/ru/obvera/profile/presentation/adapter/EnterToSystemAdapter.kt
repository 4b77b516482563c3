/*
 * Binds login-security settings as cards. Each card has a title and value, a switch and an inline
 * edit form for the password, plus question and answer when needed. Two shared fields drive every
 * card: pending holds the one setting being changed with the requested state, and wrongPassword
 * marks a failed password. User actions set pending and refresh the list, so only the matching
 * card opens its form. The server result arrives in updateStatus, and a saved question arrives in
 * setQuestion; both update pending and redraw. Email alerts skip the form and are sent right away.
 */
package ru.obvera.profile.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.obvera.profile.R
import ru.obvera.profile.analytics.TypeTapEvents
import ru.obvera.profile.data.enums.StatusUpdateEnterToSystemItem
import ru.obvera.profile.data.security.EnterToSystemItem
import ru.obvera.profile.data.security.SecurityQuestion
import ru.obvera.profile.databinding.ItemEnterToSystemBinding
import ru.obvera.profile_api.data.models.EnterToSystemType
import ru.obvera.uicomponents.adapter.BaseRecyclerAdapter
import ru.obvera.uicomponents.adapter.BaseViewHolder
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.view.edit_text.GUBaseEditText

/**
 * Настройки входа карточками. Вход по СМС и по подписи и контрольный вопрос меняются с паролем: переключатель
 * (или нажатие на карточку вопроса) открывает форму, «Сохранить» передаёт пароль; уведомления на почту меняются сразу.
 * Пока номер или почта не подтверждены ([EnterToSystemItem.EnterBySms.isLocked], [EnterToSystemItem.EmailAlert.isLocked]),
 * переключатель ведёт к их подтверждению. Ответ сервера приходит в [updateStatus].
 */
internal class EnterToSystemAdapter(
    private val checkMobileChangeClick: () -> Unit,
    private val checkEmailStatusClick: () -> Unit,
    private val changeTwoFa: (String, Pair<EnterToSystemType, Boolean>) -> Unit,
    private val addRemoveEmailClick: (Boolean) -> Unit,
    private val saveSecurityQuestionClick: (Boolean, Boolean, SecurityQuestion) -> Unit,
    private val eFaceCheckedClick: (Boolean) -> Unit,
    private val scrollSelectTypeClick: (Int) -> Unit,
    private val trackTypeTap: (Int, TypeTapEvents) -> Unit,
    private val fetsClRunDelayed: (GUBaseEditText) -> Unit
) : BaseRecyclerAdapter<EnterToSystemAdapter.ViewHolder, EnterToSystemItem>() {

    /** The setting being changed and the state asked for; null when none is. */
    private var pending: Pair<EnterToSystemType, Boolean>? = null
    /**
     * Set only by updateStatus, and cleared when a form opens. While true, the pending card shows
     * the wrong-password error and its form stays open.
     */
    private var wrongPassword = false

    override fun takeViewHolder(parent: ViewGroup) =
        ViewHolder(ItemEnterToSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Each setting type gets its own view type, so RecyclerView pools and reuses holders per
     * setting rather than across settings.
     */
    override fun getItemViewType(position: Int) = items[position].type.position

    /** The server's answer [status] to the change of [type]. */
    fun updateStatus(type: EnterToSystemType, status: StatusUpdateEnterToSystemItem) {
        // An answer for a type not in the list returns early and leaves pending and wrongPassword
        // untouched.
        val index = items.indexOfFirst { it.type == type }
        if (index < 0) return
        // Example with pending (ENTER_BY_SMS, true): SUCCESS stores true in the item and clears
        // pending, so the form closes. ERROR_WRONG_PASSWORD keeps pending, so the form stays open
        // with the error shown. Any other status clears pending without changing the stored state.
        wrongPassword = status == StatusUpdateEnterToSystemItem.ERROR_WRONG_PASSWORD
        if (status == StatusUpdateEnterToSystemItem.SUCCESS) pending?.let { items[index].isChecked = it.second }
        if (!wrongPassword) pending = null
        notifyItemChanged(index)
    }

    /** The saved security question [question], in place of the one shown (or added). */
    fun setQuestion(question: EnterToSystemItem.SecurityQuestion) {
        // The question is replaced or appended and pending is cleared. The whole list is then
        // refreshed, because the open form may belong to any card.
        pending = null
        val index = items.indexOfFirst { it.type == EnterToSystemType.SECURITY_QUESTION }
        if (index < 0) items.add(question) else items[index] = question
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemEnterToSystemBinding) : BaseViewHolder<EnterToSystemItem>(binding) {
        override fun bindItem(item: EnterToSystemItem) = with(binding) {
            // True only for the card whose type is pending, and at most one card matches at a
            // time.
            val editing = pending?.first == item.type
            ietsTvTitle.setText(
                when (item) {
                    is EnterToSystemItem.EnterBySms -> R.string.security_enter_to_system_by_sms
                    is EnterToSystemItem.EnterBySignature -> R.string.security_enter_to_system_by_signature
                    is EnterToSystemItem.EmailAlert -> R.string.security_enter_to_system_email_alert
                    is EnterToSystemItem.SecurityQuestion -> R.string.security_enter_to_system_security_question
                }
            )
            ietsTvValue.text = when (item) {
                is EnterToSystemItem.EnterBySms -> item.phone
                is EnterToSystemItem.EmailAlert -> item.email
                is EnterToSystemItem.SecurityQuestion -> item.question
                is EnterToSystemItem.EnterBySignature -> null
            }
            ietsCbCertificate.setVisible(item is EnterToSystemItem.EnterBySignature)
            // The listener is removed first so that setting isChecked on bind does not call
            // eFaceCheckedClick.
            ietsCbCertificate.setOnCheckedChangeListener(null)
            ietsCbCertificate.isChecked = (item as? EnterToSystemItem.EnterBySignature)?.isEdit == true
            ietsCbCertificate.setOnCheckedChangeListener { _, checked -> eFaceCheckedClick(checked) }

            // While editing, the switch shows the requested state rather than the stored one until
            // the server confirms. A click listener is used instead of a change listener, so
            // setting isChecked here triggers nothing.
            ietsSwSetting.isChecked = if (editing) pending!!.second else item.isChecked
            ietsSwSetting.setOnClickListener { onSwitch(item, ietsSwSetting.isChecked) }
            // A tap on an enabled security question opens the form with a requested state of true,
            // which shows the question and answer fields so the question can be edited.
            root.setOnClickListener {
                trackTypeTap(item.type.position, TypeTapEvents.CARD)
                if (item is EnterToSystemItem.SecurityQuestion && item.isChecked) openForm(item.type, true)
            }

            // Email alerts never show the form; the change is sent directly from onSwitch.
            ietsLlEdit.setVisible(editing && item.type != EnterToSystemType.EMAIL_ALERT)
            // Question and answer fields appear only when the security question is to be on.
            // Turning it off asks only for the password.
            val asksQuestion = item is EnterToSystemItem.SecurityQuestion && pending?.second == true
            ietsEtQuestion.setVisible(asksQuestion)
            ietsEtAnswer.setVisible(asksQuestion)
            if (editing && wrongPassword) ietsEtPassword.showErrorText(root.context.getString(R.string.security_enter_to_system_wrong_password))
            else ietsEtPassword.hideError()
            // Security question arguments follow from the stored and requested states. On and
            // edited via a card tap gives (true, true, full question). On and switched off gives
            // (true, false, empty question and answer with the password). Off and switched on
            // gives (false, false, full question). Other settings send the password with pending,
            // which is set whenever this form is visible.
            ietsBtnSave.setOnClickListener {
                val password = ietsEtPassword.inputText
                if (item is EnterToSystemItem.SecurityQuestion) {
                    val question = if (asksQuestion) SecurityQuestion(ietsEtQuestion.inputText, ietsEtAnswer.inputText, password)
                    else SecurityQuestion("", "", password)
                    saveSecurityQuestionClick(item.isChecked, item.isChecked && asksQuestion, question)
                } else {
                    changeTwoFa(password, pending!!)
                }
            }
        }

        /**
         * Order matters: the locked checks come before the plain email branch, so a locked email
         * never reaches addRemoveEmailClick. A locked card puts the switch back to the stored
         * state and leads to phone or email confirmation instead.
         */
        private fun onSwitch(item: EnterToSystemItem, checked: Boolean) {
            trackTypeTap(item.type.position, TypeTapEvents.SWITCH)
            when {
                item is EnterToSystemItem.EnterBySms && item.isLocked -> {
                    binding.ietsSwSetting.isChecked = item.isChecked
                    checkMobileChangeClick()
                }
                item is EnterToSystemItem.EmailAlert && item.isLocked -> {
                    binding.ietsSwSetting.isChecked = item.isChecked
                    checkEmailStatusClick()
                }
                // An unlocked email change is sent at once without a password. pending records it
                // so that updateStatus can apply the result.
                item is EnterToSystemItem.EmailAlert -> {
                    pending = item.type to checked
                    addRemoveEmailClick(checked)
                }
                else -> openForm(item.type, checked)
            }
        }

        /**
         * The position is read before notifyDataSetChanged, because RecyclerView returns
         * NO_POSITION for it until the next layout. The full refresh closes any form open on
         * another card. Clearing wrongPassword keeps a stale error off the new form. The password
         * field is then passed to fetsClRunDelayed.
         */
        private fun openForm(type: EnterToSystemType, checked: Boolean) {
            val position = bindingAdapterPosition
            pending = type to checked
            wrongPassword = false
            notifyDataSetChanged()
            scrollSelectTypeClick(position)
            fetsClRunDelayed(binding.ietsEtPassword)
        }
    }
}
