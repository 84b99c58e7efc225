// TEMPORARY stand-in for com.ll.llgame.model.DownloadInfo (owned by helper download) so that branch mainscreen compiles: drop when merging download.
package com.ll.llgame.model;

public class DownloadInfo {
    public byte[] mSoftData = new byte[0];

    public static DownloadInfo initSoftDataFromFile(String taskId) { return new DownloadInfo(); }
}
