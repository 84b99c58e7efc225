package app.util.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The application Context, set once at start by {@link #init(Context)} (the Application class calls it in onCreate),
 * and the activity that was resumed last.
 */
public final class AppContext {

    private static Context appContext;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

    private AppContext() {
    }

    /**
     * Keeps the application Context and, from then on, follows which activity is in front. A later call with
     * another application (a new test run) replaces it.
     */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app == appContext) {
            return;
        }
        appContext = app;
        topActivity = new WeakReference<>(null);
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new TopActivityTracker());
        }
    }

    /** The application Context; throws if {@link #init(Context)} has not been called. */
    public static Context getContext() {
        if (appContext == null) {
            throw new IllegalStateException("AppContext.init(Context) has not been called");
        }
        return appContext;
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    /** The activity resumed last while it is alive, else the application Context. */
    public static Context getTopContext() {
        Activity activity = topActivity.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return getContext();
    }

    private static final class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            topActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (topActivity.get() == activity) {
                topActivity = new WeakReference<>(null);
            }
        }
    }
}
