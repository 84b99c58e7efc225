package app.jump;

import app.config.AppConfig;

/** The distribution channel the app was built for (AppConfig.channelCode), e.g. "xiaomi"; "" when none is set. */
public final class ChannelManager {
    private static final ChannelManager INSTANCE = new ChannelManager();

    private ChannelManager() {
    }

    public String getChannel() {
        return AppConfig.channelCode == null ? "" : AppConfig.channelCode;
    }

    public static final class Holder {
        private Holder() {
        }

        public static ChannelManager get() {
            return INSTANCE;
        }
    }
}
