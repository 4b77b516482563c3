package ru.obvera.payment.utils.bank.result

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.usecase.BankAccountsResultUseCase

/**
 * Опрашивает сервер о ходе получения счетов клиента из банка, пока его не остановят, и отдаёт
 * каждый ответ слушателю. Один на приложение: [instance].
 */
class BankAccountResultManager private constructor() {

    private val scope = MainScope()
    private var job: Job? = null
    private var listener: BankAccountResultListener? = null
    private var clientOid: String = ""
    private var bankOid: String = ""
    private var useCase: BankAccountsResultUseCase? = null
    private var paused = false

    fun setListener(listener: BankAccountResultListener) {
        this.listener = listener
    }

    /** Клиент [clientOid], банк [bankOid] и сценарий [useCase], которым опрашивается сервер. */
    fun setParams(clientOid: String, bankOid: String, useCase: BankAccountsResultUseCase) {
        this.clientOid = clientOid
        this.bankOid = bankOid
        this.useCase = useCase
    }

    /** Начинает опрос; ошибка останавливает его, повтор слушателя начинает заново. */
    fun start() {
        val useCase = useCase ?: return
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                useCase.getResult(clientOid, bankOid)
                    .onSuccess { listener?.onBankAccountResult(it) }
                    .onFailure {
                        job = null
                        listener?.showError((it as? ApiErrorException)?.code, ::start)
                        return@launch
                    }
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }

    /** Приостанавливает идущий опрос до [resume]. */
    fun pause() {
        if (job != null) {
            stop()
            paused = true
        }
    }

    /** Продолжает опрос, приостановленный [pause]. */
    fun resume() {
        if (paused) {
            paused = false
            start()
        }
    }

    /** Останавливает опрос и забывает слушателя. */
    fun release() {
        stop()
        paused = false
        listener = null
    }

    companion object {
        private const val POLL_INTERVAL_MS = 2000L
        private val manager by lazy { BankAccountResultManager() }

        fun instance(): BankAccountResultManager = manager
    }
}
