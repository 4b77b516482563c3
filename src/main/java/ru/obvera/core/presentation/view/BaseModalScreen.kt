/*
 * Wraps a screen's content in a modal layout with a close button and a message view. The subclass
 * content is created by BaseFragmentScreen and placed inside the modal's container; the modal root
 * is what gets returned.
 */
package ru.obvera.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import ru.obvera.core.databinding.ModalScreenBinding
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.resolve

abstract class BaseModalScreen<VM : BaseViewModelScreen, B : ViewBinding> : BaseFragmentScreen<VM, B>() {

    /**
     * Kept for setMessage and cleared in onDestroyView; after that, setMessage sets no text.
     */
    private var modalBinding: ModalScreenBinding? = null

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val content = super.onCreateView(inflater, container, savedInstanceState)
        return ModalScreenBinding.inflate(inflater).apply {
            this.container.addView(content)
            closeButton.setOnClickListener { onCloseClicked(it) }
            modalBinding = this
        }.root
    }

    private fun onCloseClicked(view: View) {
        // Pops the top entry of the parent fragment manager's back stack.
        parentFragmentManager.popBackStack()
    }

    fun setMessage(text: LocalizedText) {
        modalBinding?.messageView?.text = text.resolve(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        modalBinding = null
    }
}
