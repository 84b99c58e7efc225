package com.ll.llgame.model;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.proto.SoftData;
import common.game.app.helper.download.DownloadPrefs;

/** A download task's game as a list row shows it: the task's key and the game's saved SoftData (its bytes). */
public class DownloadInfo {
    /** The task's key (its record file); empty when the record could not be read. */
    public String mTaskId = "";
    /** The game's SoftData as saved in the record; empty when there is none. */
    public byte[] mSoftData = new byte[0];

    /** Reads a task record file. */
    public static DownloadInfo initSoftDataFromFile(String path) {
        DownloadInfo info = new DownloadInfo();
        if (path == null) {
            return info;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            byte[] bytes = out.toByteArray();
            if (bytes.length > 0) {
                info.mTaskId = path;
                info.mSoftData = bytes;
            }
        } catch (IOException e) {
            // no record: the info stays empty
        }
        return info;
    }

    /** Info of a game that has no task yet; its key is the one the task will get. */
    public static DownloadInfo buildTempSoftInfo(SoftData softData) {
        DownloadInfo info = new DownloadInfo();
        info.mTaskId = DownloadPrefs.getTaskKey(softData);
        info.mSoftData = softData.toByteArray();
        return info;
    }
}
