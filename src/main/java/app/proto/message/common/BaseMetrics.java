package app.proto.message.common;

/**
 * The page a presenter works for. Screens implement it (BaseActivity, BaseFragment) and hand themselves to their
 * presenters through the contracts' getPostInfo().
 */
public interface BaseMetrics {
}
