package app.recommend.tracker;

import app.stat.report.api.Analytics;

/** Reports that a block of AI-recommended games was shown (ai推荐数据上报), by the block's type. */
public final class AiRecommendTracker {

    /** The usage event of a shown recommend block; its value "type" names the block. */
    public static final int EVENT_RECOMMEND_SHOWN = 1568;

    private AiRecommendTracker() {
    }

    public static void report(int type) {
        Analytics.getInstance().newEvent().put("type", String.valueOf(type)).send(EVENT_RECOMMEND_SHOWN);
    }
}
