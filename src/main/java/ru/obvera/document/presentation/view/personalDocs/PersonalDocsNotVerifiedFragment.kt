package ru.obvera.document.presentation.view.personalDocs

import android.app.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.databinding.PersonalDocsNotVerifiedBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocsNotVerifiedViewModel
import ru.obvera.uicomponents.extensions.showKeyboard
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * Подтверждение личных данных (шаги 1–3 [PersonalDocsNotVerifiedViewModel]): ФИО и дата рождения,
 * СНИЛС, документ, удостоверяющий личность. Поля с потоками модели связывают помощники этого
 * пакета (…Collector, …Emitter, …Starter).
 */
class PersonalDocsNotVerifiedFragment :
    BaseFragmentScreen<PersonalDocsNotVerifiedViewModel, PersonalDocsNotVerifiedBinding>() {

    override val viewModelType: Class<PersonalDocsNotVerifiedViewModel> = PersonalDocsNotVerifiedViewModel::class.java

    override val viewBindingType: Class<PersonalDocsNotVerifiedBinding> = PersonalDocsNotVerifiedBinding::class.java

    /** Открыт ли выбор даты: пока он открыт, фокус на поле даты не открывает второй. */
    var isDatePickerActive = false

    override fun getViewBinding(): PersonalDocsNotVerifiedBinding = PersonalDocsNotVerifiedBinding.inflate(layoutInflater)

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /** Переводит ввод на поле [field], уже заполненное значением модели. */
    fun focusField(field: GuEditText) {
        field.editText.requestFocus()
        field.editText.setSelection(field.editText.text.length)
        field.editText.showKeyboard()
    }

    /** Выбор даты для поля [field]; выбранная дата пишется в поле как дд.мм.гггг. */
    fun showDatePicker(field: GuEditText) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            field.inputText = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            setOnDismissListener { isDatePickerActive = false }
        }.show()
    }
}
