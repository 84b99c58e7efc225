/*
 * Decides where the app keeps its files and makes sure those folders and files exist. A static
 * block sets a provisional login config path. initPaths then resolves the storage root through
 * resolveSdcardRoot, derives every path from dataRoot and the sdcard app folder, moves the old
 * device and user info files to their new places, and creates the folders and empty config files.
 * The path fields are shared static state, so the migrations and getters depend on initPaths
 * having run first.
 */
package app.files;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import app.util.common.AppContext;
import app.base.util.FileUtils;
import app.base.util.log.Logger;
import app.base.util.permission.PermissionUtils;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.JvmField;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilePaths {

    @NotNull
    public static final FilePaths instance = new FilePaths();

    /**
     * Starts on shared storage in the static block; initPaths moves it under the root chosen by
     * resolveSdcardRoot.
     */
    @NotNull
    public static String loginConfigPath;
    @JvmField
    @Nullable
    public static String downloadDir;
    @JvmField
    @Nullable
    public static String imageDir;
    @JvmField
    @Nullable
    public static String imageCacheDir;
    @NotNull
    public static String userInfoPath;
    @JvmField
    @Nullable
    public static String downloadConfigDir;
    @JvmField
    @NotNull
    public static String deviceConfigPath;

    @JvmField
    @Nullable
    public static String sdcardDeviceConfigPath;

    public static String sdcardAppDir;
    /**
     * Root of most private paths: the external files dir, or the internal files dir when there is
     * none.
     */
    public static String dataRoot;
    public static String appDeviceConfigPath;

    static {
        // Before initPaths runs, the user info and device config paths are empty strings, so
        // reading them early yields no usable file.
        File dir = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(dir, "Environment.getExternalStorageDirectory()");
        String path = dir.getPath();
        loginConfigPath = path + "/yfgame/login.config";
        userInfoPath = "";
        deviceConfigPath = "";
    }

    public final void initPaths(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        loginConfigPath = resolveSdcardRoot(context) + "/yfgame/login.config";
        sdcardAppDir = resolveSdcardRoot(context) + File.separator + context.getPackageName();
        // getExternalFilesDir(null) returns null when external storage is unavailable; dataRoot
        // then falls back to the internal files dir, and migrateUserInfo skips its copy in that
        // case.
        dataRoot = context.getExternalFilesDir(null) != null
                ? context.getExternalFilesDir(null).getPath()
                : context.getFilesDir().getPath();
        ensureDirectory(sdcardAppDir);
        ensureDirectory(dataRoot);
        // Camera folder on shared storage when writable, otherwise a private image folder
        if (PermissionUtils.hasPermission(AppContext.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            File storageDir = Environment.getExternalStorageDirectory();
            Intrinsics.checkNotNullExpressionValue(storageDir, "Environment.getExternalStorageDirectory()");
            imageDir = storageDir.getPath() + "/DCIM/Camera/";
        } else {
            imageDir = dataRoot + "/image/";
        }
        String usersDir = dataRoot + "/users/";
        downloadDir = dataRoot + "/downloads/";
        imageCacheDir = dataRoot + "/imageCache/";
        userInfoPath = dataRoot + "/userInfo.config";
        downloadConfigDir = dataRoot + "/downloadConfig/";
        deviceConfigPath = dataRoot + "/device/device.config";
        appDeviceConfigPath = sdcardAppDir + "/device/device.config";
        sdcardDeviceConfigPath = resolveSdcardRoot(context) + "/.flamingo/device/device.config";
        // The migrations run after every path is set but before createFileIfMissing, so an old
        // file is copied into place first and createFileIfMissing only creates files that are
        // still absent.
        migrateOldDeviceConfig();
        migrateUserInfo(context);
        ensureDirectory(imageCacheDir);
        ensureDirectory(downloadDir);
        ensureDirectory(downloadConfigDir);
        ensureDirectory(imageDir);
        createFileIfMissing(userInfoPath);
        createFileIfMissing(deviceConfigPath);
    }

    // Uses the external cache dir when the shared device config cannot be read.
    public final String resolveSdcardRoot(Context cxt) {
        File d = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(d, "Environment.getExternalStorageDirectory()");
        String path1 = d.getPath();
        String flamingoPath = path1 + "/.flamingo/device/device.config";
        File f1 = new File(flamingoPath);
        if (!f1.canRead() && cxt.getExternalCacheDir() != null) {
            File externalCacheDir = cxt.getExternalCacheDir();
            Intrinsics.checkNotNull(externalCacheDir);
            Intrinsics.checkNotNullExpressionValue(externalCacheDir, "cxt.externalCacheDir!!");
            String cachePath = externalCacheDir.getPath();
            Intrinsics.checkNotNullExpressionValue(cachePath, "cxt.externalCacheDir!!.path");
            return cachePath;
        }
        File d2 = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(d2, "Environment.getExternalStorageDirectory()");
        String path2 = d2.getPath();
        Intrinsics.checkNotNullExpressionValue(path2, "Environment.getExternalStorageDirectory().path");
        return path2;
    }

    /**
     * Without write permission it returns having changed nothing. The source is deleted only after
     * copyFile returns, so an IOException during the copy leaves the old file where it was.
     */
    public final void migrateOldDeviceConfig() {
        if (!PermissionUtils.hasPermission(AppContext.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Logger.error("FilePath", "sdcard is not granted!!!");
            return;
        }
        if (FileUtils.fileExists(appDeviceConfigPath)) {
            try {
                FileUtils.copyFile(appDeviceConfigPath, sdcardDeviceConfigPath);
                FileUtils.deleteFile(appDeviceConfigPath);
                Logger.error("FilePath", "copy old to new success!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When dataRoot is the internal files dir, the old and new user info paths are the same, so
     * there is nothing to move. Otherwise filesDir/userInfo.config is copied to userInfoPath and
     * then deleted.
     */
    public final void migrateUserInfo(Context cxt) {
        String dataRootPath = dataRoot;
        File oldFilesDir = cxt.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(oldFilesDir, "context.filesDir");
        if (Intrinsics.areEqual(dataRootPath, oldFilesDir.getPath())) {
            Logger.error("FilePath", "DATA_ROOT_PATH is FilesDir");
            return;
        }
        File oldFilesDir2 = cxt.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(oldFilesDir2, "context.filesDir");
        String oldPath = oldFilesDir2.getPath() + "/userInfo.config";
        if (!FileUtils.fileExists(oldPath)) {
            Logger.error("FilePath", "old userInfo.config is not exist");
            return;
        }
        try {
            FileUtils.copyFile(oldPath, userInfoPath);
            FileUtils.deleteFile(oldPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mkdirs also creates missing parents. Exceptions are only printed, so a caller cannot tell
     * whether the folder now exists.
     */
    public final void ensureDirectory(String path) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                f.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the parent chain and then the file, and leaves an existing file untouched. For a
     * path with no parent, getParentFile returns null, and the exception that follows is caught
     * and printed.
     */
    public final void createFileIfMissing(String filePath) {
        try {
            File f = new File(filePath);
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
                f.createNewFile();
            } else if (!f.exists()) {
                f.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NotNull
    public final String getUserInfoPath() {
        return userInfoPath;
    }

    @NotNull
    public final String getLoginConfigPath() {
        return loginConfigPath;
    }
}
