package app.curve.e

/** How many points of the curve are drawn. */
data class Points(val count: Int)
