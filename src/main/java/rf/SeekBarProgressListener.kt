/*
 * Adapts a Kotlin lambda to SeekBar.OnSeekBarChangeListener. Every progress change is passed on
 * with its fromUser flag, and touch start and stop are ignored.
 */
package rf

import android.widget.SeekBar

class SeekBarProgressListener(
    val callback: (progress: Int, fromUser: Boolean) -> Unit
): SeekBar.OnSeekBarChangeListener {

    /** For a caller that only needs the progress. */
    constructor(onProgress: (progress: Int) -> Unit) : this({ progress, _ -> onProgress(progress) })

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Changes made by code arrive here too, with fromUser false.
        callback(progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
