// TEMPORARY stand-in for com.ll.llgame.module.main.model.manager.AccountExchangeSortManager (claimed by helper router) so that branch mainscreen compiles: drop when merging router.
package com.ll.llgame.module.main.model.manager;

public class AccountExchangeSortManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public AccountExchangeSortManager getInstance() { return new AccountExchangeSortManager(); }
    }

    public String getSortKey() { return ""; }
}
