package unnamed

/** A text as entered, which ReplaceTextState puts into the stage state as the stimulus description. */
class TextValue(val text: String)
