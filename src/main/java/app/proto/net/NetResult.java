package app.proto.net;

/**
 * The outcome of one request: the server's code (0 = success) or one of the local codes below, and
 * the reply message.
 */
public class NetResult {

    /** The server could not be reached, or it answered with an HTTP error. */
    public static final int CODE_NETWORK_ERROR = -1;

    /** The reply could not be read. */
    public static final int CODE_BAD_REPLY = -2;

    public int code;

    /** The reply message, or null when there is none. */
    public Object data;

    public NetResult(int code, Object data) {
        this.code = code;
        this.data = data;
    }
}
