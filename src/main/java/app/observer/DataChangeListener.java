package app.observer;

/**
 * Told when the login state changes (BindHelper.setState): 1 logged in, 2 logged out.
 */
public interface DataChangeListener {
    void onDataChanged(int type);
}
