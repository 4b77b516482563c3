/*
 * Bottom sheet for choosing how to look up a confidant: by phone, SNILS or passport. The caller
 * should call configure before the view is created, because onViewCreated copies the stored search
 * type and the three callbacks into the view model. The base dialog receives the layout resource
 * and the data binding variable id. The view model's done callback dismisses the sheet, and the
 * sheet also dismisses itself whenever it stops.
 */
package ru.obvera.profile.presentation.view.dialog

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.data.enums.ConfidantSearchType
import ru.obvera.profile.databinding.ChangeConfidanteTypeDialogBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.dialog.ProcuratoryChangeConfidantTypeDialogViewModel

/**
 * Диалог выбора способа поиска доверенного лица.
 */
class ProcuratoryChangeConfidantTypeDialog : BaseBottomDialog<ProcuratoryChangeConfidantTypeDialogViewModel, ChangeConfidanteTypeDialogBinding>() {

    companion object {

        private val className: String = ProcuratoryChangeConfidantTypeDialog::class.java.name

        fun getClassName(): String = className
    }

    /**
     * If configure is never called, the view model gets SNILS and three callbacks that do nothing.
     */
    private var searchType = ConfidantSearchType.SNILS

    private var choosePhoneAction: () -> Unit = {}

    private var chooseSnilsAction: () -> Unit = {}

    private var choosePassportAction: () -> Unit = {}

    /**
     * Only stores the values, which reach the view model in bindViewModel. Calling this after the
     * view exists does not change the shown dialog until the view is created again. Returns this
     * for chaining.
     */
    fun configure(
        type: ConfidantSearchType,
        choosePhone: () -> Unit,
        chooseSnils: () -> Unit,
        choosePassport: () -> Unit
    ): ProcuratoryChangeConfidantTypeDialog {
        this.searchType = type
        this.choosePhoneAction = choosePhone
        this.choosePassportAction = choosePassport
        this.chooseSnilsAction = chooseSnils
        return this
    }

    override val viewModelType: Class<ProcuratoryChangeConfidantTypeDialogViewModel> =
        ProcuratoryChangeConfidantTypeDialogViewModel::class.java

    override val viewBindingType = ChangeConfidanteTypeDialogBinding::class.java

    override var layoutResId: Int = ProfileResources.LayoutRes.dialog_procuratory_change_confidante_type

    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel()
        binding.lineImage.setImageDrawable(lineAnimatedDrawable)
    }

    override fun onStop() {
        super.onStop()
        // The sheet closes whenever it leaves the screen, for example when the app goes to the
        // background. The state-loss variant does not fail if the state has already been saved.
        dismissAllowingStateLoss()
    }

    private fun bindViewModel() {
        // Replaces any search type the view model held with the one from configure, each time the
        // view is created.
        viewModel.searchType.value = searchType
        viewModel.onPhone = choosePhoneAction
        viewModel.onPasport = choosePassportAction
        viewModel.onSnils = chooseSnilsAction
        // A normal dismiss, unlike onStop, which uses the state-loss variant.
        viewModel.onDone = { dismiss() }
    }
}
