package shared.game.app.util

import java.math.BigDecimal
import java.math.RoundingMode

object PriceUtil {
    /** The price with this many decimals, rounded half up ("12.50"). */
    @JvmStatic
    fun format(price: Double, scale: Int): String =
        BigDecimal.valueOf(price).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
