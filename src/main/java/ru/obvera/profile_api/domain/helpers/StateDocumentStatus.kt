/*
 * Models document-check outcomes as a closed hierarchy: a single OwnDocumentStatus object, plus
 * the ReqsAndPsoStuStatus and PsoStuStatus families, whose cases each wrap a PsoStuStatusDocument.
 * Because all levels are sealed, a when over them can be exhaustive.
 */
package ru.obvera.profile_api.domain.helpers

import ru.obvera.profile_api.domain.PsoStuStatusDocument

internal sealed class StateDocumentStatus {
    object OwnDocumentStatus: StateDocumentStatus()

    sealed class ReqsAndPsoStuStatus: StateDocumentStatus() {
        data class SuccessStateWithDul(
            val psoStuStatusDocument: PsoStuStatusDocument
        ): ReqsAndPsoStuStatus()

        /**
         * This is the only case with an extra field; reqIdInnAutoSearching is 0 when not supplied.
         */
        data class OnSearchStatus(
            val psoStuStatusDocument: PsoStuStatusDocument,
            val reqIdInnAutoSearching: Long = 0
        ): ReqsAndPsoStuStatus()

        data class OnVerifyStatus(
            val psoStuStatusDocument: PsoStuStatusDocument
        ): ReqsAndPsoStuStatus()

        data class FailedStatus(
            val psoStuStatusDocument: PsoStuStatusDocument
        ): ReqsAndPsoStuStatus()
    }

    /**
     * This family has only verifying and failed cases, with no success or search case.
     */
    sealed class PsoStuStatus: StateDocumentStatus() {
        data class OnVerifyPsoStu(
            val psoStuStatusDocument: PsoStuStatusDocument
        ): PsoStuStatus()
        data class FailedPsoStuStatus(
            val psoStuStatusDocument: PsoStuStatusDocument
        ): PsoStuStatus()
    }
}
