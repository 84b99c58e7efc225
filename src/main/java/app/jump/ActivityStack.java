package app.jump;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's live activities in the order they were created. BaseActivity adds itself in onCreate and removes itself
 * in onDestroy; the top activity is the newest one that is not finishing.
 *
 * <p>Reached as {@code ActivityStack.getInstance()} (Kotlin and Java), {@code ActivityStack.Companion.getInstance()}
 * and {@code ActivityStack.Holder.get()} (Java).
 */
public final class ActivityStack {
    public static final Companion Companion = new Companion();

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void push(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /** The newest activity that is not finishing, or null when there is none. */
    public synchronized Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public ActivityStack getInstance() {
            return INSTANCE;
        }
    }

    public static final class Holder {
        private Holder() {
        }

        public static ActivityStack get() {
            return INSTANCE;
        }
    }
}
