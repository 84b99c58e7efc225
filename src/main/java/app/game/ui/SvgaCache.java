/*
 * Keeps SVGADrawable objects in a name-keyed map that is static, so every instance, including the
 * lazily created one returned by Companion.getInstance, sees the same entries. loadSvga parses a
 * named asset and, on success, stores the drawable; getSvga returns null until that completes, so
 * callers must handle a missing entry.
 */
package app.game.ui;

import android.content.Context;

import h.u.a.SVGADrawable;
import h.u.a.SVGAParser;
import h.u.a.SVGAVideoEntity;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SvgaCache {

    public static HashMap<String, SVGADrawable> svgaCache;

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public static final Lazy<SvgaCache> instance = LazyKt.lazy(() -> new SvgaCache());

    public static final class Companion {

        @NotNull
        public final SvgaCache getInstance() {
            return instance.getValue();
        }

    }

    public final void putSvga(String name, SVGADrawable svga) {
        // The map is created on the first put; a later put with an existing name replaces the
        // earlier drawable.
        if (svgaCache == null) {
            svgaCache = new HashMap<>();
        }
        svgaCache.put(name, svga);
    }

    /**
     * svga为空,返回空
     * 缓存获取svga
     * @param svgaName
     * @return 缓存中的svga
     */
    @Nullable
    public final SVGADrawable getSvga(@NotNull String svgaName) {
        SVGADrawable svga = null;
        if (svgaCache != null && svgaCache.containsKey(svgaName)) {// 看看缓存中是否有了，有就取出
            svga = svgaCache.get(svgaName);
        }
        return svga;
    }

    /**
     * 异步加载 assets 中的 Svga 资源并缓存
     * @param context
     * @param assetName
     */
    public final void loadSvga(@NotNull Context context, @NotNull String assetName) {
        // 若不以 .svga 结尾，则补 .svga
        final String name = assetName.endsWith(".svga") ? assetName : assetName + ".svga";

        SVGAParser parser = new SVGAParser(context);
        parser.h(name, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                putSvga(name, drawable);//拿到资源的时候去缓存一份
                // Also storing under the name as passed lets getSvga find it with or without the
                // suffix: loading "coin" stores under both "coin" and "coin.svga".
                if (!name.equals(assetName)) {
                    putSvga(assetName, drawable);
                }
            }

            @Override
            public void onError() {
                // 加载失败时不缓存
            }
        });
    }


}
