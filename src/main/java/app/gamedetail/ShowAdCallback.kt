package app.gamedetail

/** Told when the download bar asks for its ad to be shown. */
interface ShowAdCallback {
    fun onShowAd()
}
