/*
 * A full-screen dialog that shows a hint list in a recycler and closes through its own button,
 * with subclasses fixing the item type, list type and view model. Callers first pass data through
 * withHint. Then onViewCreated attaches the recycler adapter and the close handler and publishes
 * the hint into viewModel.hintFlow. onStart stretches the window to the whole screen. If the
 * position or the hint is still null when the view is created, none of this wiring happens.
 */
package ru.obvera.gosuslugi_core.presentation.dialog.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ru.obvera.core.presentation.view.BaseDialog
import ru.obvera.gosuslugi_core.GosuslugiCoreConstants
import ru.obvera.gosuslugi_core.R
import ru.obvera.gosuslugi_core.binding.FragmentHintDialogBinding as HintDialogBinding
import ru.obvera.gosuslugi_core.data.HintList
import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintDialogViewModel
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter
import ru.obvera.uicomponents.extensions.setBindingAdapter

/**
 * Диалог со списком вопрос-ответ. Типизируется тремя типами:
 * @param T тип элемента списка
 * @param L тип набора данных для диалогового окна
 * @param VM viewModel для диалогового окна
 */
abstract class HintDialog<T, L: HintList<T>, VM : HintDialogViewModel<T, L>> : BaseDialog<VM>() {

    override val layoutId = R.layout.fragment_hint_dialog

    override val variableId: Int = GosuslugiCoreConstants.hintDialogVariableId

    override val style: Int = 0

    /**
     * The transparent theme lets the layout draw its own backdrop over the full-screen window set
     * in onStart.
     */
    override val themeId = R.style.TransparentDialogFragment

    /**
     * Only withHint sets these two fields, and they are not written to saved state here, so a
     * recreated instance starts with both null.
     */
    private var itemPosition: Int? = null

    private var hint: L? = null

    /**
     * This is open so a subclass can supply the position some other way, because onViewCreated
     * reads it only through this getter.
     */
    protected open fun getItemPosition() = itemPosition

    protected fun getHint() = hint

    protected open fun setItemPosition(position: Int?) {
        itemPosition = position
    }

    /**
     * Call this before the dialog is shown; it returns the same instance so the call can be
     * chained.
     */
    open fun withHint(hint: L, position: Int): HintDialog<T, L, VM> {
        setItemPosition(position)
        this@HintDialog.hint = hint
        return this@HintDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The position and the hint must both be non-null; otherwise the recycler, close button
        // and view model are all left untouched.
        getItemPosition()?.let { position ->
            getHint()?.let { hint ->
                getHintBinding()?.recyclerView?.let { recycler ->
                    recycler.setBindingAdapter(
                        BindingRecyclerAdapter(
                            position,
                            GosuslugiCoreConstants.hintVariableId,
                            hint.onItemClickListener
                        )
                    )
                }

                getHintBinding()?.closeButton?.setOnClickListener {
                    dismissWithCallback(hint, this@HintDialog, it)
                }

                // Storing the hint in the view model lets the layout bound through variableId
                // render it, and lets the view model's close() call the same onCloseClickListener.
                viewModel.hintFlow.value = hint
            }
        }

    }

    /**
     * The optional close callback runs before dismiss, while the dialog is still attached.
     */
    private fun dismissWithCallback(hint: HintList<*>, dialog: HintDialog<T, L, VM>, view: View) {
        hint.onCloseClickListener?.invoke()
        dialog.dismiss()
    }

    /**
     * The safe cast gives null when the binding is of another type, so every caller uses null-safe
     * access.
     */
    protected fun getHintBinding(): HintDialogBinding? = binding as? HintDialogBinding?

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
