// Stand-in for ML Kit's FirebaseVisionImageMetadata. Not the library: the width, height, format and
// rotation of a camera frame given as bytes (NV21 only).
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;

    private final int width;
    private final int height;
    private final int format;
    private final int rotation;

    FirebaseVisionImageMetadata(int width, int height, int format, int rotation) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.rotation = rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFormat() {
        return format;
    }

    public int getRotation() {
        return rotation;
    }

    public static class Builder {
        private int width;
        private int height;
        private int format = IMAGE_FORMAT_NV21;
        private int rotation = ROTATION_0;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        /** One of ROTATION_0, _90, _180, _270: how far the frame must turn clockwise to stand upright. */
        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public FirebaseVisionImageMetadata build() {
            // Only NV21 is accepted here; the library also accepts IMAGE_FORMAT_YV12, a constant
            // this stub does not define.
            if (format != IMAGE_FORMAT_NV21) {
                throw new IllegalArgumentException("Only NV21 frames are supported");
            }
            return new FirebaseVisionImageMetadata(width, height, format, rotation);
        }
    }
}
