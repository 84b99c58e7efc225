/*
 * Holds one welfare post for a list row, with its type title and the section header shown above
 * it; its type id 3 keeps these rows apart from RebatePostItem's 1.
 */
package app.welfare.item;

import app.proto.model.WelfarePost;
import app.widget.SectionHeader;
import h.f.a.a.a.f.c;

/** A welfare post of the welfare summary, under its section header. */
public class WelfarePostItem extends c {
    public static final int TYPE = 3;

    private WelfarePost post;
    private String typeTitle;
    private SectionHeader sectionHeader;

    /**
     * Returns TYPE, so every WelfarePostItem reports the same id, 3.
     */
    @Override
    public int d() {
        return TYPE;
    }

    public WelfarePost getPost() {
        return post;
    }

    public void setPost(WelfarePost post) {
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
