/*
 * Base class for background workers. Its constructor has the application's component fill the
 * message repository, preferences and local store fields, so subclasses can use them in doWork.
 */
package com.zalnobex.hakomuna.Worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.prefs.AppPreferences;
import app.messages.data.LocalDataStore;
import app.messages.data.MessageRepository;

import com.zalnobex.hakomuna.application.HakomunaApplication;

import javax.inject.Inject;

public class BaseWorker extends Worker {

    @Inject
    protected MessageRepository messageApi;
    @Inject
    protected AppPreferences session;
    @Inject
    protected LocalDataStore messageStore;
    @Inject
    public BaseWorker(Context context, WorkerParameters params) {
        super(context, params);
        // Runs after super so the fields are set before any doWork call. It needs the application
        // instance to exist already.
        HakomunaApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ListenableWorker.Result doWork() {
        return null;
    }
}
