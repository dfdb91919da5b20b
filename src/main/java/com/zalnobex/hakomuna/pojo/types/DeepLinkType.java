/*
 * String constants naming deep link targets, each value being its constant name in lower case,
 * e.g. STRANGER_PREFERENCE is "stranger_preference". With no Retention annotation the default
 * CLASS retention applies, unlike the other type annotations here.
 */
package com.zalnobex.hakomuna.pojo.types;

public @interface DeepLinkType {
     String SETTINGS = "settings";
     String NEWS = "news";
     String WATTPAD = "wattpad";
     String STRANGER = "stranger";
     String SCAN = "scan";
     String ANALYSIS = "analysis";
     String GEMS_SCREEN = "gems_screen";
     String SIGN_IN = "sign_in";
     String WATCH_AD = "watch_ad";
     String RATE_US = "rate_us";
     String PURCHASE_PRODUCT = "purchase_product";
     String PURCHASE_SUBSCRIPTION = "purchase_subscription";
     String CHAT_MASK = "chat_mask";
     String SCROLL_TO_SECTION = "scroll_to_section";
     String STRANGER_PREFERENCE = "stranger_preference" ;

     String CONVERSATIONS = "conversations";
     String PROFILE = "profile";
     String PREMIUM = "premium";
     String PROFILE_USER = "profile_user";
}
