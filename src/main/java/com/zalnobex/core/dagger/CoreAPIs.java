package com.zalnobex.core.dagger;

import com.zalnobex.core.pojo.request.ProfileUpdateRequest;
import com.zalnobex.core.pojo.request.RegisterUserRequest;
import com.zalnobex.core.pojo.response.ResponseBody.Conversation;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationDeletedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationMessagesBlockedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationMessagesUnblockedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ConversationResponse;
import com.zalnobex.core.pojo.response.ResponseBody.FollowResponse;
import com.zalnobex.core.pojo.response.ResponseBody.FriendShip;
import com.zalnobex.core.pojo.response.ResponseBody.InviteFacebookResponse;
import com.zalnobex.core.pojo.response.ResponseBody.InvitePeopleRequest;
import com.zalnobex.core.pojo.response.ResponseBody.InvitePeopleResponse;
import com.zalnobex.core.pojo.response.ResponseBody.LatestVersionResponseBase;
import com.zalnobex.core.pojo.response.ResponseBody.LevelStatus;
import com.zalnobex.core.pojo.response.ResponseBody.Message;
import com.zalnobex.core.pojo.response.ResponseBody.MessageDeletedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ProfileUpdatedResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RegisterUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.ReportUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.RequestOtpResponse;
import com.zalnobex.core.pojo.response.ResponseBody.StandardResponse;
import com.zalnobex.core.pojo.response.ResponseBody.TokenResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UnreportUserResponse;
import com.zalnobex.core.pojo.response.ResponseBody.UserEntity;
import com.zalnobex.core.pojo.response.ResponseBody.UserExistencyResponse;

import h.a.l_2;
import h.a.u;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CoreAPIs {

    @GET("/frontend/latest/version")
    l_2<StandardResponse<LatestVersionResponseBase>> getLatestVersion();

    /**
     * The star rating goes into the path and the feedback text into a form field.
     */
    @FormUrlEncoded
    @POST("/api/feedback/{stars}")
    l_2<StandardResponse<String>> sendFeedback(@Path("stars") int rating, @Field("feedback") String feedback);

    @GET("/api/users/random")
    u<StandardResponse<List<UserEntity>>> getRandomUsers();

    @GET("/api/user/phone/{phone}/existency")
    l_2<StandardResponse<UserExistencyResponse>> phoneNumberExists(@Path("phone") String phoneNumber);

    @GET("/api/user/username/{username}/existency")
    l_2<StandardResponse<UserExistencyResponse>> usernameUserExists(@Path("username") String username);

    @GET("/api/user/fb/{user_id}/existency")
    l_2<StandardResponse<UserExistencyResponse>> fbUserExists(@Path("user_id") String id);

    @GET("/api/user/device_id/{device_id}/existency")
    l_2<StandardResponse<UserExistencyResponse>> guestUserExists(@Path("device_id") String deviceId);

    @FormUrlEncoded
    @POST("/api/user/register")
    l_2<StandardResponse<RegisterUserResponse>> registerUserWithPassword(
            @Field("username") String username,
            @Field("name") String name,
            @Field("phone_number") String phoneNumber,
            @Field("password") String password,
            @Field("latitude") Double latitude,
            @Field("longitude") Double longitude,
            @Field("profile_pic") String picUrl
    );

    /**
     * Same endpoint as above, but the request object is sent as a body through the configured
     * converter.
     */
    @POST("/api/user/register")
    l_2<StandardResponse<RegisterUserResponse>> registerUser(
            @Body RegisterUserRequest request
    );

    /**
     * Password grant. The raw Response is returned so callers can read the HTTP status and
     * headers, since this endpoint is not wrapped in StandardResponse.
     */
    @FormUrlEncoded
    @POST("/api/token")
    l_2<Response<TokenResponse>> getTokenWithPassword(
            @Field("grant_type") String grantType,
            @Field("username") String phoneNumber,
            @Field("password") String password,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret
    );

    /**
     * Refresh grant on the same endpoint; only the set of fields differs from the password
     * variant.
     */
    @FormUrlEncoded
    @POST("/api/token")
    l_2<Response<TokenResponse>> getTokenWithRefreshToken(
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret
    );

    @GET("/api/user/profile/{username}")
    l_2<StandardResponse<ProfileResponse>> getUserProfile(@Path("username") String username);


    /**
     * Partial update. Null arguments are left out of the form, so only non-null fields reach the
     * server, and the boxed Integer lets gender be left out as well.
     */
    @FormUrlEncoded
    @POST("/api/user/profile/update")
    l_2<StandardResponse<ProfileUpdatedResponse>> updateUserProfile(
            @Field("fcm") String fcm,
            @Field("name") String name,
            @Field("profile_pic") String profilePic,
            @Field("phone_number") String phoneNumber,
            @Field("email") String email,
            @Field("private") String isPrivate,
            @Field("about") String about,
            @Field("user_language") String userLanguage,
            @Field("gender") Integer gender,
            @Field("google_advertiser_id") String googleAdvertisingId
    );

    /**
     * Body-serialised form of the same profile update.
     */
    @POST("/api/user/profile/update")
    l_2<StandardResponse<ProfileUpdatedResponse>> updateUserProfile(
            @Body ProfileUpdateRequest request
    );

    @POST("/api/user/{username}/follow")
    l_2<StandardResponse<FollowResponse>> followUser(@Path("username") String username);

    @POST("/api/user/{username}/unfollow")
    l_2<StandardResponse<String>> unfollowUser(@Path("username") String username);

    @POST("/api/user/{username}/friends/add")
    u<StandardResponse<String>> sendFriendRequest(@Path("username") String id);

    @POST("/api/user/{username}/friends/accept")
    u<StandardResponse<String>> acceptFriendRequest(@Path("username") String id);

    @POST("/api/user/{username}/friends/cancel")
    u<StandardResponse<String>> cancelFriendRequest(@Path("username") String id);

    @POST("/api/user/{username}/friends/decline")
    u<StandardResponse<String>> declineFriendRequest(@Path("username") String id);

    @POST("/api/user/{username}/friends/remove")
    u<StandardResponse<String>> unFriend(@Path("username") String id);

    @GET("/api/user/friends/requests/{page}")
    u<StandardResponse<List<FriendShip>>> getFriendRequests(@Path("page") int page);

    @GET("/api/user/{username}/friends/{page}")
    u<StandardResponse<List<FriendShip>>> getFriends(@Path("username") String username, @Path("page") int page);

    @POST("/api/users/{username}/get")
    l_2<StandardResponse<List<UserEntity>>> searchUsersByUsername(@Path("username") String querry);

    @GET("/api/user/level/status")
    l_2<StandardResponse<LevelStatus>> getLevelStatus();

    /**
     * Both invite lookups send a JSON array as the request body.
     */
    @POST("/api/user/people/phone")
    l_2<StandardResponse<List<InvitePeopleResponse>>> getInviteListPhone(@Body List<InvitePeopleRequest> request);

    @POST("/api/user/people/facebook")
    l_2<StandardResponse<List<InviteFacebookResponse>>> getInviteFacebook(@Body List<String> request);


    @POST("/api/user/profile/{username}/following/{page}")
    l_2<StandardResponse<List<UserEntity>>> getUserFollowing(@Path("username") String username, @Path("page") int page);

    @POST("/api/user/profile/{username}/followers/{page}")
    l_2<StandardResponse<List<UserEntity>>> getUserFollowers(@Path("username") String username, @Path("page") int page);

    @POST("/api/user/profile/{username}/following/{page}")
    l_2<StandardResponse<List<UserEntity>>> getPeopleToMessage(@Path("page") int page,@Path("username") String username);

    @FormUrlEncoded
    @POST("/api/user/otp/verify")
    l_2<StandardResponse<String>> verifyOtp(
            @Field("otp") String otp);

    @FormUrlEncoded
    @POST("/api/user/otp/request")
    l_2<StandardResponse<RequestOtpResponse>> requestOtp(
            @Field("phone_number") String phoneNumber);

    /**
     * Reset sends the OTP again alongside the phone number, while verifyOtp sends only the code.
     */
    @FormUrlEncoded
    @POST("/api/user/password/reset")
    l_2<StandardResponse<String>> resetPassword(
            @Field("new_password") String newPassword,
            @Field("phone_number") String phoneNumber,
            @Field("otp") String otp
    );

    @FormUrlEncoded
    @POST("/api/user/password/forgot")
    l_2<StandardResponse<String>> forgotPassword(
            @Field("phone_number") String phoneNumber
    );

    /**
     * The type and the conversation id together name the conversation, and both go in the path.
     */
    @POST("/api/conversation/{type}/{conversation_id}/block")
    l_2<StandardResponse<ConversationMessagesBlockedResponse>> blockConversation(@Path("type") int type, @Path("conversation_id") String id);

    @POST("/api/conversation/{type}/{conversation_id}/unblock")
    l_2<StandardResponse<ConversationMessagesUnblockedResponse>> unblockConversation(@Path("type") int type, @Path("conversation_id") String id);

    @POST("/api/conversation/{type}/{conversation_id}/delete")
    l_2<StandardResponse<ConversationDeletedResponse>> deleteConversation(@Path("type") int type, @Path("conversation_id") String id);

    @POST("/api/message/{message_id}/delete")
    l_2<StandardResponse<MessageDeletedResponse>> deleteMessage(@Path("message_id") String id);

    @POST("/api/user/{uid}/report/delete")
    l_2<StandardResponse<UnreportUserResponse>> unreportUser(@Path("uid") String UserId);

    @FormUrlEncoded
    @POST("/api/user/{uid}/report/add")
    l_2<StandardResponse<ReportUserResponse>> reportUser(@Path("uid") String UserId, @Field("reason") String reason);

    /**
     * Null reply fields are left out of the form, so a message without a reply sends none of them.
     * The int type is always sent.
     */
    @FormUrlEncoded
    @POST("/api/messages/{userId}/send")
    l_2<StandardResponse<Message>> sendMessage(
            @Path("userId") String userId,
            @Field("type") int type,
            @Field("message_text") String text,
            @Field("message_extra") String extra,
            @Field("replyTo_id") String replyToId,
            @Field("replyTo_message_text") String replyToText,
            @Field("replyTo_message_extra") String replyToExtra,
            @Field("replyTo_type") String replyToType
    );

    /**
     * Conversation type, id and page all go in the path, in that order.
     */
    @GET("/api/messages/{type}/{convoId}/{page}")
    l_2<StandardResponse<ConversationResponse>> getMessage(
            @Path("type") int type,
            @Path("convoId") String convoId,
            @Path("page") int page

    );

    @GET("/api/messages/all/{page}")
    l_2<StandardResponse<List<Conversation>>> listAllConversations(
            @Path("page") int page
    );

}
