/*
 * Builds the list of documents a user can still add, for one of three dialog modes chosen from the
 * arguments. reInit reads the mode and hands off to a builder. Each builder starts from a fixed
 * set of candidates and drops the types already held, according to the shared state in
 * DocumentListShared. It then publishes the remaining entries to items in a fixed display order.
 * The profile mode needs the personal response; when it is absent, a coroutine fetches it on the
 * IO dispatcher, stores it in the shared state on the UI dispatcher and reruns the profile
 * builder.
 */
package ru.obvera.document.presentation.viewModel.dialog

import android.content.res.Resources
import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.document.DocumentResources.StringResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.AddDocumentItem
import ru.obvera.document.data.enums.AddDocumentType
import ru.obvera.document.domain.DocumentListShared
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender.AccountLevel

class AddDocumentDialogViewModel(
    private val resources: Resources,
    private val documentCoordinator: DocumentCoordinator,
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
    private val documentListShared: DocumentListShared
) : BaseDialogViewModel() {

    /**
     * Entries the dialog shows; empty until reInit runs a builder, and replaced as a whole on each
     * build.
     */
    val items = MutableStateFlow<List<AddDocumentItem>>(arrayListOf())

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // A missing key falls back to PROFILE; a string that names no AddDocumentType makes
        // valueOf throw IllegalArgumentException.
        when(AddDocumentType.valueOf(args.getString("addDocumentTypeKey", AddDocumentType.PROFILE.name))) {
            AddDocumentType.PROFILE -> addProfileItems()
            AddDocumentType.CHILDREN -> addChildrenItems()
            AddDocumentType.FAMILY -> addFamilyItems()
        }
    }

    /**
     * Family mode filters nothing: it always offers the marriage and divorce certificates plus a
     * child entry, which carries no document type.
     */
    private fun addFamilyItems() {
        val result = arrayListOf<AddDocumentItem>().apply {
            add(AddDocumentItem(StringResources.documents_list_add_sert_marry, 0, DocumentType.MARRIED_CERT))
            add(AddDocumentItem(StringResources.documents_list_add_sert_divorce, 0, DocumentType.DIVORCE_CERT))
            add(AddDocumentItem(StringResources.child_add, 0, null,true))
        }

        items.value = result
    }

    private fun addChildrenItems() {

        // Candidate types for a child; each one already present in the children's documents is
        // struck out.
        val accessedDocumentTypes = mutableListOf(DocumentType.SNILS, DocumentType.INN, DocumentType.MDCL_PLCY)

        // A null children list removes nothing, so all three stay offered.
        documentListShared.childrenDocuments.value?.forEach { documentItemWrapper ->
            val id = documentItemWrapper.documentItem.type
            accessedDocumentTypes.remove(id)
        }

        // With every candidate held, the method returns without assigning items, so items keeps
        // whatever it held before.
        if (accessedDocumentTypes.isEmpty()) return

        // The filter keeps this list's order, not the candidate order; for example, if a child
        // already has an INN, the dialog shows the SNILS and medical policy entries in that order.
        val allDocuments = mutableListOf<AddDocumentItem>().apply {
            add(AddDocumentItem(StringResources.documents_list_add_snils, 0, DocumentType.SNILS))
            add(AddDocumentItem(StringResources.documents_list_add_inn, 0, DocumentType.INN))
            add(AddDocumentItem(StringResources.documents_list_add_oms, 0, DocumentType.MDCL_PLCY))
        }.filter { accessedDocumentTypes.contains(it.documentType)  }

        items.value = allDocuments.toList()
    }

    /** Личные данные, ещё не загруженные разделом документов (диалог открыт из хаба), диалог загружает сам. */
    private fun loadPersonal() {
        // Runs on ioDispatcher; if the response has no data the coroutine stops and the dialog
        // keeps its current items.
        modelScope.launch(ioDispatcher) {
            val personal = documentRepository.getPersonal(profilePrefs.userId()).data ?: return@launch
            // Shared state and items are written back on uiDispatcher, and because
            // personalResponse is set first, the rerun of addProfileItems takes the non-null path
            // and does not fetch again.
            withContext(uiDispatcher) {
                documentListShared.personalResponse.value = personal
                addProfileItems()
            }
        }
    }

    private fun addProfileItems() {

        // Any level other than PCD or PVD yields an empty list, so nothing is offered.
        val personal = documentListShared.personalResponse.value ?: return loadPersonal()
        val checkLevel = personal.regCtxCfmSte

        // PCD and PVD accounts start with these eight candidates.
        val accessedDocumentTypes = when(checkLevel) {
            AccountLevel.PCD, AccountLevel.PVD -> mutableListOf(
                DocumentType.MDCL_PLCY,
                DocumentType.RF_DRIVING_LICENSE,
                DocumentType.VEHICLE_CERT,
                DocumentType.FRGN_PASS,
                DocumentType.MLTR_ID,
                DocumentType.BRTH_CERT,
                DocumentType.NAME_CHANGE_CERT,
                DocumentType.INN
            )
            else -> {
                mutableListOf<DocumentType>()
            }
        }

        // These types stay available even when already present; every birth certificate kind counts as BRTH_CERT
        val heldTypes = documentListShared.documents.value.orEmpty().map { it.documentItem.type } +
            personal.documentList.map { it.type }
        // Types come from both the loaded document list and the personal response, so one type can
        // appear twice; the second remove then finds nothing and changes nothing.
        heldTypes.forEach { id ->
            when(id) {
                DocumentType.MARRIED_CERT,
                DocumentType.DIVORCE_CERT,
                DocumentType.NAME_CHANGE_CERT,
                DocumentType.VEHICLE_CERT -> {}
                // For example, holding only a FID_BRTH_CERT still removes the BRTH_CERT offer, so
                // no birth certificate entry is shown.
                DocumentType.BRTH_CERT,
                DocumentType.OLD_BRTH_CERT,
                DocumentType.FID_BRTH_CERT,
                DocumentType.RF_BRTH_CERT -> {
                    accessedDocumentTypes.remove(DocumentType.BRTH_CERT)
                }
                else -> {accessedDocumentTypes.remove(id)}
            }
        }

        // As in children mode, an empty result leaves items unassigned.
        if (accessedDocumentTypes.isEmpty()) return

        // Display order is fixed here. Example: a PCD account holding INN, VEHICLE_CERT and
        // OLD_BRTH_CERT gets six entries: medical policy, driving licence, vehicle registration
        // (kept because VEHICLE_CERT is never struck out), foreign passport, military ID and name
        // change.
        val allDocuments = mutableListOf<AddDocumentItem>().apply {
            add(AddDocumentItem(StringResources.documents_list_add_inn, 0, DocumentType.INN))
            add(AddDocumentItem(StringResources.documents_list_add_oms, 0, DocumentType.MDCL_PLCY))
            add(AddDocumentItem(StringResources.documents_list_add_driving_license, 0, DocumentType.RF_DRIVING_LICENSE))
            add(AddDocumentItem(StringResources.documents_list_add_sert_reg_transport, 0, DocumentType.VEHICLE_CERT))
            add(AddDocumentItem(StringResources.documents_list_add_fgrn, 0, DocumentType.FRGN_PASS))
            add(AddDocumentItem(StringResources.documents_list_add_military_id, 0, DocumentType.MLTR_ID))
            add(AddDocumentItem(StringResources.documents_list_add_birth_sert, 0, DocumentType.BRTH_CERT))
            add(AddDocumentItem(StringResources.change_name_title, 0, DocumentType.NAME_CHANGE_CERT))

        }.filter { accessedDocumentTypes.contains(it.documentType)  }

        items.value = allDocuments.toList()
    }
}
