package app.game.core.common.bind;

/**
 * Told how a phone binding asked for through BindHelper.bindPhone ended: 0 when bound, 1 when the user left the
 * bind screen without binding.
 */
public interface BindPhoneCallback {
    void onBindResult(int result);
}
