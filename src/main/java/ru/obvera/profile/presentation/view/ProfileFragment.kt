/*
 * Renders a user profile screen: a header with avatar and names, a closable banner, a card for
 * certain account levels, and rows of menu items that forward taps to ProfileViewModel navigation
 * and tracking calls. Three view model flows are collected while the view lifecycle is at least
 * STARTED; each emission rewrites part of the binding, and the account-level flow also enables or
 * disables three service rows. Static row icons, titles and content descriptions are set in
 * setUpViews, while click lambdas are stored as fields and attached in both setUpViews and
 * bindClickListeners.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.extensions.setTextOrHide
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.FragmentProfileBinding
import ru.obvera.profile.databinding.ProfileItemBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.ProfileViewModel
import ru.obvera.core.utils.extensions.loadImage

class ProfileFragment : BaseFragmentScreen<ProfileViewModel, FragmentProfileBinding>() {

	/**
	 * Inflates from the fragment's own layoutInflater with no parent container, so layout params
	 * from a parent are not applied at inflation.
	 */
	override fun getViewBinding(): FragmentProfileBinding =
		FragmentProfileBinding.inflate(layoutInflater)

	override fun inject() {
		// A new component is created on each call, and requireContext throws if the fragment is
		// not yet attached, so this must run after attachment.
		ProfileComponent.create(requireContext()).inject(this)
	}

	/**
	 * A dimension resource id, not a pixel value.
	 */
	override val vpnSnackbarMarginRes: Int? = ProfileResources.DimenResources.padding70

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A View holds a single click listener, so on views that setUpViews also wires (the
		// header, banner, banner close and logout), whichever of the two methods runs later keeps
		// its lambda.
		bindClickListeners()
	}

	override fun observeViewModel() {
		super.observeViewModel()
		val headerFlow = viewModel.profileHeaderFlow
		val headerOwner = viewLifecycleOwner
		// Collection is tied to viewLifecycleOwner: repeatOnLifecycle cancels the collector when
		// the view drops below STARTED and starts it again on return, so binding is only touched
		// while the view exists.
		headerOwner.lifecycleScope.launch {
			headerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				headerFlow.collect {
					binding.apply {
						// The first header emission replaces the shimmer placeholder with the real
						// content, and later emissions keep it that way.
						fpClContent.isVisible = true
						fpSflShimmer.isVisible = false
						fpIvAccountSetupAvatar.loadAvatar(it.photoUrl, fpTvFiLogo)
						fpTvFiLogo.setTextOrHide(it.surnameName)
						fpTvAccountSetupName.setTextOrHide(
							it.fullName
						)
						// Both account level values are resource ids; in the drawable call the id
						// goes to the start slot and 0 leaves the top, end and bottom slots empty.
						fpTvAccountLevel.setText(it.accountLevelRes)
						fpTvAccountLevel.setCompoundDrawablesWithIntrinsicBounds(it.accountLevelIconRes, 0, 0, 0)
					}
				}
			}
		}

		val tutorialFlow = viewModel.tutorialDone
		val tutorialOwner = viewLifecycleOwner
		tutorialOwner.lifecycleScope.launch {
			tutorialOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				tutorialFlow.collect { isVisible ->
					binding.apply {
						// The emitted Boolean drives the banner directly, so true shows it and
						// false hides it.
						fpCvItemBanner.isVisible = isVisible
					}
				}
			}
		}
		val regCtxFlow = viewModel.regCtxFlow
		val regCtxOwner = viewLifecycleOwner
		regCtxOwner.lifecycleScope.launch {
			regCtxOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
				regCtxFlow.collect { userContext ->
					binding.apply {
						// The card shows only for level 10 or 15; a null context, or any other
						// level, hides it.
						fpIncAccountLevel.root.isVisible = userContext != null &&
								(userContext.isAccountLvl10() || userContext.isAccountLvl15())
						// All three service rows are rebound on every emission, including null, so
						// a level change updates icons, colors and listeners together.
						bindAccountLevel(userContext)
					}
				}
			}
		}
	}

	override fun setUpViews() {
		super.setUpViews()
		with(binding) {
			fpClAccountSetup.setOnClickListener(onAccountLinkClick)
			fpIncAccountLevel.run {
				root.setOnClickListener(onCardsLinkClick)
			}
			fpIncBankCards.run {
				// Each static row gets the same string for its content description and its title,
				// and later taps track that title text.
				npfiIvIcon.setImageResource(ProfileResources.DrawableResources.ic_bank_cards)
				this.npfiIvIcon.contentDescription =
					getString(ProfileResources.ProfileStrings.profile_item_bank_cards)
				npfiTvTitle.text = getString(ProfileResources.ProfileStrings.profile_item_bank_cards)
			}
			fpIncConsentProcuratory.run {
				npfiIvIcon.setImageResource(ProfileResources.DrawableResources.ic_consent_procuratory)
				this.npfiIvIcon.contentDescription =
					getString(ProfileResources.ProfileStrings.profile_item_consent_procuratory)
				npfiTvTitle.text =
					getString(ProfileResources.ProfileStrings.profile_item_consent_procuratory)
			}
			fpIncSecurity.run {
				npfiIvIcon.setImageResource(ProfileResources.DrawableResources.ic_security)
				this.npfiIvIcon.contentDescription =
					getString(ProfileResources.ProfileStrings.profile_item_security)
				npfiTvTitle.text = getString(ProfileResources.ProfileStrings.profile_item_security)
			}
			fpCvItemBanner.setOnClickListener(onSignClick)
			fpIvBannerClose.setOnClickListener(onBiometricClick)
			fpIncNotificationSettings.run {
				npfiIvIcon.setImageResource(ProfileResources.DrawableResources.ic_app_settings)
				this.npfiIvIcon.contentDescription =
					getString(ProfileResources.ProfileStrings.profile_item_notification_settings)
				npfiTvTitle.text =
					getString(ProfileResources.ProfileStrings.profile_item_notification_settings)
			}
			fpIncDepartments.run {
				npfiIvIcon.setImageResource(ProfileResources.DrawableResources.ic_departments)
				this.npfiIvIcon.contentDescription =
					getString(ProfileResources.ProfileStrings.profile_item_departments)
				npfiTvTitle.text = getString(ProfileResources.ProfileStrings.profile_item_departments)
			}
			fpIncHelp.run {
				npfiIvIcon.setImageResource(ProfileResources.DrawableResources.ic_help)
				this.npfiIvIcon.contentDescription =
					getString(ProfileResources.ProfileStrings.profile_item_help)
				npfiTvTitle.text = getString(ProfileResources.ProfileStrings.profile_item_help)
			}
			fpIncAbout.run {
				// The About row hides its icon yet still sets a content description on it.
				npfiIvIcon.isVisible = false
				this.npfiIvIcon.contentDescription =
					getString(ProfileResources.ProfileStrings.profile_item_about)
				npfiTvTitle.text = getString(ProfileResources.ProfileStrings.profile_item_about)
			}
			fpTvLogout.setOnClickListener(onAboutClick)
		}
	}

	/**
	 * Each helper touches only its own row, so the order of these three calls does not change the
	 * result.
	 */
	private fun bindAccountLevel(userContext: AccountLevel?) {
		bindElectronicSignature(userContext)
		bindBiometric(userContext)
		bindStatePost(userContext)
	}

	private fun bindElectronicSignature(userContext: AccountLevel?) {
		// Level 10 or null disables this row; level 15 and any other level enable it. For example,
		// at level 15 the signature row is active while the biometric and state post rows are
		// inactive.
		val isDisable = userContext == null || userContext.isAccountLvl10()

		with(binding.fpIncElectronicSignature) {
			val iconRes = if (isDisable) {
				ProfileResources.DrawableResources.ic_electronic_signature_inactive
			} else {
				ProfileResources.DrawableResources.ic_electronic_signature
			}
			// The title is assigned after bindServiceItem, but the lambda reads it only when
			// tapped, so it tracks the title set below.
			bindServiceItem(isDisable) {
				viewModel.trackItemClick(npfiTvTitle.text.toString())
				viewModel.openNotifications()
			}
			npfiIvIcon.setImageResource(iconRes)
			npfiIvIcon.contentDescription =
				getString(ProfileResources.ProfileStrings.profile_item_electronic_signature)
			npfiTvTitle.text = getString(ProfileResources.ProfileStrings.profile_item_electronic_signature)
		}
	}

	private fun bindBiometric(userContext: AccountLevel?) {
		val isDisable =
			userContext == null || userContext.isAccountLvl10() || userContext.isAccountLvl15()

		with(binding.fpIncBiometric) {
			val iconRes = if (isDisable) {
				ProfileResources.DrawableResources.ic_biometric_inactive
			} else {
				ProfileResources.DrawableResources.ic_biometric
			}
			bindServiceItem(isDisable) {
				viewModel.trackItemClick(npfiTvTitle.text.toString())
				viewModel.openEsia()
			}
			npfiIvIcon.setImageResource(iconRes)
			npfiIvIcon.contentDescription =
				getString(ProfileResources.ProfileStrings.profile_item_biometric)
			npfiTvTitle.text = getString(ProfileResources.ProfileStrings.profile_item_biometric)
		}
	}

	private fun bindStatePost(userContext: AccountLevel?) {
		val isDisable =
			userContext == null || userContext.isAccountLvl10() || userContext.isAccountLvl15()

		with(binding.fpIncStatePost) {
			val iconRes = if (isDisable) {
				ProfileResources.DrawableResources.ic_state_post_inactive
			} else {
				ProfileResources.DrawableResources.ic_state_post
			}
			bindServiceItem(isDisable) {
				viewModel.trackItemClick(npfiTvTitle.text.toString())
				viewModel.openDocuments()
			}
			npfiIvIcon.setImageResource(iconRes)
			npfiIvIcon.contentDescription =
				getString(ProfileResources.ProfileStrings.profile_item_state_post)
			npfiTvTitle.text = getString(ProfileResources.ProfileStrings.profile_item_state_post)
		}
	}

	/**
	 * Switches one row between active and inactive by swapping the card background, arrow
	 * visibility, title color and click listener; activeAction runs only when the row is active.
	 */
	private fun ProfileItemBinding.bindServiceItem(isDisable: Boolean, activeAction: () -> Unit) {
		npfiIvArrow.isVisible = !isDisable

		if (isDisable) {
			npfiCvItem.background =
				ContextCompat.getDrawable(
					requireContext(), ProfileResources.DrawableResources.shape_profile_inactive
				)
			// Clearing the listener makes an inactive row ignore taps, which replaces any listener
			// set by an earlier active binding.
			npfiCvItem.setOnClickListener(null)
			npfiTvTitle.setTextColor(
				ContextCompat.getColor(requireContext(), ProfileResources.ColorResources.dark_grey_rtl)
			)
		} else {
			npfiCvItem.background =
				ContextCompat.getDrawable(
					requireContext(), ProfileResources.DrawableResources.shape_profile_active
				)
			// getDimension converts the padding12 dimension resource to pixels before it is used
			// as card elevation.
			npfiCvItem.cardElevation = npfiCvItem.resources.getDimension(ProfileResources.DimenResources.padding12)
			npfiCvItem.setOnClickListener {
				activeAction()
			}
			npfiTvTitle.setTextColor(
				ContextCompat.getColor(requireContext(), ProfileResources.ColorResources.text_color_black)
			)
		}
	}

	private fun bindClickListeners() {
		with(binding) {
			// open personal data
			fpClAccountSetup.setOnClickListener(onHeaderTap)
			// открыть раздел "Банковские карты"
			fpIncBankCards.npfiCvItem.setOnClickListener { onBankCardsClick(binding, it) }
			// открыть раздел "Доверенности на представителя"
			fpIncConsentProcuratory.npfiCvItem.setOnClickListener { onConsentClick(binding, it) }
			fpIncSecurity.npfiCvItem.setOnClickListener { onSecurityClick(binding, it) }
			fpCvItemBanner.setOnClickListener(onNotificationsClick)
			fpIvBannerClose.setOnClickListener(onDepartmentsClick)
			fpIncNotificationSettings.npfiCvItem.setOnClickListener { onSettingsClick(binding, it) }
			// The departments row is wired to onHelpClick, which tracks the departments title and
			// requests location permission.
			fpIncDepartments.npfiCvItem.setOnClickListener { onHelpClick(binding, it) }
			fpIncHelp.npfiCvItem.setOnClickListener { onAboutItemClick(binding, it) }
			// The About row is wired to onStateClick, which tracks the About title and opens
			// settings.
			fpIncAbout.npfiCvItem.setOnClickListener { onStateClick(binding, it) }
			// выход
			fpTvLogout.setOnClickListener(onAboutLinkClick)
		}
	}

	/**
	 * Delegates to loadImage with this ImageView, the URL (possibly null), a default circle avatar
	 * drawable from the fragment's resources, and the given text view.
	 */
	private fun ImageView.loadAvatar(url: String?, tv: TextView) {
		loadImage(
			this,
			url,
			ResourcesCompat.getDrawable(
				this@ProfileFragment.resources,
				ProfileResources.DrawableResources.ic_def_personal_circle_avatar,
				null
			),
			tv
		)
	}

	/**
	 * These lambdas are created when the fragment is constructed, but they read viewModel only
	 * when invoked, so a tap never reaches viewModel before the view exists.
	 */
	private val onSignClick =
		{ _: View -> viewModel.openHelp() }

	private val onBiometricClick =
		{ _: View -> viewModel.dismissTutorial() }

	private val onAboutClick =
		{ _: View -> viewModel.confirmUnauthorize() }

	private val onHeaderTap =
		{ _: View -> viewModel.openPersonalData() }

	/**
	 * Tracks the About row's title, then opens settings.
	 */
	private val onStateClick =
		{ binding: FragmentProfileBinding, _: View ->
			viewModel.trackItemClick(binding.fpIncAbout.npfiTvTitle.text.toString())
			viewModel.openSettings()
		}

	private val onBankCardsClick =
		{ binding: FragmentProfileBinding, _: View ->
			viewModel.trackItemClick(binding.fpIncBankCards.npfiTvTitle.text.toString())
			viewModel.openCardsAndAccounts()
		}

	private val onConsentClick =
		{ binding: FragmentProfileBinding, _: View ->
			viewModel.trackItemClick(binding.fpIncConsentProcuratory.npfiTvTitle.text.toString())
			viewModel.openConsents()
		}

	private val onSecurityClick =
		{ binding: FragmentProfileBinding, _: View ->
			viewModel.trackItemClick(binding.fpIncSecurity.npfiTvTitle.text.toString())
			viewModel.openSecurity()
		}

	private val onSettingsClick =
		{ binding: FragmentProfileBinding, _: View ->
			viewModel.trackItemClick(binding.fpIncNotificationSettings.npfiTvTitle.text.toString())
			viewModel.openNotifications()
		}

	/**
	 * Tracks the departments row title, then asks the view model for location permission instead
	 * of opening a screen directly.
	 */
	private val onHelpClick =
		{ binding: FragmentProfileBinding, _: View ->
			viewModel.trackItemClick(binding.fpIncDepartments.npfiTvTitle.text.toString())
			viewModel.requestLocationPermission()
		}

	private val onNotificationsClick =
		{ _: View -> viewModel.openHelp() }

	private val onDepartmentsClick =
		{ _: View -> viewModel.dismissTutorial() }

	/**
	 * Tracks the help row's title, then opens help.
	 */
	private val onAboutItemClick =
		{ binding: FragmentProfileBinding, _: View ->
			viewModel.trackItemClick(binding.fpIncHelp.npfiTvTitle.text.toString())
			viewModel.openHelp()
		}

	private val onAboutLinkClick =
		{ _: View -> viewModel.confirmUnauthorize() }

	/**
	 * Attached to the account level card in setUpViews, so tapping the card opens terms.
	 */
	private val onCardsLinkClick =
		{ _: View -> viewModel.openTerms() }

	private val onAccountLinkClick =
		{ _: View -> viewModel.openPersonalData() }

	/**
	 * Class objects for the binding and view model types that this fragment hands to
	 * BaseFragmentScreen through these overrides.
	 */
	override val viewBindingType = FragmentProfileBinding::class.java

	override val viewModelType = ProfileViewModel::class.java
}
