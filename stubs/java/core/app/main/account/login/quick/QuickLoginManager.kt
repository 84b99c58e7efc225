// Stands in for the phone carrier's one-key login (core.app.main.account.login.quick.QuickLoginManager): never
// available.
package core.app.main.account.login.quick

/**
 * One-key login through the phone carrier's service. The carrier's login SDK is not part of this program, so the
 * one-key login is never available and [login] reports a failure.
 */
class QuickLoginManager private constructor() {

    interface QuickLoginListener {
        fun onSuccess()
        fun onFail()
    }

    /** Whether a carrier one-key login can be offered on this device. */
    fun isAvailable(): Boolean = false

    fun login(listener: QuickLoginListener, isFromAuth: Boolean) {
        listener.onFail()
    }

    companion object {
        private val instance = QuickLoginManager()

        @JvmStatic
        fun getInstance(): QuickLoginManager = instance
    }
}
