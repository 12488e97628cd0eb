/*
 * A value built for every preview frame by the camera source and read by the processor to describe
 * the NV21 buffer to the detector.
 */
package app.barcode.camera;

/**
 * One camera frame's size, its rotation in quarter turns to make it upright, and the camera's
 * facing.
 */
public class FrameMetadata {

    public final int width;
    public final int height;
    public final int rotation;
    public final int cameraFacing;

    public FrameMetadata(int width, int height, int rotation, int cameraFacing) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.cameraFacing = cameraFacing;
    }
}
