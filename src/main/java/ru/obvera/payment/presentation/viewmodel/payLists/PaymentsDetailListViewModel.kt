/*
 * Holds a list of payment data restored from the screen's arguments and exposes it as a state
 * flow. It also opens a requisites dialog for a given bill id and passes refresh requests to the
 * coordinator.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.PaymentRequisitesDialog
import ru.obvera.payment_api.data.model.PayDataMain

class PaymentsDetailListViewModel(
    protected val activity: Provider<AppCompatActivity>,
    paymentCoordinator: PaymentCoordinator,
) : BaseViewModelScreen() {

    companion object {
        const val PAY_DATA_LIST_KEY = "paymentsDetailListKey"
    }

    private val coordinator = paymentCoordinator

    /**
     * Keeps the most recently shown dialog; each showRequisitesDialog call replaces it.
     */
    private var requisitesDialog: PaymentRequisitesDialog? = null

    /**
     * Starts empty and stays empty until reInit finds the list key in its arguments.
     */
    val payDataList = MutableStateFlow<List<PayDataMain>>(arrayListOf())

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // The stored value is turned into a string and parsed as JSON; if the key is absent, the
        // current list is left unchanged.
        val payDataListForReInit =  args.getSerializable(PAY_DATA_LIST_KEY)

        payDataListForReInit?.let { payData ->
            val listType = object : TypeToken<List<PayDataMain>>() {}.type
            // A null parse result becomes an empty list, so payDataList never holds null.
            payDataList.value = Gson().fromJson<List<PayDataMain>>(payData.toString(), listType) ?: emptyList()
        }

    }

    fun refresh() {
        coordinator.refresh()
    }

    fun showRequisitesDialog(id: Int) {
        // A new dialog is created on each call; the id reaches it through its arguments under the
        // key "billId".
        val dialogFragment = PaymentRequisitesDialog()
        val args = Bundle()
        args.putInt("billId", id)
        dialogFragment.arguments = args
        // The activity is fetched from the provider at call time, so the dialog is shown with the
        // fragment manager of the activity current at that moment.
        dialogFragment.show(activity.get().supportFragmentManager, "REQUISITES")
        requisitesDialog = dialogFragment
    }
}
