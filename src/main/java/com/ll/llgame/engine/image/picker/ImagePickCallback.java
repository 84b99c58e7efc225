package com.ll.llgame.engine.image.picker;

import java.util.List;

/** The pictures chosen: code 0 with their paths, or another code when none was chosen. */
public interface ImagePickCallback {
    void onResult(int code, List<String> paths);
}
