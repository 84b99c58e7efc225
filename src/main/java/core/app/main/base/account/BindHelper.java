package core.app.main.base.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.game.core.common.bind.BindPhoneCallback;
import app.game.core.common.user.UserStateListener;
import app.game.core.engine.login.LoginAction;
import app.game.core.engine.login.LoginCallback;
import app.jump.UserManager;
import app.module.event.LoginEvent;
import app.observer.DataChangeListener;
import com.ll.llgame.core.tab.TabStateListener;

/**
 * Sign-in gate and login-state hub.
 *
 * <ul>
 *   <li>{@link #checkLogin} answers at once when the user is logged in, else opens the login screen and answers when
 *       a {@link LoginEvent} is posted.</li>
 *   <li>{@link #bindPhone} opens the phone-bind screen; that screen reports back through {@link #onBindResult}.</li>
 *   <li>{@link #setState} passes the login state (1 logged in, 2 logged out) to the registered listeners.</li>
 * </ul>
 *
 * <p>Reached as {@code BindHelper.getInstance()}, {@code BindHelper.instance} (Kotlin) and
 * {@code BindHelper.Holder.get()} (Java).
 */
public final class BindHelper {
    static final String LOGIN_ACTIVITY = "com.ll.llgame.module.account.view.activity.AccountLoginActivity";
    static final String PHONE_BIND_ACTIVITY = "com.ll.llgame.module.account.view.activity.GPPhoneBindActivity";

    public static final BindHelper instance = new BindHelper();

    private final List<LoginCallback> loginCallbacks = new ArrayList<>();
    private final List<DataChangeListener> dataChangeListeners = new ArrayList<>();
    private final List<TabStateListener> tabStateListeners = new ArrayList<>();
    private final List<UserStateListener> userStateListeners = new ArrayList<>();
    private BindPhoneCallback bindPhoneCallback;
    private int state;
    private int status;
    private int flag;

    private BindHelper() {
        EventBus.getDefault().register(this);
    }

    public static BindHelper getInstance() {
        return instance;
    }

    public static final class Holder {
        private Holder() {
        }

        public static BindHelper get() {
            return instance;
        }
    }

    /**
     * Calls back with 0 at once when the user is logged in. Otherwise opens the login screen; the callback (if any)
     * gets 0 or 1 when that screen posts a successful or failed {@link LoginEvent}.
     */
    public void checkLogin(Context context, LoginCallback callback) {
        if (UserManager.getInstance().isLoggedIn()) {
            if (callback != null) {
                callback.onLoginResult(0);
            }
            return;
        }
        if (callback != null) {
            synchronized (loginCallbacks) {
                loginCallbacks.add(callback);
            }
        }
        start(context, new Intent().setClassName(context, LOGIN_ACTIVITY));
    }

    /**
     * checkLogin with its trailing boolean left at the default, in the form Kotlin compiles default arguments to
     * (ViewJumpManager calls it so, always with mask 4). checkLogin takes no such boolean, so it is not used.
     */
    public static void checkLogin$default(BindHelper helper, Context context, LoginCallback callback,
                                          boolean unused, int mask, Object marker) {
        helper.checkLogin(context, callback);
    }

    /** Runs the action now; callers make sure the user is logged in first. */
    public void execute(LoginAction action) {
        if (action != null) {
            action.run();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        List<LoginCallback> waiting;
        synchronized (loginCallbacks) {
            waiting = new ArrayList<>(loginCallbacks);
            loginCallbacks.clear();
        }
        int result = event.isSuccess() ? 0 : 1;
        for (LoginCallback callback : waiting) {
            callback.onLoginResult(result);
        }
    }

    /** Opens the phone-bind screen (type 1, bind a new number); {@link #onBindResult} answers the callback. */
    public void bindPhone(Activity activity, BindPhoneCallback callback) {
        bindPhoneCallback = callback;
        activity.startActivity(new Intent().setClassName(activity, PHONE_BIND_ACTIVITY).putExtra("type", 1));
    }

    /** The phone-bind screen's result: 0 bound, 1 left without binding. Answers the pending bindPhone once. */
    public void onBindResult(int result) {
        BindPhoneCallback callback = bindPhoneCallback;
        bindPhoneCallback = null;
        if (callback != null) {
            callback.onBindResult(result);
        }
    }

    /** Sets the login state (1 logged in, 2 logged out) and passes it to every listener. */
    public void setState(int state) {
        this.state = state;
        dispatchState();
    }

    /** Passes the current login state to the listeners again, so that they reload the user's data. */
    public void refresh() {
        dispatchState();
    }

    /** Real-name verification result as the verify screen reports it: 0 verified, 1 left unverified, 2 failed. */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public synchronized void register(DataChangeListener listener) {
        dataChangeListeners.add(listener);
    }

    public synchronized void addTabStateListener(TabStateListener listener) {
        tabStateListeners.add(listener);
    }

    public synchronized void removeTabStateListener(TabStateListener listener) {
        tabStateListeners.remove(listener);
    }

    public synchronized void addListener(UserStateListener listener) {
        userStateListeners.add(listener);
    }

    public synchronized void removeListener(UserStateListener listener) {
        userStateListeners.remove(listener);
    }

    private void dispatchState() {
        List<DataChangeListener> data;
        List<TabStateListener> tabs;
        List<UserStateListener> users;
        synchronized (this) {
            data = new ArrayList<>(dataChangeListeners);
            tabs = new ArrayList<>(tabStateListeners);
            users = new ArrayList<>(userStateListeners);
        }
        for (DataChangeListener listener : data) {
            listener.onDataChanged(state);
        }
        for (TabStateListener listener : tabs) {
            listener.onTabStateChanged(state);
        }
        for (UserStateListener listener : users) {
            listener.onUserStateChanged(state);
        }
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
