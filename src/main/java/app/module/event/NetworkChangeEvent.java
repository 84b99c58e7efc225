package app.module.event;

/**
 * Posted when the network type changes.
 */
public class NetworkChangeEvent {
    private int networkType;

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
