package common.game.app.manage.download.task;

/** Where a download task comes from and where it keeps its files. */
public class TaskInfo {
    private final String filePath;
    private final String url;
    private final String savePath;

    /**
     * @param filePath the task's record file (the game's SoftData); its path is the task's key
     * @param url      the address of the file to download
     * @param savePath where the downloaded file is written
     */
    public TaskInfo(String filePath, String url, String savePath) {
        this.filePath = filePath;
        this.url = url;
        this.savePath = savePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }
}
