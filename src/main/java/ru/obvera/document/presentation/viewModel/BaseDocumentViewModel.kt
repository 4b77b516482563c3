/*
 * Base view model for document screens that loads a person's data, lets a subclass turn it into
 * the screen's value of type T, and exposes that value as a state flow. reInit keeps a copy of the
 * arguments and starts initData, which shows the loading indicator and takes one of two load
 * paths. Each path loads on the IO dispatcher, then returns to the UI dispatcher, hides the
 * indicator and passes the result to buildData. A non-null built value is published to data and
 * then given to onDataReady; a null one leaves the screen. Failures go through onLoadFailed.
 */
package ru.obvera.document.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler

abstract class BaseDocumentViewModel<T>(
    private val documentCoordinator: DocumentCoordinator,
    private val documentInteractor: DocumentInteractor,
) : BaseViewModelScreen() {

    protected val coordinator get() = documentCoordinator

    protected val interactor get() = documentInteractor

    /**
     * Only the child path writes this, so a later load of the user's own documents leaves the
     * earlier child value in place.
     */
    val childData = MutableStateFlow<ChildFullData?>(null)

    val data = MutableStateFlow<T?>(null)


    /** The arguments of the last load (a copy: the screen clears its own when its view goes). */
    private var args = Bundle()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        this.args = Bundle(args)
        initData(args)
    }

    /** Loads again with the arguments of the last load. */
    override fun updateData() = initData(args)

    fun close() {
        documentCoordinator.goBack()
    }

    // Loads the child's data when a child id is passed, otherwise the user's own documents
    open fun initData(args: Bundle) {
        val childId = args.getString("childId")
        // Shown before either branch; both load paths hide it first thing on the UI dispatcher,
        // whatever the result.
        LoadingIndicator.show(this)
        if (childId != null) loadChildData(childId, args)
        else loadDocumentElements(args)
    }

    private fun loadChildData(childId: String, args: Bundle) {
        modelScope.launch(ioDispatcher) {
            val result = documentInteractor.loadChild(childId)
            // Result handling, state updates and navigation all run on the UI dispatcher.
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@BaseDocumentViewModel)
                if (result.isSuccess) {
                    // A success with null data publishes nothing and does not navigate, and a
                    // failure with a null error is ignored in the same way.
                    result.data?.let {
                        childData.value = it
                        val newData = buildData(it, args)
                        // A null from buildData means the screen has nothing to show, so the child
                        // path goes back via close().
                        if (newData == null) {
                            close()
                        } else {
                            data.value = newData
                            onDataReady(newData)
                        }
                    }
                } else result.error?.let {
                    onLoadFailed(it)
                }
            }
        }
    }

    private fun loadDocumentElements(args: Bundle) {
        modelScope.launch(ioDispatcher) {
            // The same fixed query string is sent on every load; the arguments only reach
            // buildData.
            val result = documentInteractor.loadElements("(documents.elements)")
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@BaseDocumentViewModel)
                if (result.isSuccess) {
                    result.data?.let {
                        val newData = buildData(it, args)
                        if (newData == null) {
                            // Unlike the child path, a null result here calls finish() rather than
                            // goBack().
                            documentCoordinator.finish()
                        } else {
                            data.value = newData
                            onDataReady(newData)
                        }
                    }
                } else {
                    result.error?.let { onLoadFailed(it) }
                }
            }
        }
    }

    protected open fun onLoadFailed(error: NetworkError) {
        LoadingIndicator.hide(this)
        // Every error passes through the network handler before being split by code.
        NetworkErrorHandler.handle(error)
        // NOT_FOUND goes to the subclass's own showError; every other code goes to the general
        // error handler.
        if (error.code == EpguErrorCode.NOT_FOUND) showError(error)
        else ErrorHandler.handle(this, error)
    }

    /**
     * Hook called on the UI dispatcher after data already holds newData; the default does nothing.
     */
    protected open fun onDataReady(newData: T) { }

    /**
     * Returning null makes the view model leave the screen instead of publishing data.
     */
    abstract fun buildData(data: PersonData, args: Bundle): T?

    abstract fun showError(error: NetworkError)

}
