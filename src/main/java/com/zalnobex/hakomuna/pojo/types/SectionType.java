/*
 * Section kinds numbered 0 to 15 with no gaps, used as a marker on section constructors. The
 * annotation itself enforces nothing, so any int still compiles.
 */
package com.zalnobex.hakomuna.pojo.types;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SectionType {
    int ITEM_HEADERS = 0;
    int ITEM_STRANGER = 1;
    int ITEM_FACEBOOK = 2;
    int ITEM_EXPLORE = 3;
    int ITEM_PREMIUM = 4;
    int ITEM_ANALYSIS = 5;
    int ITEM_NEWS = 6;
    int ITEM_SOCIAL_APPS = 7;

    int ITEM_DETAILS_INPUT = 8;
    int ITEM_GENDER_INPUT = 9;
    int ITEM_USER_INTERESTS = 10;

    int ITEM_NATIVE_AD = 11;
    int ITEM_WATTPAD = 12;
    int ITEM_LARGE_PROMO_AD = 13;
    int ITEM_SMALL_PROMO_AD = 14;
    /**
     * Takes the next free value, 15, rather than sitting beside the input kinds 8 to 10.
     */
    int ITEM_DOB_INPUT = 15;
}
