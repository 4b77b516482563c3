/*
 * Builds the ordered list for one year's details screen: a fixed info item, a widget item with the
 * wrapper's computed state, that year's detail entries, then popular questions if present.
 */
package ru.obvera.document.data.income

data class TwoNdflDetailsData(
    val year: Int,
    val twoNdflItemsWrapper: TwoNdflItemsWrapper,
    val popularQuestions: TwoNdflDetailsItem.PopularQuestionItem? = null
) {

    val incomeDetails: List<TwoNdflDetailsItem.DetailItem>
        get() {
            return twoNdflItemsWrapper.twoNdfl
                .find { it.year == year }
                ?.details
                .orEmpty()
        }

    val itemDetails: List<TwoNdflDetailsItem>
        get() {
            val list = mutableListOf<TwoNdflDetailsItem>()
            list.add(TwoNdflDetailsItem.FnsInfoItem)
            list.add(TwoNdflDetailsItem.UpdateDataWidgetItem(twoNdflItemsWrapper.twoNdflWidgetState))
            list.addAll(incomeDetails)
            popularQuestions?.let {
                if (it.items.isNotEmpty()) list.add(it)
            }
            return list.toList()
        }
}
