package com.ll.llgame.module.main.model.manager;

import app.base.util.prefs.PrefsManager;

/**
 * The sort key of the account-exchange list on the main screen. It is kept in memory until {@link #save()} writes it
 * to the prefs, from which a new run reads it.
 */
public final class AccountExchangeSortManager {
    static final String KEY_SORT_KEY = "KEY_ACCOUNT_EXCHANGE_SORT_KEY";

    private static final AccountExchangeSortManager INSTANCE = new AccountExchangeSortManager();

    public static final Companion Companion = new Companion();

    private String sortKey;

    private AccountExchangeSortManager() {
    }

    public String getSortKey() {
        if (sortKey == null) {
            sortKey = PrefsManager.getString(KEY_SORT_KEY, "");
        }
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void save() {
        PrefsManager.putString(KEY_SORT_KEY, getSortKey());
    }

    public static final class Companion {
        private Companion() {
        }

        public AccountExchangeSortManager getInstance() {
            return INSTANCE;
        }
    }

    public static final class Holder {
        private Holder() {
        }

        public static AccountExchangeSortManager get() {
            return INSTANCE;
        }
    }
}
