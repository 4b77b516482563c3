package ru.obvera.coreproject.presentation.view

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import javax.inject.Inject
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.extensions.loadImage
import ru.obvera.coreproject.databinding.FragmentRootPageContainerBinding
import ru.obvera.coreproject.di.getCoreProjectComponent
import ru.obvera.coreproject.presentation.viewModel.RootPageContainerViewModel
import ru.obvera.document.presentation.view.main.DocumentsFragment
import ru.obvera.payment.presentation.view.payLists.PaymentPagerFragment
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.services.presentation.view.CategoryListFragment
import ru.rostel.R

/**
 * Корневой экран приложения: шапка пользователя (фото или инициалы, нажатие открывает профиль)
 * и нижнее меню корневых страниц: главная, каталог услуг, оплаты (пока они доступны), документы.
 * Аргументы экрана (например "deeplink_flag_key") получает первая открытая главная страница.
 */
class RootPageContainerFragment : BaseFragmentScreen<RootPageContainerViewModel, FragmentRootPageContainerBinding>() {

    @Inject
    lateinit var profileCoordinator: ProfileCoordinator

    /** Пункт меню открытой страницы: переживает пересоздание view, пока поверх открыт другой экран. */
    private var selectedItemId = R.id.rpm_main

    /** Вкладка, на которой откроется страница оплат; [reopenPage] — открыть страницу заново при возврате к экрану. */
    private var paymentsTab = 0
    private var reopenPage = false

    override val viewBindingType = FragmentRootPageContainerBinding::class.java
    override val viewModelType = RootPageContainerViewModel::class.java

    override fun getViewBinding(): FragmentRootPageContainerBinding = FragmentRootPageContainerBinding.inflate(layoutInflater)

    override fun inject() {
        requireContext().getCoreProjectComponent().inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.frpcFlHeader.setOnClickListener { profileCoordinator.openProfile() }
        binding.frpcBnvMenu.selectedItemId = selectedItemId
        binding.frpcBnvMenu.setOnItemSelectedListener {
            openPage(it.itemId, Bundle())
            true
        }
        if (reopenPage || childFragmentManager.findFragmentById(R.id.frpc_fl_pages) == null) {
            reopenPage = false
            openPage(selectedItemId, arguments ?: Bundle())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.paymentEnabledFlow.collect { binding.frpcBnvMenu.menu.findItem(R.id.rpm_payments).isVisible = it }
        }
        doInScopeRepeated {
            viewModel.userHeaderFlow.collect { header ->
                binding.frpcTvInitials.text = header.surnameName
                val placeholder = ResourcesCompat.getDrawable(resources, R.drawable.ic_def_personal_circle_avatar, null)
                loadImage(binding.frpcIvPhoto, header.photoUrl, placeholder, binding.frpcTvInitials)
            }
        }
    }

    /** Страница оплат на вкладке [tab]: сейчас, если экран показан, иначе при возврате к нему. */
    fun openPayments(tab: Int) {
        paymentsTab = tab
        val pager = childFragmentManager.findFragmentById(R.id.frpc_fl_pages) as? PaymentPagerFragment
        when {
            pager?.view != null -> pager.selectTab(tab)
            view != null -> binding.frpcBnvMenu.selectedItemId = R.id.rpm_payments
            else -> {
                selectedItemId = R.id.rpm_payments
                reopenPage = true
            }
        }
    }

    /** Страница пункта [itemId]; главная открывается с флагом "bottom_menu_flag_key" и аргументами [args]. */
    private fun openPage(itemId: Int, args: Bundle) {
        selectedItemId = itemId
        val page = when (itemId) {
            R.id.rpm_services -> CategoryListFragment()
            R.id.rpm_payments -> PaymentPagerFragment().apply { arguments = bundleOf("tab" to paymentsTab.also { paymentsTab = 0 }) }
            R.id.rpm_documents -> DocumentsFragment()
            else -> MainFragment().apply { arguments = Bundle(args).apply { putBoolean("bottom_menu_flag_key", true) } }
        }
        page.arguments = (page.arguments ?: Bundle()).apply { putBoolean("reinitVM", true) }
        childFragmentManager.commit { replace(R.id.frpc_fl_pages, page) }
    }
}
