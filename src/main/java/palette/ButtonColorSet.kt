package palette

import app.theme.ColorValue

/**
 * The colours of a button's content in its normal, selected and disabled states.
 */
class ButtonColorSet(val normal: ColorValue, val selected: ColorValue, val disabled: ColorValue)
