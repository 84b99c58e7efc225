/*
 * Turns local image paths into ImageInfo messages and uploads them off the calling thread.
 * uploadImages builds the list with toImageInfos on an io-scheduler thread, hands it to
 * ImageHelper.upload and relays the outcome to the caller's NetCallback. For each non-empty path,
 * toImageInfos takes the file type from the extension, a compressed copy of the image, the file
 * length and the file's MD5.
 */
package app.banner;

import android.text.TextUtils;

import app.base.util.ApplicationUtils;
import app.base.util.FileUtils;
import app.base.util.ImageCompressor;
import app.proto.ImageInfo;
import app.proto.ImageResult;
import app.proto.ImageType;
import app.proto.net.NetCallback;
import app.proto.net.NetResult;
import app.game.client.net.ImageHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 图片上传工具类
 */

public class ImageUploadUtils {

    /**
     * Returns null for a null or empty list; otherwise it returns one entry per non-empty path, in
     * input order. Empty paths are skipped, so the result can still be empty.
     */
    public static ArrayList<ImageInfo> toImageInfos(List<String> paths) {
        if (paths != null && paths.size() > 0) {
            File file = null;
            ArrayList<ImageInfo> imageInfos = new ArrayList<>();
            for (String localPath : paths) {
                if (!TextUtils.isEmpty(localPath)) {
                    file = new File(localPath);
                    ImageType type = ImageType.FT_None;
                    // Compares the lowercased ending, so jpg and JPG give the same type, while
                    // jpeg and any other ending stay FT_None.
                    if (localPath.toLowerCase().endsWith("jpg")) {
                        type = ImageType.FT_JPG;
                    } else if (localPath.toLowerCase().endsWith("png")) {
                        type = ImageType.FT_PNG;
                    }
                    // If compression throws, the empty array is kept and the entry is still added.
                    byte[] image = new byte[0];
                    try {
                        image = ImageCompressor.compress(ApplicationUtils.getContext(), localPath, 960, 80);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ImageInfo imageInfo;
                    // 计算文件MD5

                    String md5 = "";
                    try {
                        // Concatenating with an empty string turns a null result into the text
                        // "null".
                        md5 = "" + FileUtils.getFileMd5(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Index is 0 for every entry, and size is the original file length cast to
                    // int, not the compressed length; a missing file has length 0.
                    imageInfo = ImageInfo.newBuilder().setIndex(0).setType(type).setSize((int) file.length()).setMd5(md5).setData(h.l.d.c.b(image)).build();
                    imageInfos.add(imageInfo);
                }
            }

            return imageInfos;
        }
        return null;
    }
    //上传图片


    public static void uploadImages(List<String> imagePaths, NetCallback callback) {
        // Both building the list and starting the upload run on an io-scheduler thread, so file
        // reads and compression stay off the caller's thread.
        try {
            // Calls onSuccess only when the response data is an ImageResult with code 0. Every
            // other outcome calls onFailure. onFailure receives null when the upload cannot start or
            // setup throws.
            Observable.<List<ImageInfo>>create(emitter -> emitter.onNext(toImageInfos(imagePaths))).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Observer<List<ImageInfo>>() {
                // Kept from onSubscribe so that onComplete can dispose of the subscription.
                public Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(List<ImageInfo> imageInfos) {
                    boolean flag = ImageHelper.upload(imageInfos, new NetCallback() {
                        @Override
                        public void onSuccess(NetResult iResponse) {
                            if (iResponse != null && iResponse.data != null) {
                                // Casts the data to ImageResult; a non-zero code goes through this
                                // callback's own onFailure, which passes the same response on to
                                // the caller.
                                if (((ImageResult) iResponse.data).getCode() == 0) {
                                    if (callback != null) {
                                        callback.onSuccess(iResponse);
                                    }
                                } else {
                                    onFailure(iResponse);
                                }
                            } else {
                                onFailure(iResponse);
                            }
                        }

                        @Override
                        public void onFailure(NetResult iResponse) {
                            if (callback != null) {
                                callback.onFailure(iResponse);
                            }
                        }

                        @Override
                        public void onProgress(int progress, int total) {

                        }
                    });
                    if (!flag) {
                        if (callback != null) callback.onFailure(null);
                    }
                }

                @Override
                public void onComplete() {
                    if (disposable != null) disposable.dispose();
                }

                @Override
                public void onError(Throwable throwable) {
                    // Exceptions thrown by toImageInfos end up here. So does a null list, because
                    // the RxJava 3 create emitter turns a null onNext value into an error.
                    if (callback != null) callback.onFailure(null);
                }
            });
        } catch (Exception e) {
            // Covers exceptions thrown while building or subscribing the chain.
            e.printStackTrace();
            if (callback != null) callback.onFailure(null);
        }
    }

}
