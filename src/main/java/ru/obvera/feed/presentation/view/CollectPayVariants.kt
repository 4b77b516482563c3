package ru.obvera.feed.presentation.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.data.bills.model.BillInfo
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog

/**
 * Функция прослушки открытия диалогового окна оплаты.
 * Получает объект из потока, передает его в аргументы диалогового окна и показывает окно,
 * если оно ещё не открыто.
 *
 * @param owner         Владелец жизненного цикла.
 * @param state         Состояние жизненного цикла в котором выполняется обновление.
 * @param flow          Поток, в котором появляются данные для обновления.
 * @param fragment      Фрагмент, который получает данные из потока.
 */
internal suspend inline fun collectPayVariants(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>, fragment: GepsDetailsFragment) {
    owner.repeatOnLifecycle(state) {
        // Every value must be a BillInfo, or the cast throws ClassCastException.
        flow.collect { argumentsFlow ->
            val arguments = argumentsFlow as BillInfo

            // The arguments are replaced on every emission, even while the dialog is already
            // shown.
            with(fragment.payDialog) {
                val fragmentArgs = Bundle()
                fragmentArgs.putParcelable("PAY_VARIANTS_BILL_TYPE", arguments.billType)
                fragmentArgs.putLong("PAY_VARIANTS_BILL_ID", arguments.bill.billId)
                this.arguments = fragmentArgs
            }

            val manager = fragment.childFragmentManager
            val tag = OtherPayVariantsDialog::class.java.toString()

            // Skipping when the tag is present stops a repeated emission or a lifecycle restart
            // from showing a second dialog.
            if (manager.findFragmentByTag(tag) == null) {
                fragment.payDialog.show(manager, tag)
            }
        }
    }
}
