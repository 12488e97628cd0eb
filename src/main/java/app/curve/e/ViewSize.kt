package app.curve.e

/** The drawing area of a PlotView, in pixels. */
data class ViewSize(var width: Int = 0, var height: Int = 0)
