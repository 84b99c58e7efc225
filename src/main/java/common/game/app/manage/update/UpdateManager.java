package common.game.app.manage.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.proto.SoftData;

/**
 * Which installed games have a newer version: each game the app shows with a download bar is checked against the
 * installed package (its versionName against the game's base.versionName).
 */
public final class UpdateManager {
    public interface UpdateListener {
        void onUpdateChanged(UpdateEvent event);
    }

    private static final UpdateManager INSTANCE = new UpdateManager();

    private final UpdateData updateData = new UpdateData();
    private final CopyOnWriteArrayList<UpdateListener> listeners = new CopyOnWriteArrayList<>();

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public UpdateData getUpdateData() {
        return updateData;
    }

    public void addListener(UpdateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Checks the game against its installed package and records or drops it as an update; tells the listeners when
     * the list changed. Returns whether the game has an update. Main thread.
     */
    public boolean check(Context context, SoftData softData) {
        String pkgName = softData.getBase().getPkgName();
        String latest = softData.getBase().getVersionName();
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        }
        String installed = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkgName, 0);
            installed = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // not installed
        }
        boolean hasUpdate = installed != null && !TextUtils.isEmpty(latest) && !latest.equals(installed);
        List<SoftData> items;
        synchronized (updateData) {
            boolean had = updateData.items.containsKey(pkgName);
            if (hasUpdate) {
                updateData.items.put(pkgName, softData);
            } else {
                updateData.items.remove(pkgName);
            }
            if (had == hasUpdate) {
                return hasUpdate;
            }
            items = new ArrayList<>(updateData.items.values());
        }
        UpdateEvent event = new UpdateEvent(items);
        for (UpdateListener listener : listeners) {
            listener.onUpdateChanged(event);
        }
        return hasUpdate;
    }
}
