/*
 * Packs the serialized bytes of each ImageInfo into one ImageUploadRequest. It posts that request
 * through a callback-only NetRequest, and the reply is parsed as an ImageResult.
 */
package app.game.client.net;

import android.content.Context;

import com.google.protobuf.ByteString;

import java.util.List;

import app.config.ServerUrls;
import app.proto.ImageInfo;
import app.proto.ImageResult;
import app.proto.ImageUploadRequest;
import app.proto.net.NetCallback;
import app.proto.net.NetRequest;

/** Uploads images to ServerUrls.uploadPicsUrl; the reply is an ImageResult. */
public final class ImageHelper {

    public static final String TYPE_IMAGE_UPLOAD = "image.upload";

    private ImageHelper() {
    }

    /** Returns false when the request could not be sent. */
    public static boolean upload(List<ImageInfo> images, NetCallback callback) {
        ImageUploadRequest.Builder body = ImageUploadRequest.newBuilder();
        // Images are added in list order; an empty list still sends a request with no images.
        for (ImageInfo image : images) {
            body.addImages(ByteString.copyFrom(image.toByteArray()));
        }
        return new NetRequest(callback, (Context) null)
                .post(ServerUrls.uploadPicsUrl, TYPE_IMAGE_UPLOAD, body.build().toByteArray(), ImageResult::parseFrom);
    }
}
