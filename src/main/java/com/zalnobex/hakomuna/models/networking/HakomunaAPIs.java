/*
 * Retrofit interface for the server's catalogue, header, purchase, stranger search, friends, wing
 * and message endpoints. Every reply is wrapped in StandardResponse. Most calls return an RxJava
 * Single that emits one result, while the friends and message calls return an Observable. Retrofit
 * generates the implementation, and RetrofitManager supplies the base URL, the Gson converter and
 * the RxJava2 call adapter.
 */
package com.zalnobex.hakomuna.models.networking;

import com.zalnobex.core.pojo.response.ResponseBody.CatalogueItem;
import com.zalnobex.core.pojo.response.ResponseBody.StandardResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.hakomuna.pojo.LikeResponse;
import com.zalnobex.hakomuna.pojo.SendWingRequestBody;
import com.zalnobex.hakomuna.pojo.SendWingResponse;
import com.zalnobex.hakomuna.pojo.ServerMessage;
import com.zalnobex.hakomuna.pojo.TransactionGummy;
import com.zalnobex.hakomuna.pojo.TransactionMoney;
import com.zalnobex.hakomuna.pojo.section.HeaderItem;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HakomunaAPIs {

    /**
     * Each path starts with "/", so Retrofit resolves it against the host root of the base URL and
     * drops any path segment the base URL carries.
     */
    @GET("/api/catalogue")
    Single<StandardResponse<List<CatalogueItem>>> getGemPacks();

    @GET("/api/header")
    Single<StandardResponse<List<HeaderItem>>> getHeaderSection();

    @POST("/api/transactions/spend/money")
    Single<StandardResponse<String>> purchased(@Body TransactionMoney transaction);

    @POST("/api/transactions/spend/gummies")
    Single<StandardResponse<String>> gummyPurchase(@Body TransactionGummy transaction);

    /**
     * Retrofit substitutes gender and location into the URL path and percent-encodes them; the
     * request has no body.
     */
    @POST("/api/test/stranger/{gender}/{location}/search")
    Single<StandardResponse<String>> startSearch(@Path("gender") String gender, @Path("location") String location);


    @POST("/api/stranger/stop/search")
    Single<StandardResponse<String>> stopSearch();

    @GET("/api/users/online")
    Single<StandardResponse<Integer>> getOnlineCount();

    /**
     * The other user's id is sent as the other_user query parameter.
     */
    @POST("/api/stranger/conversation/leave")
    Single<StandardResponse<String>> leaveChatRoom(@Query("other_user") String otherUserId);

    @GET("/api/friends/facebook")
    Observable<StandardResponse<List<UserEntity>>> getFacebookFriends();

    @POST("/api/wing/send")
    Single<StandardResponse<SendWingResponse>> sendWing(@Body SendWingRequestBody back);

    @POST("/api/message/send/new")
    Observable<StandardResponse<ServerMessage>> sendMessage(@Body ServerMessage message);

    @GET("/api/message/unAcknowledged")
    Observable<StandardResponse<List<ServerMessage>>> getUnAcknowledgedMessages();

    /**
     * Gson serializes the list of message ids into a JSON array that forms the request body.
     */
    @POST("/api/message/sendAcknowledgment")
    Observable<StandardResponse<String>> sendMessageAcknowledgment(@Body List<String> ids);

    @POST("/api/message/{message_id}/like")
    Single<StandardResponse<LikeResponse>> superLikeWing(@Path("message_id") String messageId);

    @GET("/api/message/{id}/delete")
    Observable<StandardResponse<String>> deleteMessages(@Path("id") String id);

    @GET("/api/message/{id}/report")
    Observable<StandardResponse<String>> reportMessage(@Path("id") String id);

}
