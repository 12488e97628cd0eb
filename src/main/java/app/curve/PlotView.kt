/*
 * Interface for the plot view; CurveRenderer calls valueAt and passes its current curve mode as
 * the setting.
 */
package app.curve

interface PlotView {
    fun invalidate()
    fun toScreenX(x: Float): Float
    fun toScreenY(y: Float): Float
    fun valueAt(index: Int, setting: Int): Float
}
