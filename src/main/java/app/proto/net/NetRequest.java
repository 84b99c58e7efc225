package app.proto.net;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.proto.model.net.RequestContext;

/**
 * One request to the backend: a {@link WireRequest} (the request's type and message) posted over
 * HTTP to the URL of its area, answered by a {@link WireReply} (a code and the reply message). The
 * request classes of each area call {@link #post}; the outcome reaches the callback on the main
 * thread, unless the activity the request was made from has finished by then.
 */
public class NetRequest {

    /** Reads a reply message from its bytes, e.g. {@code ReservationProto::parseFrom}. */
    public interface ReplyReader {
        Object read(byte[] body) throws Exception;
    }

    private static final int TIMEOUT_MS = 15000;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "net-request");
        thread.setDaemon(true);
        return thread;
    });

    private final NetCallback callback;
    private final Context context;

    public NetRequest(NetCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public NetRequest(NetCallback callback, RequestContext context) {
        this(callback, context == null ? null : context.getContext());
    }

    /**
     * Posts the request on a background thread. Returns false, and calls nothing back, when there is
     * no URL to post to (ServerUrls has not built its URLs).
     */
    public boolean post(String url, String type, byte[] body, ReplyReader reader) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        byte[] packet = WireRequest.newBuilder()
                .setType(type)
                .setBody(ByteString.copyFrom(body))
                .build()
                .toByteArray();
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            NetResult result = exchange(url, packet, reader, main);
            main.post(() -> deliver(result));
        });
        return true;
    }

    private NetResult exchange(String url, byte[] packet, ReplyReader reader, Handler main) {
        byte[] reply;
        try {
            reply = httpPost(url, packet, main);
        } catch (IOException e) {
            return new NetResult(NetResult.CODE_NETWORK_ERROR, null);
        }
        WireReply wire;
        try {
            wire = WireReply.parseFrom(reply);
        } catch (InvalidProtocolBufferException e) {
            return new NetResult(NetResult.CODE_BAD_REPLY, null);
        }
        int code = wire.getCode();
        if (code != 0 && wire.getBody().isEmpty()) {
            return new NetResult(code, null);
        }
        try {
            return new NetResult(code, reader.read(wire.getBody().toByteArray()));
        } catch (Exception e) {
            return new NetResult(code == 0 ? NetResult.CODE_BAD_REPLY : code, null);
        }
    }

    private byte[] httpPost(String url, byte[] packet, Handler main) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            connection.setFixedLengthStreamingMode(packet.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(packet);
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            int total = connection.getContentLength();
            ByteArrayOutputStream reply = new ByteArrayOutputStream(Math.max(total, 256));
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    reply.write(chunk, 0, read);
                    int current = reply.size();
                    main.post(() -> {
                        if (isAlive()) {
                            callback.onProgress(current, total);
                        }
                    });
                }
            }
            return reply.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private void deliver(NetResult result) {
        if (!isAlive()) {
            return;
        }
        if (result.code == 0) {
            callback.onSuccess(result);
        } else {
            callback.onFailure(result);
        }
    }

    private boolean isAlive() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
