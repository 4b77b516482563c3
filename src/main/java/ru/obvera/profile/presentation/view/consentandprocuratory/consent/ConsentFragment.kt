/*
 * Consent details screen that draws the view model's contents as views added to one container, and
 * shows only the buttons the current button state allows. Each contents emission clears the
 * container and rebuilds it. A header item fills the title and subtitle; other items become text
 * rows, checkboxes or rows that open bottom sheets. Withdrawal goes through a child dialog that
 * calls back through RevokeConsentListener: a chosen reason goes to denyConsent, and an
 * organization confirmation goes to withdrawConsent. Allow, deny and checkbox changes go straight
 * to the view model.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.consent

import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.text.resolve
import ru.obvera.profile.ProfileBR
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ConsentFragmentBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.consent.ConsentDetailsContent
import ru.obvera.profile.domain.consent.ExistingGeneralConsentAdditionalInfo
import ru.obvera.profile.domain.consent.OfferGeneralConsentAdditionalInfo
import ru.obvera.profile.presentation.view.dialog.ConsentReceivedDataBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.ExistingGeneralConsentAdditionalInfoBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.ExternalConsentAdditionalInfoBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.OfferGeneralConsentAdditionalInfoBottomSheetDialog
import ru.obvera.profile.presentation.view.dialog.RevokeConsentForOrganizationDialog
import ru.obvera.profile.presentation.view.dialog.RevokeConsentListener
import ru.obvera.profile.presentation.view.dialog.RevokeGeneralConsentDialog
import ru.obvera.profile.presentation.viewModel.access.ConsentViewModel
import ru.obvera.profile.presentation.viewModel.access.ConsentViewModel.ConsentButtonState
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.utils.dpToPx

/**
 * Экран согласия: его заголовок, содержимое и кнопки, которые допускает его состояние (отозвать действующее,
 * разрешить или отказать в запрошенном). Согласие задают аргументы: "position_key" (позиция в
 * сохранённом списке), "consent_key" или "consentId".
 */
class ConsentFragment : BaseFragmentScreen<ConsentViewModel, ConsentFragmentBinding>(), RevokeConsentListener {

    override val viewModelType: Class<ConsentViewModel> = ConsentViewModel::class.java

    override val viewBindingType: Class<ConsentFragmentBinding>
        get() = ConsentFragmentBinding::class.java

    /**
     * Data-binding variable id under which the base screen places the view model into the layout.
     */
    override var viewModelBRVarId: Int = ProfileBR.viewModel

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding() = ConsentFragmentBinding.inflate(layoutInflater)

    override fun setUpViews() {
        with(binding) {
            close.setOnClickListener { viewModel.navigateBack() }
            // Общее согласие отзывается с причиной, выбранной в диалоге отзыва, согласие организации - после подтверждения.
            withdraw.setOnClickListener {
                if (viewModel.consent?.isGeneral == true) RevokeGeneralConsentDialog().show(childFragmentManager, RevokeGeneralConsentDialog.TAG)
                else RevokeConsentForOrganizationDialog.newInstance(viewModel.consent?.orgShortName.orEmpty())
                    .show(childFragmentManager, RevokeConsentForOrganizationDialog.className)
            }
            faq.setOnClickListener { viewModel.openFaq() }
            allow.setOnClickListener { viewModel.allowConsent() }
            // The deny button sends an empty reason. Only the general-consent dialog supplies one,
            // through onReasonSelected.
            deny.setOnClickListener { viewModel.denyConsent("") }
        }
        // The view model subscribes to consent results before it is told the screen was shown.
        viewModel.subscribeToConsentResult()
        viewModel.onScreenShown()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // A null list only clears the container. The whole list is passed on so that
            // organization rows can search it for additional info.
            viewModel.contents.collect { contents ->
                binding.contents.removeAllViews()
                contents?.forEachIndexed { position, item -> showContent(position, item, contents) }
            }
        }
        doInScopeRepeated {
            viewModel.buttons.collect { state ->
                binding.withdraw.setVisible(state == ConsentButtonState.WITHDRAW_ENABLED || state == ConsentButtonState.WITHDRAW_DISABLED)
                binding.withdraw.isEnabled = state == ConsentButtonState.WITHDRAW_ENABLED
                val requested = state == ConsentButtonState.ALLOW_AND_DENY_ENABLED || state == ConsentButtonState.ALLOW_AND_DENY_DISABLED ||
                    state == ConsentButtonState.ALLOW_DISABLED_DENY_ENABLED
                binding.allow.setVisible(requested)
                binding.deny.setVisible(requested)
                binding.allow.isEnabled = state == ConsentButtonState.ALLOW_AND_DENY_ENABLED
                binding.deny.isEnabled = state != ConsentButtonState.ALLOW_AND_DENY_DISABLED
            }
        }
    }

    /** Заголовок согласия - в шапке экрана, остальное содержимое - строками под ней. */
    private fun showContent(position: Int, item: ConsentDetailsContent, contents: List<ConsentDetailsContent>) {
        when (item) {
            is ConsentDetailsContent.ConsentDetailsHeaderItem -> {
                binding.title.text = item.title.resolve(requireContext())
                binding.subtitle.text = item.subTitle.resolve(requireContext())
            }
            is ConsentDetailsContent.GroupConsentDetailsHeaderItem ->
                addText(item.title.resolve(requireContext())).setPadding(0, dpToPx(resources, item.topMarginInDp).toInt(), 0, 0)
            is ConsentDetailsContent.ConsentGoalsItem -> addText(item.action.resolve(requireContext()))
            is ConsentDetailsContent.ConsentTextItem -> addText(item.text.resolve(requireContext()))
            is ConsentDetailsContent.OrganizationConsentItem -> {
                // Данные, получаемые организацией, есть в истории общего согласия
                val info = contents.filterIsInstance<ConsentDetailsContent.AdditionalInfoItem>().firstOrNull()?.additionalInfo
                // Received data is found only when the additional info is existing general
                // consent. Org groups from all history items are flattened, and the first group
                // whose name equals the organization's name wins.
                val data = (info as? ExistingGeneralConsentAdditionalInfo)?.historyItems?.flatMap { it.orgGroups.orEmpty() }
                    ?.firstOrNull { it.orgGroup == item.orgName }?.descriptions
                val row = addText(item.orgName)
                // The row becomes tappable only when descriptions were found, so organizations
                // without history data open nothing.
                if (data != null) row.setOnClickListener {
                    // The descriptions are copied into an ArrayList so that bundleOf can store
                    // them as a Serializable value.
                    showSheet(ConsentReceivedDataBottomSheetDialog(), "consent_org_name_key" to item.orgName, "consent_received_data_key" to ArrayList(data))
                }
            }
            is ConsentDetailsContent.PersonalDataConsentItem -> addText(item.items.orEmpty().joinToString("\n"))
            is ConsentDetailsContent.CheckPersonalDataListItem -> {
                // One error text is shared by all checkboxes of the item and is added after them.
                // Required scopes are disabled, so the user cannot change them.
                val error = TextView(requireContext()).apply { setText(R.string.consent_check_error) }
                item.data.forEachIndexed { index, scope ->
                    binding.contents.addView(CheckBox(requireContext()).apply {
                        text = scope.description
                        isChecked = scope.isChecked
                        isEnabled = !scope.isRequired
                        setOnCheckedChangeListener { _, _ ->
                            viewModel.onCheckboxChanged(position, index)
                            // Runs after onCheckboxChanged, so error visibility follows
                            // item.isError as the view model has just left it.
                            error.setVisible(item.isError)
                        }
                    })
                }
                binding.contents.addView(error.apply { setVisible(item.isError) })
            }
            is ConsentDetailsContent.AdditionalInfoItem -> item.additionalInfo?.let { info ->
                addText(getString(R.string.frp_addition_info_button_open)).setOnClickListener {
                    // The sheet class follows the info's type. Any info other than existing or
                    // offered general consent opens the external-consent sheet.
                    val sheet = when (info) {
                        is ExistingGeneralConsentAdditionalInfo -> ExistingGeneralConsentAdditionalInfoBottomSheetDialog()
                        is OfferGeneralConsentAdditionalInfo -> OfferGeneralConsentAdditionalInfoBottomSheetDialog()
                        else -> ExternalConsentAdditionalInfoBottomSheetDialog()
                    }
                    showSheet(sheet, "consent_additional_info_key" to info)
                }
            }
        }
    }

    /**
     * Returns the added view so callers can still set padding or a click listener on it.
     */
    private fun addText(text: CharSequence) = TextView(requireContext()).also {
        it.text = text
        binding.contents.addView(it)
    }

    /**
     * The arguments are packed into the sheet's bundle before show. The sheet's class name serves
     * as the fragment tag.
     */
    private fun showSheet(sheet: BaseBottomDialog<*, *>, vararg args: Pair<String, Any?>) =
        sheet.apply { arguments = bundleOf(*args) }.show(childFragmentManager, sheet.javaClass.name)

    override fun onReasonSelected(reason: String) = viewModel.denyConsent(reason)

    override fun onConsentRevoked() = viewModel.withdrawConsent()

    /** Системная кнопка «Назад» закрывает экран так же, как крестик. */
    override fun onBackPressed(): Boolean {
        // Returning true marks the press handled, so the base class result does not decide it.
        super.onBackPressed()
        viewModel.navigateBack()
        return true
    }
}
