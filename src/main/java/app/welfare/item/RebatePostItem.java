/*
 * Holds one rebate post for a list row, with its type title and the section header shown above it;
 * its type id 1 keeps these rows apart from WelfarePostItem's 3.
 */
package app.welfare.item;

import app.proto.model.RebatePost;
import app.widget.SectionHeader;
import h.f.a.a.a.f.c;

/** A rebate post of the welfare summary, under its section header. */
public class RebatePostItem extends c {
    public static final int TYPE = 1;

    private RebatePost post;
    private String typeTitle;
    private SectionHeader sectionHeader;

    /**
     * Returns TYPE, so every RebatePostItem reports the same id, 1.
     */
    @Override
    public int d() {
        return TYPE;
    }

    public RebatePost getPost() {
        return post;
    }

    public void setPost(RebatePost post) {
        this.post = post;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public SectionHeader getSectionHeader() {
        return sectionHeader;
    }

    public void setSectionHeader(SectionHeader sectionHeader) {
        this.sectionHeader = sectionHeader;
    }
}
