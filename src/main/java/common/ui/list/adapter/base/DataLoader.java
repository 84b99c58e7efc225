package common.ui.list.adapter.base;

import app.common.list.adapter.core.LoadCompleteCallback;

/**
 * Source of a paged list (BaseQuickAdapter.S0). Pages count from 0; the adapter asks for pageSize items and
 * takes a page with fewer as the last one.
 */
public interface DataLoader<T> {
    void load(int page, int pageSize, LoadCompleteCallback<T> callback);
}
