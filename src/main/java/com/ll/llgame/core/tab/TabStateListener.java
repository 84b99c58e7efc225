package com.ll.llgame.core.tab;

/**
 * A main tab that follows the login state (BindHelper.setState): onTabStateChanged gets 1 for logged in and 2 for
 * logged out.
 */
public interface TabStateListener {
    void onTabStateChanged(int state);

    void onTabReset();
}
