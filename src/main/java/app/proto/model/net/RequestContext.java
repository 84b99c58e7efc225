package app.proto.model.net;

import android.content.Context;

/**
 * The screen a request is made for; see {@link app.proto.net.NetRequest}.
 */
public class RequestContext {

    private final Context context;

    public RequestContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
