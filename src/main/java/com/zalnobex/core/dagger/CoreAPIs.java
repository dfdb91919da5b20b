/*
 * Retrofit service interface for the backend, where each method maps one HTTP call. Paths begin
 * with "/", so Retrofit resolves them against the host of the configured base URL, not its path.
 * Nearly every call wraps its payload in StandardResponse; the two token calls instead return the
 * raw Retrofit Response so callers also see the status and headers. Calls come back as RxJava
 * Observable or Single, and the request is only sent when someone subscribes. Path values are
 * URL-encoded, so a slash inside a username becomes %2F rather than a new segment, and a null path
 * value makes Retrofit throw.
 */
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

import io.reactivex.Observable;
import io.reactivex.Single;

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
    Observable<StandardResponse<LatestVersionResponseBase>> getLatestVersion();

    /**
     * rating goes into the path as its decimal text, so 4 calls /api/feedback/4, while the text
     * travels as the form field feedback.
     */
    @FormUrlEncoded
    @POST("/api/feedback/{stars}")
    Observable<StandardResponse<String>> sendFeedback(@Path("stars") int rating, @Field("feedback") String feedback);

    /**
     * A Single, so the random user list arrives as one emission rather than a stream.
     */
    @GET("/api/users/random")
    Single<StandardResponse<List<UserEntity>>> getRandomUsers();

    /**
     * This check and the next three differ only in which identifier fills the path before
     * /existency.
     */
    @GET("/api/user/phone/{phone}/existency")
    Observable<StandardResponse<UserExistencyResponse>> phoneNumberExists(@Path("phone") String phoneNumber);

    @GET("/api/user/username/{username}/existency")
    Observable<StandardResponse<UserExistencyResponse>> usernameUserExists(@Path("username") String username);

    @GET("/api/user/fb/{user_id}/existency")
    Observable<StandardResponse<UserExistencyResponse>> fbUserExists(@Path("user_id") String id);

    @GET("/api/user/device_id/{device_id}/existency")
    Observable<StandardResponse<UserExistencyResponse>> guestUserExists(@Path("device_id") String deviceId);

    @FormUrlEncoded
    @POST("/api/user/register")
    Observable<StandardResponse<RegisterUserResponse>> registerUserWithPassword(
            @Field("username") String username,
            @Field("name") String name,
            @Field("phone_number") String phoneNumber,
            @Field("password") String password,
            @Field("latitude") Double latitude,
            @Field("longitude") Double longitude,
            @Field("profile_pic") String picUrl
    );

    /**
     * Same endpoint as registerUserWithPassword, but the whole RegisterUserRequest becomes the
     * request body through the configured converter.
     */
    @POST("/api/user/register")
    Observable<StandardResponse<RegisterUserResponse>> registerUser(
            @Body RegisterUserRequest request
    );

    /**
     * The phone number is sent under the form name username, alongside the client credentials the
     * caller passes in.
     */
    @FormUrlEncoded
    @POST("/api/token")
    Observable<Response<TokenResponse>> getTokenWithPassword(
            @Field("grant_type") String grantType,
            @Field("username") String phoneNumber,
            @Field("password") String password,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret
    );

    /**
     * Refresh variant of the same endpoint: refresh_token takes the place of username and
     * password, and grantType is whatever the caller supplies.
     */
    @FormUrlEncoded
    @POST("/api/token")
    Observable<Response<TokenResponse>> getTokenWithRefreshToken(
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret
    );

    @GET("/api/user/profile/{username}")
    Observable<StandardResponse<ProfileResponse>> getUserProfile(@Path("username") String username);


    /**
     * Null arguments are dropped from the form, so a caller can send only the values it has.
     * gender is a boxed Integer so it can be left out the same way.
     */
    @FormUrlEncoded
    @POST("/api/user/profile/update")
    Observable<StandardResponse<ProfileUpdatedResponse>> updateUserProfile(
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
     * Overload on the same path that sends a ProfileUpdateRequest as the body instead of form
     * fields.
     */
    @POST("/api/user/profile/update")
    Observable<StandardResponse<ProfileUpdatedResponse>> updateUserProfile(
            @Body ProfileUpdateRequest request
    );

    /**
     * followUser returns a FollowResponse, while unfollowUser below only gets a string payload.
     */
    @POST("/api/user/{username}/follow")
    Observable<StandardResponse<FollowResponse>> followUser(@Path("username") String username);

    @POST("/api/user/{username}/unfollow")
    Observable<StandardResponse<String>> unfollowUser(@Path("username") String username);

    /**
     * The five friend actions share the /api/user/{username}/friends/ prefix and differ only in
     * the last segment; each is a Single with a string payload.
     */
    @POST("/api/user/{username}/friends/add")
    Single<StandardResponse<String>> sendFriendRequest(@Path("username") String id);

    @POST("/api/user/{username}/friends/accept")
    Single<StandardResponse<String>> acceptFriendRequest(@Path("username") String id);

    @POST("/api/user/{username}/friends/cancel")
    Single<StandardResponse<String>> cancelFriendRequest(@Path("username") String id);

    @POST("/api/user/{username}/friends/decline")
    Single<StandardResponse<String>> declineFriendRequest(@Path("username") String id);

    @POST("/api/user/{username}/friends/remove")
    Single<StandardResponse<String>> unFriend(@Path("username") String id);

    @GET("/api/user/friends/requests/{page}")
    Single<StandardResponse<List<FriendShip>>> getFriendRequests(@Path("page") int page);

    /**
     * Two path values: getFriends("u1", 3) calls /api/user/u1/friends/3.
     */
    @GET("/api/user/{username}/friends/{page}")
    Single<StandardResponse<List<FriendShip>>> getFriends(@Path("username") String username, @Path("page") int page);

    /**
     * Search is a POST with the query in the path rather than in a body.
     */
    @POST("/api/users/{username}/get")
    Observable<StandardResponse<List<UserEntity>>> searchUsersByUsername(@Path("username") String username);

    @GET("/api/user/level/status")
    Observable<StandardResponse<LevelStatus>> getLevelStatus();

    /**
     * Both invite lookups POST a list as the body: InvitePeopleRequest entries here, plain strings
     * in getInviteFacebook.
     */
    @POST("/api/user/people/phone")
    Observable<StandardResponse<List<InvitePeopleResponse>>> getInviteListPhone(@Body List<InvitePeopleRequest> request);

    @POST("/api/user/people/facebook")
    Observable<StandardResponse<List<InviteFacebookResponse>>> getInviteFacebook(@Body List<String> request);


    /**
     * Following and followers lists are POSTs, paged by the last path segment.
     */
    @POST("/api/user/profile/{username}/following/{page}")
    Observable<StandardResponse<List<UserEntity>>> getUserFollowing(@Path("username") String username, @Path("page") int page);

    @POST("/api/user/profile/{username}/followers/{page}")
    Observable<StandardResponse<List<UserEntity>>> getUserFollowers(@Path("username") String username, @Path("page") int page);

    @POST("/api/user/profile/{username}/following/{page}")
    Observable<StandardResponse<List<UserEntity>>> getPeopleToMessage(@Path("page") int page,@Path("username") String username);

    /**
     * verifyOtp sends only the code; requestOtp below sends the phone number and gets a
     * RequestOtpResponse.
     */
    @FormUrlEncoded
    @POST("/api/user/otp/verify")
    Observable<StandardResponse<String>> verifyOtp(
            @Field("otp") String otp);

    @FormUrlEncoded
    @POST("/api/user/otp/request")
    Observable<StandardResponse<RequestOtpResponse>> requestOtp(
            @Field("phone_number") String phoneNumber);

    /**
     * Reset takes the new password, the phone number and the OTP in one form, while forgotPassword
     * below sends just the phone number.
     */
    @FormUrlEncoded
    @POST("/api/user/password/reset")
    Observable<StandardResponse<String>> resetPassword(
            @Field("new_password") String newPassword,
            @Field("phone_number") String phoneNumber,
            @Field("otp") String otp
    );

    @FormUrlEncoded
    @POST("/api/user/password/forgot")
    Observable<StandardResponse<String>> forgotPassword(
            @Field("phone_number") String phoneNumber
    );

    /**
     * type is an int segment placed before the conversation id, so type 1 and id c9 give
     * /api/conversation/1/c9/block; unblock and delete use the same shape.
     */
    @POST("/api/conversation/{type}/{conversation_id}/block")
    Observable<StandardResponse<ConversationMessagesBlockedResponse>> blockConversation(@Path("type") int type, @Path("conversation_id") String id);

    @POST("/api/conversation/{type}/{conversation_id}/unblock")
    Observable<StandardResponse<ConversationMessagesUnblockedResponse>> unblockConversation(@Path("type") int type, @Path("conversation_id") String id);

    @POST("/api/conversation/{type}/{conversation_id}/delete")
    Observable<StandardResponse<ConversationDeletedResponse>> deleteConversation(@Path("type") int type, @Path("conversation_id") String id);

    @POST("/api/message/{message_id}/delete")
    Observable<StandardResponse<MessageDeletedResponse>> deleteMessage(@Path("message_id") String id);

    /**
     * Unreport sends no body, while reportUser below adds the reason as a form field.
     */
    @POST("/api/user/{uid}/report/delete")
    Observable<StandardResponse<UnreportUserResponse>> unreportUser(@Path("uid") String userId);

    @FormUrlEncoded
    @POST("/api/user/{uid}/report/add")
    Observable<StandardResponse<ReportUserResponse>> reportUser(@Path("uid") String userId, @Field("reason") String reason);

    /**
     * The replyTo values are nullable Strings and are left out of the form when null. type is a
     * primitive int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("/api/messages/{userId}/send")
    Observable<StandardResponse<Message>> sendMessage(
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
     * Paged messages for one conversation: type, conversation id and page fill the path in that
     * order.
     */
    @GET("/api/messages/{type}/{convoId}/{page}")
    Observable<StandardResponse<ConversationResponse>> getMessage(
            @Path("type") int type,
            @Path("convoId") String convoId,
            @Path("page") int page

    );

    /**
     * Pages through all conversations; the page number is the only argument.
     */
    @GET("/api/messages/all/{page}")
    Observable<StandardResponse<List<Conversation>>> listAllConversations(
            @Path("page") int page
    );

}
