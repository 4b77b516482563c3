/*
 * A sealed hierarchy of document verification states that lets callers branch over every case with
 * an exhaustive when. Apart from OwnDocumentStatus, each state carries the PsoStuStatusDocument it
 * describes.
 */
package ru.obvera.document_api.domain.helpers

import ru.obvera.document_api.domain.PsoStuStatusDocument

sealed class StateDocumentStatus {

    object OwnDocumentStatus : StateDocumentStatus()

    sealed class PsoStuStatus : StateDocumentStatus() {
        data class OnVerifyPsoStu(val psoStuStatusDocument: PsoStuStatusDocument) : PsoStuStatus()
        data class FailedPsoStuStatus(
            val psoStuStatusDocument: PsoStuStatusDocument
        ) : PsoStuStatus()
    }

    sealed class ReqsAndPsoStuStatus : StateDocumentStatus() {
        /**
         * reqIdInnAutoSearching is 0 when no request id is supplied.
         */
        data class OnSearchStatus(
            val psoStuStatusDocument: PsoStuStatusDocument,
            val reqIdInnAutoSearching: Long = 0
        ) : ReqsAndPsoStuStatus()

        data class OnVerifyStatus(val psoStuStatusDocument: PsoStuStatusDocument) :
            ReqsAndPsoStuStatus()

        data class FailedStatus(val psoStuStatusDocument: PsoStuStatusDocument) :
            ReqsAndPsoStuStatus()

        data class SuccessStateWithDul(val psoStuStatusDocument: PsoStuStatusDocument) :
            ReqsAndPsoStuStatus()
    }
}
