package app.curve.e

/** Where the drawn part of the curve starts, in points, as the animation moves it. */
data class DrawState(var start: Int = 0)
