/*
 * Shows a bottom dialog whose close button dismisses it, and hands the base dialog its view model
 * and binding classes and an injection step.
 */
package ru.obvera.document.presentation.view.personalDocs

import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.document.databinding.WhereSnilsBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.personalDocs.WhereSnilsVeiwModel

class WhereSnilsDialog : BaseBottomDialog<WhereSnilsVeiwModel, WhereSnilsBinding>() {

    override val viewModelType: Class<WhereSnilsVeiwModel>
        get() = WhereSnilsVeiwModel::class.java

    /**
     * This getter is not cached, so each read inflates a fresh binding through createBinding.
     */
    override val viewBinding: WhereSnilsBinding
        get() = createBinding()

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    fun createBinding(): WhereSnilsBinding = WhereSnilsBinding.inflate(layoutInflater)


    override fun setUpViews() {
        // The base setup runs first, before the close listener is attached.
        super.setUpViews()
        binding.closeButton.setOnClickListener { onCloseClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }

    override val viewBindingType: Class<WhereSnilsBinding>
        get() = WhereSnilsBinding::class.java

}
