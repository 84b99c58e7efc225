package app.common.list.adapter.core;

import java.util.List;

/**
 * Answer to one page request of a list (DataLoader.load): exactly one of the two methods is called, once.
 * The list adapter (BaseQuickAdapter) hands it out; presenters call it, on any thread.
 */
public interface LoadCompleteCallback<T> {
    /** The page loaded; list holds its items (null or empty: the page has none). */
    void m(List<?> list);

    /** The page could not be loaded. */
    void j();
}
