/*
 * Stand-in for com.google.ads.consent.ConsentStatus (Google's ads consent library, not served).
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
