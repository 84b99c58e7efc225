// TEMPORARY stand-in for com.ll.llgame.engine.manager.InitManager (owned by splash) so that branch router compiles: drop when merging splash.
package com.ll.llgame.engine.manager;

import app.config.ServerUrls;

public class InitManager {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public String getNewServiceCenterUrl() {
            return ServerUrls.domain + "/service";
        }
    }
}
