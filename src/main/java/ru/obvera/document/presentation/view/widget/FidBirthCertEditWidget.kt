package ru.obvera.document.presentation.view.widget

import kotlinx.coroutines.flow.collect
import ru.obvera.core.utils.tracking.FeedReadTracker
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.FidBirthCertEditBinding
import ru.obvera.document.presentation.viewModel.widget.FidBirthCertWidgetViewModel

class FidBirthCertEditWidget : BirthCertWidget<FidBirthCertWidgetViewModel, FidBirthCertEditBinding>(){

    override var layoutResID: Int? = DocumentResources.LayoutIds.widget_fid_birth_certificate_editting
    override val viewModelType = FidBirthCertWidgetViewModel::class.java
    override val viewBindingType = FidBirthCertEditBinding::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        // The base observers are kept, and the birth date collection runs alongside them.
        super.observeViewModel()
        doInScopeRepeated {
            // The emitted birth date is ignored. Each emission only tracks the current
            // birthDateWidget value.
            viewModel.state.birthDate.collect {
                FeedReadTracker.track(viewModel.birthDateWidget.value)
            }
        }
    }

}
