package app.game.item;

import app.proto.SoftData;
import h.f.a.a.a.f.c;

/** The footer row naming the game a list belongs to. */
public class AppInfoItem extends c {
    public static final int TYPE = 18;

    private SoftData softData;

    @Override
    public int d() {
        return TYPE;
    }

    public SoftData getSoftData() {
        return softData;
    }

    public void setSoftData(SoftData softData) {
        this.softData = softData;
    }
}
