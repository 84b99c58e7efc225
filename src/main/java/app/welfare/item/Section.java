package app.welfare.item;

import java.util.ArrayList;
import java.util.List;

import h.f.a.a.a.f.c;
import h.l.d.g_2;

/**
 * The welfare list's section: the game's first task (title, content) and the posts of the loaded pages,
 * each with its type title; moreUrl is the first non-empty "more" page of the posts.
 */
public class Section extends c {
    public static final int TYPE = 3001;

    private String appName;
    private String pkgName;
    private String taskTitle;
    private String taskContent;
    private String moreUrl;
    private final List<g_2> postList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    @Override
    public int d() {
        return TYPE;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskContent() {
        return taskContent;
    }

    public void setTaskContent(String taskContent) {
        this.taskContent = taskContent;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public List<g_2> getPostList() {
        return postList;
    }

    public List<String> getTitleList() {
        return titleList;
    }
}
