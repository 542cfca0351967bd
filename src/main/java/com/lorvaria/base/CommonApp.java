package com.lorvaria.base;

import android.app.Application;
import android.content.Context;

/** Holds the application and its context for the modules that have no context of their own. */
public final class CommonApp {
    private static final CommonApp INSTANCE = new CommonApp();
    private Context context;
    private Application application;

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    /** From attachBaseContext: the base context is all there is yet. */
    public void attach(Context base) {
        context = base;
    }

    public void init(Application app) {
        application = app;
        context = app.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Application getApplication() {
        return application;
    }

    /**
     * Falls back to the stored context before init has run, and gives null before attach too.
     */
    public Context getAppContext() {
        return application != null ? application.getApplicationContext() : context;
    }
}
