package app.game.core.common.manager

/** Switches of the mine tab's entrances; all entrances show unless switched off. */
object FeatureSwitch {
    /** Hides the voucher, gift and wallet counters and the rebate entrance. */
    @JvmStatic
    var hideMineEntrances = false

    /** Hides the wallet counter. */
    @JvmStatic
    var hideWallet = false

    private var entranceEnabled = true

    /** Whether the account recycle and account manager entrances are offered. */
    @JvmStatic
    fun isEntranceEnabled(): Boolean = entranceEnabled
}
