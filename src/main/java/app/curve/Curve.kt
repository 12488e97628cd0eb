package app.curve

/** A curve that a PlotView draws; CurveRenderer is the one kind. */
interface Curve
