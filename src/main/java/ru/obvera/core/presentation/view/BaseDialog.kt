/*
 * Base dialog fragment that connects an injected ViewModel to a data-binding layout and forwards
 * the ViewModel's permission requests to PermissionManager. The steps depend on lifecycle order:
 * onAttach injects the dependencies, onCreate applies the style and obtains the ViewModel,
 * onCreateDialog lets the ViewModel close the dialog, and onCreateView inflates the binding and
 * re-initialises the ViewModel from the arguments. After onViewCreated, permission events are
 * collected and each result goes to the request's own callback and then to onPermissionResult.
 */
package ru.obvera.core.presentation.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ru.obvera.core.di.ViewModelFactory
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.permissions.api.PermissionManager
import javax.inject.Inject

/**
 * Базовый диалог
 * */
abstract class BaseDialog<VM : BaseDialogViewModel> : DialogFragment() {

    /**
     * Filled by inject() in onAttach, which must happen before onCreate uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VM>
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    protected lateinit var binding: ViewDataBinding
    @Inject
    lateinit var permissionManager: PermissionManager
    private var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so the injected fields are ready for every later
        // callback.
        inject()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so the style and theme are set before the dialog is
        // built.
        setStyle(style, themeId)

        // With an empty Bundle in place, the reInit call in onCreateView always runs.
        if (arguments == null) {
            arguments = Bundle()
        }

        // The provider is scoped to this fragment, so the same ViewModel instance is returned
        // after a configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelType())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Reassigned for each new dialog, so the ViewModel's closeAction always dismisses the
        // current one.
        viewModel.closeAction = {
            this@BaseDialog.dismiss()
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutId,
            container,
            true
        )

        // variableId must match a variable declared in the layout, or the ViewModel is not bound.
        binding.setVariable(variableId, viewModel)

        val view = binding.root

        // Runs every time the view is created, including after recreation, so the ViewModel is
        // re-initialised from the current arguments.
        arguments?.let {
            viewModel.reInit(it)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchCoroutine {
            viewModel.permissionEvent.collect {
                // Events whose content is null are skipped.
                val permissionRequest = it.content ?: return@collect

                permissionManager.request(
                    permissionRequest.permissions,
                    isRationale = permissionRequest.isRationale,
                    screen = permissionRequest.screen,
                    callback = {
                        permissionRequest.onResult.invoke(it)
                        onPermissionResult()
                    })
            }
        }

        // The binding follows the view lifecycle, so LiveData in the layout stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Forwards the dismiss to the optional listener before the base handling.
        dismissListener?.let {
            dismissListener?.onDismiss(dialog)
        }
        super.onDismiss(dialog)
    }

    /**
     * Метод запускает корутину, которая привязывается к lifecycleScope
     * и не стартует до тех пор, пока фрагмент не будет в состоянии CREATED
     * */
    protected fun launchCoroutine(action: suspend () -> Unit) {
        // The block is suspended while the fragment is below CREATED and cancelled when its
        // lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            action.invoke()
        }
    }

    /**
     * Метод для событий на получение разрешения
     * */
    protected open fun onPermissionResult() {
    }

    /**
     * Метод внедрения зависимостей для диалога
     * */
    abstract fun inject()

    /**
     * класс ViewModel соответствующий этому диалогу
     * */
    abstract fun getViewModelType(): Class<VM>

    /**
     * LayoutId для которого используется диалог
     * */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Идентификатор переменной в xml
     * */
    abstract val variableId: Int

    /**
     * Тема диалога
     * */
    abstract val themeId: Int

    /**
     * Стиль диалога
     * */
    abstract val style: Int
}
