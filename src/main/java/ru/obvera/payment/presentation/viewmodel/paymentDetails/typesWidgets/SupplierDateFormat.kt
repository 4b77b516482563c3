/*
 * Builds the supplier-and-date label for detail widgets; both String? extensions delegate to the
 * DateFormatter extension, so all three share one fallback order.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.R

/**
 * «Поставщик от 01.01.2024» для виджетов деталей: без даты — только поставщик, без поставщика — только дата.
 */
fun DateFormatter.format(name: String?, date: String?, resources: Provider<Resources>): String {
    val formatted = format(date)
    return when {
        // A blank name returns the formatted date alone, even when that date is empty.
        name.isNullOrBlank() -> formatted
        formatted.isEmpty() -> name
        else -> resources.get().getString(R.string.bill_name_date_f, name, formatted)
    }
}

@JvmName("formatSupplier")
fun String?.format(date: String?, resources: Provider<Resources>): String = DateFormatter.format(this, date, resources)

/**
 * Gives the same result as format; only the name differs.
 */
fun String?.formatDocumentTitle(date: String?, resources: Provider<Resources>): String = format(date, resources)
