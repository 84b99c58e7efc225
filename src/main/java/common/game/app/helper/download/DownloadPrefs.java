package common.game.app.helper.download;

import android.text.TextUtils;

import java.io.File;

import app.base.util.prefs.PrefsManager;
import app.proto.SoftData;
import app.util.common.AppContext;

/** Where the download tasks keep their records, and the download manager screen's stop-all flag. */
public final class DownloadPrefs {
    private static final String KEY_STOP_ALL_IN_PROGRESS = "DOWNLOAD_STOP_ALL_IN_PROGRESS";

    private DownloadPrefs() {
    }

    /** The folder of the task records, in the app's files folder. */
    public static File getTaskDir() {
        File dir = new File(new File(AppContext.getContext().getFilesDir(), "download"), "tasks");
        dir.mkdirs();
        return dir;
    }

    /**
     * The key of the game's download task: the path of its record file, named after the package name (the game id
     * when it has none).
     */
    public static String getTaskKey(SoftData softData) {
        String pkgName = softData.getBase().getPkgName();
        String name = TextUtils.isEmpty(pkgName) ? "game_" + softData.getGameId() : pkgName.replaceAll("[^A-Za-z0-9._-]", "_");
        return new File(getTaskDir(), name + ".task").getAbsolutePath();
    }

    /** Deletes a task's record file. */
    public static void deleteTaskFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            new File(path).delete();
        }
    }

    public static void setStopAllInProgress(boolean inProgress) {
        PrefsManager.putBoolean(KEY_STOP_ALL_IN_PROGRESS, inProgress);
    }
}
