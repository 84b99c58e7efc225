package app.video.callback;

/** Told by a game's video card what happens to it (TagViews.buildSoftModel hands it on). */
public interface SoftCardCallback {
}
