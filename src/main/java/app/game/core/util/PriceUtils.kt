package app.game.core.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Prices the server sends in cents, shown in yuan. */
object PriceUtils {
    /** 1250 cents gives "12.50". */
    @JvmStatic
    fun parsePrice(cents: Long): String {
        return BigDecimal.valueOf(cents).divide(BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString()
    }
}
