package com.zalnobex.hakomuna.calldorado;

import android.content.Context;
import android.content.Intent;

import com.zalnobex.core.utility.Utilities;

import dagger.android.DaggerBroadcastReceiver;

/**
 * Broadcast receiver that gets Dagger injection and ignores intents without an action. The action
 * is compared to the phone state action without regard to case.
 */
public class MessageReceiver extends DaggerBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive performs the Dagger injection for this receiver, so it comes before any
        // use of injected members.
        super.onReceive(context, intent);
        // Returning here keeps the equalsIgnoreCase call below from running on a null action.
        if (Utilities.isBlankOrNull(intent.getAction())) return;
        if (intent.getAction().equalsIgnoreCase("android.intent.action.PHONE_STATE")) {

        }
    }
}
