package app.curve.f

/** The curve's mode: which curve a PlotView computes for a point. */
data class CurveSettings(var mode: Int = 0)
