/*
 * Lets the user edit a set of service URLs, hosts and paths for a custom contour and save them
 * through CustomContourSettingsViewModel. Each text field is prefilled from its matching view
 * model entry in setUpViews. Debounced edits are written back into that same entry. Each entry's
 * bottomMessage flow is collected to show a message under its input layout. The validator
 * controller's formValid flow enables or disables the save button, and saving starts from that
 * button or from the Done action on the CMS static segment field. A caller-supplied callback is
 * handed to the view model as its success handler in onViewCreated, so it has to be set before the
 * view is created.
 */
package ru.obvera.authorization.presentation.view

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import ru.obvera.authorization.databinding.FragmentCustomContourSettingsBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.viewModel.CustomContourSettingsViewModel
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.onTextChangedDebounced

/**
 * Фрагмент для редактирования настроек контура
 */
class CustomContourSettingsFragment: BaseFragmentScreen<CustomContourSettingsViewModel, FragmentCustomContourSettingsBinding>() {

    /**
     * Колбэк вызывающийся при изменении контура.
     */
    private var onContourChanged: (() -> Unit)? = null

    /**
     * Uses the one-argument inflate, so the layout is created from the fragment's layoutInflater
     * without a parent container.
     */
    override fun getViewBinding(): FragmentCustomContourSettingsBinding = FragmentCustomContourSettingsBinding.inflate(layoutInflater)

    override fun inject() {
        // Dependencies come from the authorization component; requireContext throws if the
        // fragment is not attached, so this must run only after attachment.
        AuthorizationComponentHolder.create(requireContext()).inject(this)
    }

    /**
     * @see onContourChanged
     */
    fun setOnContourChanged(onContourChanged: () -> Unit) {
        // Only stores the callback here; it reaches the view model in onViewCreated, so a callback
        // set after that point is not passed on.
        this.onContourChanged = onContourChanged
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each edit is pushed into the view model after the debounce delay rather than on every
        // keystroke.
        bindUrlFields()

        // Passes the callback's value at this moment, which is null if setOnContourChanged was
        // never called; later changes to the field do not reach the view model.
        viewModel.setOnSuccess(onContourChanged)

        // Only the CMS static segment field reacts to the keyboard Done action by saving; the
        // other fields keep their default editor actions.
        binding
            .fccsTietCmsStaticSegment
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // If activity is null, hiding the keyboard is skipped, but saving still runs.
                    activity?.hideKeyboard()
                    viewModel.saveSettings()

                    // Returning true consumes Done so the default editor handling does not also
                    // run; any other action returns false and keeps its default behaviour.
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }

    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each field gets its own collector, so its message updates independently. The same
        // pattern repeats for every entry below, pairing a view model entry with the input layout
        // of the same name.
        doInScope {
            viewModel.epguUrl.bottomMessage
                .collect {
                    binding
                        .fccsTilEpguUrl
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.epguLkUrl.bottomMessage
                .collect {
                    binding
                        .fccsTilEpguLkUrl
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.epguHost.bottomMessage
                .collect {
                    binding
                        .fccsTilEpguHost
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.betaPortalUrl.bottomMessage
                .collect {
                    binding
                        .fccsTilBetaPortalUrl
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.esiaUrl.bottomMessage
                .collect {
                    binding
                        .fccsTilEsiaUrl
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.paymentUrl.bottomMessage
                .collect {
                    binding
                        .fccsTilPaymentUrl
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.paymentsUrl.bottomMessage
                .collect {
                    binding
                        .fccsTilPaymentsUrl
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.oplataUrl.bottomMessage
                .collect {
                    binding
                        .fccsTilOplataUrl
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.oplataDetailsUrl.bottomMessage
                .collect {
                    binding
                        .fccsTilOplataDetailsUrl
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.cmsStaticHost.bottomMessage
                .collect {
                    binding
                        .fccsTilCmsStaticHost
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.cmsStaticSegment.bottomMessage
                .collect {
                    binding
                        .fccsTilCmsStaticSegment
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.brokerPath.bottomMessage
                .collect {
                    binding
                        .fccsTilBrokerPath
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.socketPath.bottomMessage
                .collect {
                    binding
                        .fccsTilSocketPath
                        .showMessage(it)
                }
        }

        doInScope {
            viewModel.robotInitPath.bottomMessage
                .collect {
                    binding
                        .fccsTilRobotInitPath
                        .showMessage(it)
                }
        }


        // The Done action calls saveSettings directly, so the enabled state set here affects only
        // the save button.
        doInScope {
            // A false value from formValid disables the button, and a later true value enables it
            // again.
            viewModel.validatorController.formValid().collect {
                binding.fccsBtnSave.isEnabled = it
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.apply {
            // The navigation icon does not pop the back stack; it asks the view model to start
            // authorization.
            fccsToolbar.setNavigationOnClickListener(::handleNavigationClick)

            // Fields are prefilled from each entry's value, the same entries that bindUrlFields
            // updates through value().set.
            fccsTietEpguUrl.setText(viewModel.epguUrl.value)
            fccsTietEpguLkUrl.setText(viewModel.epguLkUrl.value)
            fccsTietEpguHost.setText(viewModel.epguHost.value)
            fccsTietBetaPortalUrl.setText(viewModel.betaPortalUrl.value)
            fccsTietEsiaUrl.setText(viewModel.esiaUrl.value)
            fccsTietPaymentUrl.setText(viewModel.paymentUrl.value)
            fccsTietPaymentsUrl.setText(viewModel.paymentsUrl.value)
            fccsTietOplataUrl.setText(viewModel.oplataUrl.value)
            fccsTietOplataDetailsUrl.setText(viewModel.oplataDetailsUrl.value)
            fccsTietCmsStaticHost.setText(viewModel.cmsStaticHost.value)
            fccsTietCmsStaticSegment.setText(viewModel.cmsStaticSegment.value)
            fccsTietBrokerPath.setText(viewModel.brokerPath.value)
            fccsTietSocketPath.setText(viewModel.socketPath.value)
            fccsTietRobotInitPath.setText(viewModel.robotInitPath.value)


            // The button and the Done action both end in the same saveSettings call.
            fccsBtnSave.setOnClickListener(::handleSaveClick)
        }
    }

    /**
     * Обработка нажатия на иконку в левой части Action Bar
     * @param view View
     */
    private fun handleNavigationClick(view: View) {
        // The clicked view is ignored; only the view model decides where navigation goes.
        viewModel.startAuthorization()
    }

    /**
     * Обработка нажатия на кнопку сохранения
     * @param view View
     */
    private fun handleSaveClick(view: View) {
        // The clicked view is unused; this is the button path into saveSettings.
        viewModel.saveSettings()
    }

    /**
     * подписка на изменение URL полей
     */
    private fun bindUrlFields() {
        // Every field appears in three places: here, in setUpViews and in observeViewModel. A new
        // field needs all three, or its edits never reach the view model, it is not prefilled, or
        // its messages are not shown.
        binding.apply {
            // The lambda receives the debounced text and sets it into the matching entry's
            // value().
            fccsTietEpguUrl.onTextChangedDebounced {
                viewModel.epguUrl.value().set(it)
            }
            fccsTietEpguLkUrl.onTextChangedDebounced {
                viewModel.epguLkUrl.value().set(it)
            }
            fccsTietEpguHost.onTextChangedDebounced {
                viewModel.epguHost.value().set(it)
            }
            fccsTietBetaPortalUrl.onTextChangedDebounced {
                viewModel.betaPortalUrl.value().set(it)
            }
            fccsTietEsiaUrl.onTextChangedDebounced {
                viewModel.esiaUrl.value().set(it)
            }
            fccsTietPaymentUrl.onTextChangedDebounced {
                viewModel.paymentUrl.value().set(it)
            }
            fccsTietPaymentsUrl.onTextChangedDebounced {
                viewModel.paymentsUrl.value().set(it)
            }
            fccsTietOplataUrl.onTextChangedDebounced {
                viewModel.oplataUrl.value().set(it)
            }
            fccsTietOplataDetailsUrl.onTextChangedDebounced {
                viewModel.oplataDetailsUrl.value().set(it)
            }
            fccsTietCmsStaticHost.onTextChangedDebounced {
                viewModel.cmsStaticHost.value().set(it)
            }
            fccsTietCmsStaticSegment.onTextChangedDebounced {
                viewModel.cmsStaticSegment.value().set(it)
            }
            fccsTietBrokerPath.onTextChangedDebounced {
                viewModel.brokerPath.value().set(it)
            }
            fccsTietSocketPath.onTextChangedDebounced {
                viewModel.socketPath.value().set(it)
            }
            fccsTietRobotInitPath.onTextChangedDebounced {
                viewModel.robotInitPath.value().set(it)
            }
        }
    }

    override fun onDestroy() {
        // Drops the fragment's own reference to the callback before the base teardown; the value
        // already given to the view model in onViewCreated is not touched by this.
        onContourChanged = null

        super.onDestroy()
    }

    /**
     * The base class receives the binding class through this property and the view model class
     * through the next one.
     */
    override val viewBindingType: Class<FragmentCustomContourSettingsBinding>
        get() = FragmentCustomContourSettingsBinding::class.java

    override val viewModelType: Class<CustomContourSettingsViewModel>
        get() = CustomContourSettingsViewModel::class.java

}
