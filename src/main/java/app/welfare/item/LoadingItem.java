package app.welfare.item;

import h.f.a.a.a.f.c;

/** A row that stands for one more post of the section while the list grows page by page. */
public class LoadingItem extends c {
    public static final int TYPE = 3002;

    @Override
    public int d() {
        return TYPE;
    }
}
