// TEMPORARY stand-in for the first-commit app/gamedetail/bottom/BaseGameDetailBottomDownloadView.kt (owned by helper gamedetail) so that branch mainscreen compiles: drop when merging gamedetail.
package app.gamedetail.bottom

import app.proto.SoftData

abstract class BaseGameDetailBottomDownloadView {
    interface PurchaseAmountCallback {
        fun onPurchase(softData: SoftData?)
    }

    companion object {
        private var sharedCallback: PurchaseAmountCallback? = null

        @JvmStatic
        fun setCallback(purchaseAmountFloatAd: PurchaseAmountCallback) {
            sharedCallback = purchaseAmountFloatAd
        }
    }
}
