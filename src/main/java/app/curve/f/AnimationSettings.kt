package app.curve.f

/** How long one turn of the animation takes, in milliseconds. */
data class AnimationSettings(val duration: Long = 1000)
