package ru.obvera.payment.core.formatter

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.obvera.payment.R
import ru.obvera.payment_api.data.model.details.DetailsDocument
import ru.obvera.payment_api.data.model.history.HistoryPayment
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.BillTypeObject
import ru.obvera.profile_api.data.models.ChildFullData

/**
 * Тексты счетов и платежей: название с датой, даты платежей, название типа счета.
 */
class BillTextFormatter(private val resources: Resources) {

    /** «Название от 1 января 2024»; без названия — название типа «Платёж». */
    fun format(name: String?, date: Date, pattern: String): String =
        resources.getString(R.string.bill_name_date_f, name ?: resources.getString(R.string.bill_type_unknown), formatDate(date, pattern))

    /** Даты создания платежей, разные по одному разу, через запятую. */
    fun formatDates(history: List<HistoryPayment>): String =
        history.mapNotNull { it.createTime }.map { formatDate(Date(it), DATE_PATTERN) }.distinct().joinToString(", ")

    /** «Штраф от 01.01.2024»: название типа счёта [billType] с датой. */
    fun formatDate(billType: BillType?, date: Date, pattern: String): String = format(getBillTypeName(billType), date, pattern)

    fun formatDate(date: Date, pattern: String = DATE_PATTERN): String =
        SimpleDateFormat(pattern, Locale("ru")).format(date)

    fun getBillTypeName(billType: BillType?): String = resources.getString(categoryTitleRes(billType))

    /** Один счёт: «Штраф от 01.01.2024». */
    fun formatBill(billType: BillType?, date: Date): String = formatDate(billType, date, DATE_PATTERN)

    /** Несколько счетов: названия их типов, разные по одному разу, через запятую. */
    fun formatBills(bills: List<BillTypeObject>): String = bills.map { getBillTypeName(it.billType) }.distinct().joinToString(", ")

    /** Документ счёта [document] (тип и номер); документ ребёнка из [kids] (совпал СНИЛС) — с его именем. */
    operator fun invoke(document: DetailsDocument, kids: List<ChildFullData>? = null): String {
        val title = listOfNotNull(document.typeName, document.number).joinToString(" ")
        val number = document.number?.filter(Char::isDigit)
        val kid = kids?.firstOrNull { !number.isNullOrEmpty() && it.snils?.filter(Char::isDigit) == number }
        return kid?.let { "$title, ${it.fullName.trim()}" } ?: title
    }

    /** Название типа счёта (категории начислений) [billType]. */
    fun categoryTitleRes(billType: BillType?): Int = when (billType) {
        BillType.FINE -> R.string.bill_type_fine
        BillType.FNS -> R.string.bill_type_fns
        BillType.FSSP -> R.string.bill_type_fssp
        BillType.STATE_DUTY -> R.string.bill_type_state_duty
        BillType.ACCOUNT -> R.string.bill_type_account
        BillType.EGRN -> R.string.bill_type_egrn
        else -> R.string.bill_type_unknown
    }

    companion object {
        private const val DATE_PATTERN = "dd MMMM yyyy"

        /** [value] — госномер (буквы и цифры без пробелов, хоть одна цифра), а не название. */
        fun isValid(value: String): Boolean = value.any { it.isDigit() } && value.all { it.isLetterOrDigit() }

        /** Текст ошибки загрузки счёта с кодом ошибки [code]. */
        fun formatPaymentErrorAlert(code: String, resources: Resources): String =
            "${resources.getString(R.string.payment_loading_error_description_text)} ($code)"
    }
}
