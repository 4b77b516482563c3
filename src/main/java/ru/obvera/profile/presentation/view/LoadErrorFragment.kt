package ru.obvera.profile.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.LoadErrorFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.LoadErrorViewModel

/**
 * Экран ошибки загрузки
 */
public class LoadErrorFragment : BaseFragmentScreen<LoadErrorViewModel, LoadErrorFragmentBinding>() {

    override val viewModelType: Class<LoadErrorViewModel> = LoadErrorViewModel::class.java

    /** The binding is a data binding, which the base fragment inflates from this layout. */
    override var layoutResID: Int? = ProfileResources.LayoutRes.fragment_load_error

    /** The layout shows the view model's texts: the binding takes it as its viewModel. */
    override var viewModelBRVarId: Int = ProfileBR.viewModel

    /**
     * Inflated from the fragment's layoutInflater without a parent container.
     */
    override fun getViewBinding(): LoadErrorFragmentBinding {
        return LoadErrorFragmentBinding.inflate(layoutInflater)
    }

    /**
     * requireContext() throws IllegalStateException unless the fragment is attached; each call
     * creates a new ProfileComponent.
     */
    override fun inject() {
        ProfileComponent
            .create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<LoadErrorFragmentBinding>
        get() = LoadErrorFragmentBinding::class.java
}
