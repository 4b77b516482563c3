/*
 * One year's TwoNdfl entry, with its state, income and tax totals defaulting to zero, optional
 * dates and a list of detail items.
 */
package ru.obvera.document.data.income

data class TwoNdfl(
    val id: String?,
    val year: Int,
    val state: TwoNdflState,
    val income: Double = 0.0,
    val tax: Double = 0.0,
    val dateForNewRequest: String? = null,
    val date: String? = null,
    val details: List<TwoNdflDetailsItem.DetailItem>
) : TwoNdflItem()
