/*
 * Converts dp to whole pixels using the system display density, truncating any fraction.
 */
package com.brinoto.nextgen.Helpers

import android.content.res.Resources

object SizeUtils {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
