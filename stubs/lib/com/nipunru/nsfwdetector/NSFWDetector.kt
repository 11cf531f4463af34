// Stand-in for the NSFW detector library (com.nipunru.nsfwdetector), which is not served here, and
// whose on-device classifier model can't be had: every picture is answered as an ordinary one,
// "not NSFW" with full confidence (1.0). The answer comes on the main thread, as a task listener's would.
package com.nipunru.nsfwdetector

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

object NSFWDetector {
    fun isNSFW(bitmap: Bitmap, confidenceThreshold: Float, callback: (Boolean, Float, Bitmap) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(false, 1.0f, bitmap) }
    }
}
