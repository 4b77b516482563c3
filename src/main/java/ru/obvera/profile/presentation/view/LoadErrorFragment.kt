package ru.obvera.profile.presentation.view

import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.BiometricDataFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.LoadErrorViewModel

/**
 * Экран ошибки загрузки
 */
public class LoadErrorFragment : BaseFragmentScreen<LoadErrorViewModel, BiometricDataFragmentBinding>() {

    override val viewModelType: Class<LoadErrorViewModel> = LoadErrorViewModel::class.java

    /**
     * Inflated from the fragment's layoutInflater without a parent container.
     */
    override fun getViewBinding(): BiometricDataFragmentBinding {
        return BiometricDataFragmentBinding.inflate(layoutInflater)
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

    override val viewBindingType: Class<BiometricDataFragmentBinding>
        get() = BiometricDataFragmentBinding::class.java
}
