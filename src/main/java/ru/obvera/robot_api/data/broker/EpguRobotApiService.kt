/*
 * Declares the Retrofit endpoints for turning a quiz scenario into an order and for fetching a
 * catalog service's order parameters. Each is a suspend call whose reply is wrapped in
 * NetworkResult.
 */
package ru.obvera.robot_api.data.broker

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.robot_api.data.broker.message.GetParamsOrderResponse
import ru.obvera.robot_api.data.broker.message.OrderInitRequest
import ru.obvera.robot_api.data.broker.message.OrderInitResponse

interface EpguRobotApiService {

    object Urls {
        const val ORDER_INIT = "api/quiz/scenario/toOrder"
        /**
         * Both path values fill one segment joined by an underscore; for example, passCode "A" and
         * epguCode "B" give services/A_B.
         */
        const val GET_SERVICE_TARGET = "api/catalog/v3/services/{passCode}_{epguCode}"
    }

    @POST(Urls.ORDER_INIT)
    suspend fun requestInitOrder(
        @Body request: OrderInitRequest
    ): NetworkResult<OrderInitResponse>



    /**
     * With encoded = true, Retrofit inserts the values as given, so callers must supply text that
     * is already URL-encoded.
     */
    @GET(Urls.GET_SERVICE_TARGET)
    suspend fun getParamsOrder(
        @Path(value = "passCode", encoded = true) passCode: String,
        @Path(value = "epguCode", encoded = true) epguCode: String,
        @Query("region", encoded = true) region: String
    ): NetworkResult<GetParamsOrderResponse>

}
