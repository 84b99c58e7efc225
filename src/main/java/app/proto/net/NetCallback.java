package app.proto.net;

/**
 * Receives the outcome of one request, on the main thread.
 */
public interface NetCallback {

    /** The server answered with code 0; {@link NetResult#data} is the reply message. */
    void onSuccess(NetResult result);

    /**
     * The request failed: no connection ({@link NetResult#CODE_NETWORK_ERROR}), a reply that could
     * not be read ({@link NetResult#CODE_BAD_REPLY}), or the server's non-zero code, with the reply
     * message in {@link NetResult#data} when the server sent one.
     */
    void onFailure(NetResult result);

    /** Bytes of the reply read so far, and the reply's length (-1 when the server does not give it). */
    void onProgress(int current, int total);
}
