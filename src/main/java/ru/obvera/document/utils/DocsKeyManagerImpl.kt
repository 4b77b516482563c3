/*
 * Keeps the signing keys in AppPrefs as one encoded string. Construction fills empty storage with
 * a built-in default for the current login method. loadKeys then fetches keys through the use case
 * on the main dispatcher. It saves them when the list is non-empty and falls back to the defaults
 * otherwise. loadedKeys decodes whatever string is stored at the time of the call, so readers see
 * a fetch only after its coroutine has finished.
 */
package ru.obvera.document.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.obvera.document.presentation.usecase.LoadKeysUseCase
import ru.obvera.document.utils.qrscanner.decodeCodingKeys
import ru.obvera.document.utils.qrscanner.encode
import ru.obvera.document_api.domain.SignKeysResponse
import ru.obvera.prefs.app.AppPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod

class DocsKeyManagerImpl(
    private val loadKeysUseCase: LoadKeysUseCase,
    private val prefs: AppPrefs,
    private val networkPrefs: NetworkPrefs,
) : DocsKeyManager {

    private val mainDispatcher = Dispatchers.Main
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later loadKeys calls
     * can still start.
     */
    private var scope = CoroutineScope(mainDispatcher + SupervisorJob())

    init {
        // Runs synchronously in the constructor, so the prefs hold a key string before the first
        // loadKeys finishes. Keys that are already stored are left alone.
        if (prefs.getSignKeys().isEmpty()) loadDefaultKeys()
    }

    /**
     * Returns at once; the fetch and the save happen later in a coroutine on the main thread.
     */
    override fun loadKeys() {
        scope.launch {
            val result = loadKeysUseCase.loadKeys()
            if (result.isSuccess) {
                // This cannot throw, because the isSuccess check above rules out a failure.
                val keys = result.getOrThrow()
                // A successful response with no RSA and no GOST keys is treated like a failure,
                // and it replaces the stored keys with the defaults. Non-empty keys go through
                // encode, so they are stored in the same format that decodeCodingKeys reads back.
                if (keys.rsa.isEmpty() && keys.gost.isEmpty()) loadDefaultKeys()
                else prefs.saveSignKeys(keys.encode())
            }

            // On success exceptionOrNull is null, so this only runs on the failure path. The two
            // ifs never both fall back for the same result.
            if (result.exceptionOrNull() != null) loadDefaultKeys()
        }
    }

    // Default keys
    override fun loadDefaultKeys() {
        // Prod gets one constant, and every other login method gets the second one. The constants
        // are stored as they are, without encode, so they must already be in the stored format.
        val keys = when (networkPrefs.getLoginMethod()) {
            LoginMethod.Prod -> "ewogICJyc2EiOiBbeyJwa2kiOiIiLCAicGsiOiJNSUlGYlRDQ0ExV2dBd0lCQWdJVUhLbmxtSDVvVFV4a1NOd0ZmRkF1TnF1Ym02Z3dEUVlKS29aSWh2Y05BUUVMQlFBd1JqRUxNQWtHQTFVRUJoTUNVbFV4RERBS0JnTlZCQWdNQTAxVFN6RVNNQkFHQTFVRUNnd0pSMjl6ZFhOc2RXZHBNUlV3RXdZRFZRUUREQXhuYjNOMWMyeDFaMmt1Y25Vd0hoY05Nakl3T0RNd01UWXlPVE0zV2hjTk1qUXdPREU1TVRZeU9UTTNXakJHTVFzd0NRWURWUVFHRXdKU1ZURU1NQW9HQTFVRUNBd0RUVk5MTVJJd0VBWURWUVFLREFsSGIzTjFjMngxWjJreEZUQVRCZ05WQkFNTURHZHZjM1Z6YkhWbmFTNXlkVENDQWlJd0RRWUpLb1pJaHZjTkFRRUJCUUFEZ2dJUEFEQ0NBZ29DZ2dJQkFLTVlFaVdiQWw2WXRtM2JqMlZiNUN5WW1CcmM1d2lYRWhPaDJPcHlTbUNRV0ZPR1lFcXZmTWJxVnJSbE94VXl4Tm1iS3J3UHVlNDRZOFQrUW1hdmNCYllsV05zNXBEcVhWRWFXQy9PZEVJVjhzR2IvOS9TaDRmOG1taHp5RWt0bWxNZFl5UzlrTzRtcmVBejZrSkpwemtXbHNlUEw3dEVEU2RaUkV5cVA0MVBzUDhoVFA2MXg0YWZraHF1dHh2blFoeE5qUmdGbSszQmljZjloelc1aW9SZmxlRHhUdERBV0UxZlJZcS9aUEVvVWcyeGJaTjFTaXRFTWE5ZnZIUEdxak5zTzZKWk5lNTMvb1E2c1JpMS91amE0dkdhSGNjTkYwOXU2cEpaT3RhSW94NEN3ODc5T2wwUVBINlJvSTZad0txYXc3eDFJVWFvZmNYOFk5MzFvZm9nZHU4bmc3dVF3aWRyZTJpKzlsSkROeVVyS3F3R1B3Y1htd05KSDNWUkpRWjdzeS9xRWpjUWo0bC9BN1lKajBSRHlKWE8wemxFbk5QeUNTV0VyaG8yd0ZpcXA3Sjd2QU1yUFd5NjF2R3FpOUpEMjliY3kvcGFJaU84dy9pcVlMaHgrQk9JbGI1TXNhZEd0UFJ5Uld1UGozak1zMkJ0Zkg5Y1cxYnhFWldzZGZXQVpDcnpyU1pUVWxkYmhmSEhhejd6TU9KazdtanJqUzFqT1h2VnYxbkhkaFlweG81VFNTaXBOSmdSSXhaUXRCdlQxY284ZlN0NkxPbGo3YVpnS010RkNWVkpkSmVqN1hZUFFQZkhrRkZFRm9qaW42SlZKUkgwUitTRUdlZWlCQ1pVLzh0aVgzUWtWbzc4NzducGZqTGdrWmNHZnJhV2w5djVBUUd1djdFeEFnTUJBQUdqVXpCUk1CMEdBMVVkRGdRV0JCUUQyWENIb2hRVlZYSzJGMFF3TEpVL2RjOEZKVEFmQmdOVkhTTUVHREFXZ0JRRDJYQ0hvaFFWVlhLMkYwUXdMSlUvZGM4RkpUQVBCZ05WSFJNQkFmOEVCVEFEQVFIL01BMEdDU3FHU0liM0RRRUJDd1VBQTRJQ0FRQU52YUJhQWtoREd3c3FDUG9pWVI0cnlWdEJsend6dmF4OWo4WDQ3SG9BNHVDSmxnL05YN1QzTmhFVGd4ak9TcDFpU1dycndSb0Z3bEdDbTEreVZLNGRsKzNCUDJRQis0czRvMGNkenRvcmVGVmxOUTBqMEFhYUwwekFUNHFqaUpZTlhHU2gxblRUZmgyM3lERW1RNWU1MmxidGh4bUZVQXYvR0V5R1hEZ1lDMEloK2FGQ2IrZ0xvZUZwRVFUUWFsMXFvdWRKRy9BYnVEaWt3TnhXcXYwU0l6bE5tTmdPMEg4UWxWQmJ4T28rKys1Q2VZQXgxUklBTTB1VGF0Ynl2Q3M1QnBSdE9Ma0t5SERYK0Z6UmFmZE9nS0VSMVJSZCtwTDNhSEQ4TzNLc1FHUkE2eURybW04YUpFeUlLN1hadG5lVEFibEsrUGd3cys2bmlKQms1QTRTL3ZrMUpJdTlpYjVSNDdwS3VJOWpmRVU3Rjh1L3Q0OUhhR2VlTGs2SDN6R3ZBK2d1OUl3RXlsdHMrblVEVXRUZjJpczhObkppVmY2NGxKS3RJeUt5d0pJTS8zTzJPKzVJTXNETUtjTkkxRWhiVUFzOTM2Sjc3eVRMbmx6SkhFNVdXUVo0bU8wQ2JxbTgwZnhHUWk1UTAybFdlcTNUMmR3TFlBK2JpMVV6SVBqd3FWb2sydUVDVms0YlU5NHZRY3VrdzAvSjFIYWhPdjlyN0NNelRYNWpsZmZtbU9ob2dyWGtTeEVSMlFNZFF3cXNxUVJ4MEtNS2lvOTdjcm1lT2lqQVV3dU1OekprTmcyeE5XcnI2c1hHT0MzbnZvWkFFNHlIWDZhNXlKdlVmcjZvZ09nSzlOSkRiVVN0TUNJdzdjSmdHdEI4c0FadTV0L3hXMWtld0xKa1F3PT0ifV0KfQ=="
            else -> "ewogICJyc2EiOiBbeyJwa2kiOiIiLCAicGsiOiJNSUlFYXpDQ0F0T2dBd0lCQWdJVVdGb0dkUDJPbVdwTkdoTjAxQ2NzSUFjZEg0OHdEUVlKS29aSWh2Y05BUUVMQlFBd1JURUxNQWtHQTFVRUJoTUNVbFV4RXpBUkJnTlZCQWdNQ2xOdmJXVXRVM1JoZEdVeElUQWZCZ05WQkFvTUdFbHVkR1Z5Ym1WMElGZHBaR2RwZEhNZ1VIUjVJRXgwWkRBZUZ3MHlNakE0TWpZd09USTVNREphRncweU16QTRNakV3T1RJNU1ESmFNRVV4Q3pBSkJnTlZCQVlUQWxKVk1STXdFUVlEVlFRSURBcFRiMjFsTFZOMFlYUmxNU0V3SHdZRFZRUUtEQmhKYm5SbGNtNWxkQ0JYYVdSbmFYUnpJRkIwZVNCTWRHUXdnZ0dpTUEwR0NTcUdTSWIzRFFFQkFRVUFBNElCandBd2dnR0tBb0lCZ1FEUEZjRytUeFdmaDVPZE14TDFLdzlxR0pMOTNiNVk1VFFxRWVBdGtqNU1TdnQyam4yWG9lc3dEVDlEaUNCRDUzczB6MHVYY0c2VWlIRnBXSGhpdml5ZlNBZ2hEUWRvUktlc0I5TldNb3c4SzNuelJXblRFb3NaZ1EvMzY2blNacnBDd0h5WldTWTY4WXZKRE1DUGZjaTNJOGdxYXZoRWdGZkg3alZaczRpZ0xoUzFQNi9wRUpsZGxnRWxWajlKb0NTWkYxMzErek4ySFVqQ3lPcUVsZHV5ekZwOUhIcUhmcDZaQVkrbkZhZXhQQW9NSEtZcFFYcjM5ZCtlcWhJK2pCT0h0emZJd3p4dlhka0tVbVZSTmRyZVBycnRiMmxVTGFMbHlXTGhaWGFNOUhNQjVFeWRaN2ZJZStJNjJQOWp0T05ZRjc1NlBYaGtsUk1nMWF6RDdwVUdpbHBGL2JDam1CUlZkRlFwNXg5Rmc5dVFJc3AzaHJ4MG5adm1Mc2s4Vll1OWQ5V3pmNTRQSUpvc0U3QXl5NmNXMTg0R3ExQUVQNjhHSUYxWkQ4QmlHdStlQlNyZFVwM01pYU5pdVdlYXdFZG5CNU1XdlZhVS9VOWN1ZWQ4S3YxWWxqZnd5QWozdjJrMENBU3VTV0JIU0wzdTZrcTdIT2wzdVlJYTRUUG9nR1VDQXdFQUFhTlRNRkV3SFFZRFZSME9CQllFRkU0YWp0cUJvbUFNamJzYy9uVW51RUZ0Szg3OU1COEdBMVVkSXdRWU1CYUFGRTRhanRxQm9tQU1qYnNjL25VbnVFRnRLODc5TUE4R0ExVWRFd0VCL3dRRk1BTUJBZjh3RFFZSktvWklodmNOQVFFTEJRQURnZ0dCQUFjVUhabGhVbVV5TjlKNEJvT2U5TjFma3RpQy9HNk9VWmJxall5eVpxdWx1OUVINWt4cXZXM3dCdEpZUDVMSkgyN3NzM2xKUloyOXhWWHYwNlhaWkplUmxlRy9EcWlEbnNQSGFLRlBxMlNGbmxBWjNOcEgrSzVBd0hLK1FnZVo4eEdxSE5BOFFoM29vUFhWUDhYeERTakwxczRaU1lENVdrMzFQYWlvUXNPUzRPRUJKOU1zRHM4UFNvSlVQdXhCQVJkaHNPdVQveFpUaFluV2pBNE9QdkxTazlOa1dpQ1EyUmRqQkh3M0tlOFNFbEdJVnpEbnArUWc0S3NXQnRuWGEyYURHRWQva2VVK25pK3ZXclZYOFJ1RUo0VTNqd2JlRDE0aWRWWE1UU3lhbllINHpiQXc1dnBFOUsvNVk4cVIycEowUkloYmJHT2hhaktFd1pGSVpwZmV6b2VBeEZtaWl4djJTaWNORGhVU2JjNXJzUitzb3BQV1BlTUw3VEZmVjRtaGIwdWIyWE9rY3pyZ2Z1b0k2SWZUOUdWdXNXazA4Q1lGak5GVldXTzFTVjFKRWJ5NW9IcHhXYWpDSjUySm40OFlZRjZmK3VML0I4VkJzZzdMMzZpdEg4YTVJVkpLMkR6OXhwZFJ5TGFFZW1vS0V6RFJHY3JZNnZPWFlnRXo0QT09In1dCn0="
        }

        // Overwrites any stored keys, including keys fetched earlier.
        prefs.saveSignKeys(keys)
    }

    /**
     * Decodes on every call rather than caching, so it reflects the latest save or clear.
     */
    override fun loadedKeys(): SignKeysResponse {
        return prefs.getSignKeys().decodeCodingKeys()
    }

    override fun cleanKeys() {
        // Nothing here reloads keys after clearing. The storage stays empty until loadKeys or
        // loadDefaultKeys runs, or a new instance is constructed.
        prefs.clearSignKeys()
    }
}
