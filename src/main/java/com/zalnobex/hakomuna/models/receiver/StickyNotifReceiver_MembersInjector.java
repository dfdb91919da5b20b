package com.zalnobex.hakomuna.models.receiver;

import dagger.MembersInjector;

import app.prefs.AppPreferences;

public final class StickyNotifReceiver_MembersInjector implements MembersInjector<StickyNotifReceiver> {
    /**
     * Writes the field directly, so preferences cannot be private.
     */
    public static void injectPreferences(StickyNotifReceiver arg0, AppPreferences arg1) {
        arg0.preferences = arg1;
    }

}
