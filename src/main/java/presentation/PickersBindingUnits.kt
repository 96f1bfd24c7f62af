package presentation

import android.widget.TextView
import databinding.PickersBinding

// The unit marks of pickers.xml under the names HeightPickerConfig gives them: the decimal comma
// shows centimetres, the feet sign and the apostrophe show feet and inches.
val PickersBinding.centimetersPicker: TextView get() = tvComma
val PickersBinding.feetPicker: TextView get() = tvFeetSign
val PickersBinding.inchesPicker: TextView get() = tvApostrophe
