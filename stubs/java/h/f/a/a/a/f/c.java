// Stands in for the list-adapter library's item base (obfuscated h.f.a.a.a.f.c): one row of a BaseQuickAdapter list.
package h.f.a.a.a.f;

import java.util.List;

public abstract class c {
    private boolean expanded;

    /** View type of the row: the adapter builds the row's holder for it (BaseQuickAdapter.u0). */
    public abstract int d();

    /** True when the row takes the whole width of a grid list. */
    public boolean e() {
        return false;
    }

    /** True while the item's sub items are shown below it (BaseMultiItemQuickAdapter.J). */
    public boolean f() {
        return expanded;
    }

    /** True when a tap on the row goes to the adapter's item click listener (BaseQuickAdapter.Q0). */
    public boolean g() {
        return true;
    }

    /** Items shown below this one when it is expanded; null when it has none. */
    public List<? extends c> getSubItems() {
        return null;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
