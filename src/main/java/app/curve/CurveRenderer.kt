/*
 * Combines a plot view with curve and animation settings, view size, drawing state and points so
 * that the whole can act as a Curve.
 */
package app.curve

import app.curve.e.DrawState
import app.curve.e.Points
import app.curve.e.ViewSize
import app.curve.f.AnimationSettings
import app.curve.f.CurveSettings

class CurveRenderer(
    val view: PlotView,
    var curveSettings: CurveSettings,
    val viewSize: ViewSize,
    var animationSettings: AnimationSettings,
    val drawState: DrawState,
    val points: Points
): Curve {

    /**
     * Reads curveSettings on each call, so assigning new settings changes the mode used by later
     * lookups.
     */
    fun valueAt(i: Int) = view.valueAt(i, curveSettings.mode)

}
