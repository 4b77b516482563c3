package ru.obvera.payment.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.payment_api.data.model.account.BankAccountsResultData

@Parcelize
data class BankAccountContentItem(

    private val data: BankAccountsResultData.Account,

    private var isSelected: Boolean

) : Parcelable {

    fun getData() = data

    /**
     * isSelected is a constructor property, so changing it also changes equals and hashCode.
     */
    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun isSelected() = isSelected

}
