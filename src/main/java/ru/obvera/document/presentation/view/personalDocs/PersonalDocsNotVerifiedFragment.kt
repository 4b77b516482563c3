/*
 * Lets the user confirm their personal data: full name, birth date and place, gender, SNILS, and
 * the type and citizenship of an identity document. setUpViews writes every edit, radio choice and
 * click into the view model's flows and calls. observeViewModel starts one collector per model
 * flow on the view's lifecycle, and these write the model's values back into the views. The date
 * picker and its dismiss listener share isDatePickerActive, and focusField and showDatePicker are
 * public so that code outside the fragment can call them.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.app.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.databinding.PersonalDocsNotVerifiedBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.personalDocs.PersonalDocsNotVerifiedViewModel
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.uicomponents.extensions.showKeyboard
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * Подтверждение личных данных (шаги 1–3 [PersonalDocsNotVerifiedViewModel]): ФИО и дата рождения,
 * СНИЛС, документ, удостоверяющий личность. Поля с потоками модели связывают помощники этого
 * пакета (…Collector, …Emitter, …Starter).
 */
class PersonalDocsNotVerifiedFragment :
    BaseFragmentScreen<PersonalDocsNotVerifiedViewModel, PersonalDocsNotVerifiedBinding>() {

    /**
     * The view model class this screen asks its base class for.
     */
    override val viewModelType: Class<PersonalDocsNotVerifiedViewModel> = PersonalDocsNotVerifiedViewModel::class.java

    override val viewBindingType: Class<PersonalDocsNotVerifiedBinding> = PersonalDocsNotVerifiedBinding::class.java

    /** Открыт ли выбор даты: пока он открыт, фокус на поле даты не открывает второй. */
    var isDatePickerActive = false

    /**
     * The single-argument inflate passes no parent, so the root view is not attached to a
     * container here.
     */
    override fun getViewBinding(): PersonalDocsNotVerifiedBinding = PersonalDocsNotVerifiedBinding.inflate(layoutInflater)

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection only works once it
        // has a context.
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // What is typed goes to the model's fields; the helpers started in observeViewModel
            // bring the model's values back into the views.
            listOf(
                fpdnvGuetSurname to viewModel.surnameField, fpdnvGuetName to viewModel.nameField,
                fpdnvGuetPatronymic to viewModel.patronymicField, fpdnvGuetBirthDate to viewModel.birthDateField,
                fpdnvGuetBirthPlace to viewModel.birthPlaceField, fpdnvGuetSnils to viewModel.snilsField
            ).forEach { (edit, field) -> edit.onTextChangeListenerLocal = { field.textFlow.value = it } }
            // Each gender listener writes only when its button becomes checked. The unchecked
            // partner fires with false and is ignored, so genderFlow always holds the last checked
            // choice.
            fpdnvRbMale.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.genderFlow.value = Gender.M }
            fpdnvRbFemale.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.genderFlow.value = Gender.F }
            // Each of the three document radio buttons maps to exactly one DocumentType. As with
            // gender, only a check writes, so selectedDocumentTypeFlow holds the last checked
            // type.
            listOf(
                fpdnvRbPassport to DocumentType.RF_PASSPORT, fpdnvRbInternationalPassport to DocumentType.FRGN_PASS,
                fpdnvRbForeignDoc to DocumentType.FID_DOC
            ).forEach { (radio, type) ->
                radio.setOnCheckedChangeListener { _, checked -> if (checked) viewModel.selectedDocumentTypeFlow.value = type }
            }
            fpdnvTvCitizenship.setOnClickListener { viewModel.chooseCitizenship() }
            fpdnvBtnStepTwo.setOnClickListener { viewModel.openStepTwo() }
            // The submit button only asks the model for the SNILS check. The screen does nothing
            // else on this click.
            submitButton.setOnClickListener { viewModel.checkSnils() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Collectors are tied to the view's lifecycle, not the fragment's. They end when the view
        // is destroyed, and a recreated view gets new ones.
        val owner = viewLifecycleOwner
        val state = Lifecycle.State.STARTED
        // Inside with(viewModel) and launch, this is the model or the coroutine, so the fragment
        // is captured here for the collectors.
        val fragment = this
        with(viewModel) {
            owner.lifecycleScope.launch { SurnameLifecycleCollector(owner, state, surnameField.textFlow, fragment).invokeWithScope() }
            owner.lifecycleScope.launch { NameLifecycleCollector(owner, state, nameField.textFlow, fragment).invokeWithScope() }
            owner.lifecycleScope.launch { PatronymicLifecycleCollector(owner, state, patronymicField.textFlow, fragment).invokeWithScope() }
            doInScopeRepeated(state) { BirthDateFlowCollector(birthDateField.textFlow, fragment).invokeWithScope() }
            owner.lifecycleScope.launch { BirthPlaceLifecycleCollector(owner, state, birthPlaceField.textFlow, fragment).collectOn() }
            owner.lifecycleScope.launch { SnilsLifecycleCollector(owner, state, snilsField.textFlow, fragment).collectOn() }
            // this is the coroutine launched just above, so the launchers run in and end with that
            // coroutine.
            owner.lifecycleScope.launch { GenderLifecycleLauncher(owner, state, genderFlow, fragment).runInScope(this) }
            owner.lifecycleScope.launch { FlowLifecycleLauncher(owner, state, failedDocumentType, fragment).runInScope(this) }
            owner.lifecycleScope.launch { ButtonEnabledCollector(owner, state, validationController.formValid(), fragment) }
            owner.lifecycleScope.launch { NotFoundBannerCollector(owner, state, isFailed, fragment) }
            // The chosen citizenship's name replaces the label text on every emission.
            doInScopeRepeated(state) { citizenshipFlow.collect { binding.fpdnvTvCitizenship.text = it.name } }
        }
    }

    /** Переводит ввод на поле [field], уже заполненное значением модели. */
    fun focusField(field: GuEditText) {
        // Focus goes to the inner EditText, not the wrapper, because that is the view that takes
        // input.
        field.editText.requestFocus()
        // The caret is put after the existing text, so typing appends to the value already filled
        // in. For a field holding "Иванов", the caret goes to position 6.
        field.editText.setSelection(field.editText.text.length)
        field.editText.showKeyboard()
    }

    /** Выбор даты для поля [field]; выбранная дата пишется в поле как дд.мм.гггг. */
    fun showDatePicker(field: GuEditText) {
        // The picker opens on today's date, and the same calendar then holds the chosen date.
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            // Locale.ROOT makes the result independent of the device locale. 5 March 2000 becomes
            // "05.03.2000".
            field.inputText = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(calendar.time)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            // Dismissal follows both a chosen date and a cancel, so the flag is cleared either
            // way.
            setOnDismissListener { isDatePickerActive = false }
        }.show()
    }
}
