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

import h.a.l_2;
import h.a.u;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service. Every path starts with "/", so it resolves against the host root of the base
 * URL and any path in that URL is dropped.
 */
public interface HakomunaAPIs {

    @GET("/api/catalogue")
    u<StandardResponse<List<CatalogueItem>>> getGemPacks();

    @GET("/api/header")
    u<StandardResponse<List<HeaderItem>>> getHeaderSection();

    @POST("/api/transactions/spend/money")
    u<StandardResponse<String>> purchased(@Body TransactionMoney transaction);

    @POST("/api/transactions/spend/gummies")
    u<StandardResponse<String>> gummyPurchase(@Body TransactionGummy transaction);

    /**
     * Gender and location are inserted into the URL path, and Retrofit URL-encodes them.
     */
    @POST("/api/test/stranger/{gender}/{location}/search")
    u<StandardResponse<String>> startSearch(@Path("gender") String gender, @Path("location") String location);


    @POST("/api/stranger/stop/search")
    u<StandardResponse<String>> stopSearch();

    @GET("/api/users/online")
    u<StandardResponse<Integer>> getOnlineCount();

    /**
     * The other user's id goes in the query string as other_user.
     */
    @POST("/api/stranger/conversation/leave")
    u<StandardResponse<String>> leaveChatRoom(@Query("other_user") String otherUserId);

    @GET("/api/friends/facebook")
    l_2<StandardResponse<List<UserEntity>>> getFacebookFriends();

    @POST("/api/wing/send")
    u<StandardResponse<SendWingResponse>> sendWing(@Body SendWingRequestBody back);

    @POST("/api/message/send/new")
    l_2<StandardResponse<ServerMessage>> sendMessage(@Body ServerMessage message);

    @GET("/api/message/unAcknowledged")
    l_2<StandardResponse<List<ServerMessage>>> getUnAcknowledgedMessages();

    /**
     * The body is the JSON array of message ids being acknowledged.
     */
    @POST("/api/message/sendAcknowledgment")
    l_2<StandardResponse<String>> sendMessageAcknowledgment(@Body List<String> ids);

    @POST("/api/message/{message_id}/like")
    u<StandardResponse<LikeResponse>> superLikeWing(@Path("message_id") String messageId);

    /**
     * Issued as a GET even though it changes server state.
     */
    @GET("/api/message/{id}/delete")
    l_2<StandardResponse<String>> deleteMessages(@Path("id") String id);

    @GET("/api/message/{id}/report")
    l_2<StandardResponse<String>> reportMessage(@Path("id") String id);

}
