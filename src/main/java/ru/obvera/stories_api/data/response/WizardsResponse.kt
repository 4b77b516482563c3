/*
 * Response holding a wizard list plus id, mnemonic and description fields.
 */
package ru.obvera.stories_api.data.response

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.stories_api.data.models.WizardInfo

class WizardsResponse(
    val id: Int? = null,
    val mnemonic: String? = null,
    val descr: String? = null,
    val wizards: List<WizardInfo>? = null
) : ApiResponse() {
    /**
     * Null weight sorts as 0; a null list returns empty.
     */
    fun getSortedWizards(): List<WizardInfo> = wizards?.sortedBy { it.weight ?: 0 } ?: emptyList()
}
