/*
 * Declares an empty response type, so parsing a body into it keeps no data.
 */
package com.zalnobex.core.pojo.response.ResponseBody;

public class ConversationMessagesUnblockedResponse {
}
