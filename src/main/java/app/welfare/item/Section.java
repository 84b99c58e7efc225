package app.welfare.item;

import java.util.ArrayList;
import java.util.List;

import app.core.main.module.community.model.bean.OfficialCollectionData;
import h.l.d.g_2;

/**
 * The welfare list's section: the community list's official posts card (view type 8) as WelfareListPresenter fills
 * it: the game's first task (title, content) and the posts of the loaded pages, each with its type title, which are
 * the card's rows; moreUrl is the card's link, the first non-empty "more" page of the posts.
 */
public class Section extends OfficialCollectionData {
    private String taskTitle;
    private String taskContent;
    private final List<g_2> postList = new ArrayList<>();
    private final List<String> titleList = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Section() {
        // every post the presenter adds is a PostItem (a rebate, VIP price, welfare, research or activity post)
        setCommonOfficialPostList((List) postList);
        setCommonPostTitle(titleList);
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
        return getLinkUrl();
    }

    public void setMoreUrl(String moreUrl) {
        setLinkUrl(moreUrl);
    }

    public List<g_2> getPostList() {
        return postList;
    }

    public List<String> getTitleList() {
        return titleList;
    }
}
