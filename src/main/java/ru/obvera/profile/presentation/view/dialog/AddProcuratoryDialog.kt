/*
 * Bottom-sheet dialog whose view model is bound to the layout through the viewModel binding
 * variable, with dependencies injected from ProfileComponent. Once the view exists, the line image
 * is given lineAnimatedDrawable. The dialog closes itself whenever it stops, so it does not come
 * back after the screen leaves the foreground.
 */
package ru.obvera.profile.presentation.view.dialog

import android.os.Bundle
import android.view.View
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.AddProcuratoryDialogBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.dialog.AddProcuratoryDialogViewModel

class AddProcuratoryDialog : BaseBottomDialog<AddProcuratoryDialogViewModel, AddProcuratoryDialogBinding>() {
    override val viewModelType: Class<AddProcuratoryDialogViewModel> = AddProcuratoryDialogViewModel::class.java
    override var layoutResId: Int = ProfileResources.LayoutRes.dialog_add_procuratory
    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override val viewBindingType: Class<AddProcuratoryDialogBinding>
        get() = AddProcuratoryDialogBinding::class.java

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lineImageView.setImageDrawable(lineAnimatedDrawable)
    }

    override fun onStop() {
        super.onStop()
        // onStop can run after the state has been saved, when a plain dismiss would throw
        // IllegalStateException. Dismissing while allowing state loss avoids that.
        dismissAllowingStateLoss()
    }

    companion object {

        private val TAG = AddProcuratoryDialog::class.java.name
    }
}
