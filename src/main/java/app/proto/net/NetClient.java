package app.proto.net;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import app.proto.PayMessage;

/**
 * The pay center's client: posts a request (an app.proto.Request) in the backend's envelope
 * ({@link WireRequest} of type {@link #TYPE_PAY_CENTER}) and waits for the reply, whose message is
 * a {@link PayMessage}. Call it off the main thread.
 */
public final class NetClient {

    public static final String TYPE_PAY_CENTER = "pay.center";

    /** The HTTP header that carries the request's signature. */
    public static final String HEADER_SIGN = "X-Sign";

    private static final int DEFAULT_TIMEOUT_MS = 15000;

    private static final NetClient INSTANCE = new NetClient();

    private NetClient() {
    }

    public static NetClient getInstance() {
        return INSTANCE;
    }

    /**
     * Posts body to url and returns the outcome; never null. The code is the server's (the pay center
     * answers 1000), or {@link NetResult#CODE_NETWORK_ERROR} when there is no url or the server
     * cannot be reached, or {@link NetResult#CODE_BAD_REPLY}; data is the reply's PayMessage, or null.
     *
     * @param headers   extra HTTP headers, or null
     * @param secretKey signs the body (the {@link #HEADER_SIGN} header); empty or null: unsigned
     * @param timeoutMs connect and read timeout, or null for 15 s
     */
    public NetResult request(String url, byte[] body, Map<String, String> headers, String secretKey,
                             Integer timeoutMs) {
        if (url == null || url.isEmpty()) {
            return new NetResult(NetResult.CODE_NETWORK_ERROR, null);
        }
        byte[] packet = WireRequest.newBuilder()
                .setType(TYPE_PAY_CENTER)
                .setBody(ByteString.copyFrom(body))
                .build()
                .toByteArray();
        byte[] reply;
        try {
            reply = httpPost(url, packet, headers, sign(body, secretKey),
                    timeoutMs == null ? DEFAULT_TIMEOUT_MS : timeoutMs);
        } catch (IOException e) {
            return new NetResult(NetResult.CODE_NETWORK_ERROR, null);
        }
        WireReply wire;
        try {
            wire = WireReply.parseFrom(reply);
        } catch (InvalidProtocolBufferException e) {
            return new NetResult(NetResult.CODE_BAD_REPLY, null);
        }
        if (wire.getBody().isEmpty()) {
            return new NetResult(wire.getCode(), null);
        }
        try {
            return new NetResult(wire.getCode(), PayMessage.parseFrom(wire.getBody().toByteArray()));
        } catch (h.l.d.h_2 e) {
            return new NetResult(NetResult.CODE_BAD_REPLY, null);
        }
    }

    /** Hex MD5 of the body followed by the key's UTF-8 bytes; null when there is no key. */
    private static String sign(byte[] body, String secretKey) {
        if (secretKey == null || secretKey.isEmpty()) {
            return null;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(body);
            md5.update(secretKey.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] httpPost(String url, byte[] packet, Map<String, String> headers, String sign,
                                   int timeoutMs) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-protobuf");
            if (sign != null) {
                connection.setRequestProperty(HEADER_SIGN, sign);
            }
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            connection.setFixedLengthStreamingMode(packet.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(packet);
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    reply.write(chunk, 0, read);
                }
            }
            return reply.toByteArray();
        } catch (IllegalArgumentException e) {
            // A url the connection cannot use (no host, bad port) counts as not reachable.
            throw new IOException(e);
        } finally {
            connection.disconnect();
        }
    }
}
