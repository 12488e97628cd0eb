// Stand-in for ML Kit's FirebaseVisionImage. Not the library: an upright image as ARGB pixels, made
// from a Bitmap or from an NV21 camera frame (turned upright by the metadata's rotation). The
// barcode detector (FirebaseVisionBarcodeDetector) reads its pixels; its bounding boxes are in getBitmap()'s
// coordinates.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

/**
 * Here an image can only be made from a bitmap or an NV21 byte array; the library also accepts
 * ByteBuffers, media Images and file paths.
 */
public class FirebaseVisionImage {
    private final int[] pixels;
    private final int width;
    private final int height;

    private FirebaseVisionImage(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new FirebaseVisionImage(pixels, w, h);
    }

    public static FirebaseVisionImage fromByteArray(byte[] nv21, FirebaseVisionImageMetadata metadata) {
        int w = metadata.getWidth();
        int h = metadata.getHeight();
        int turns = metadata.getRotation();
        boolean swap = turns % 2 == 1;
        int outW = swap ? h : w;
        int outH = swap ? w : h;
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int uv = w * h + (y / 2) * w + (x / 2) * 2;
                int argb = toArgb(nv21[y * w + x] & 0xff, (nv21[uv + 1] & 0xff) - 128, (nv21[uv] & 0xff) - 128);
                int ox;
                int oy;
                switch (turns) {
                    case 1: ox = h - 1 - y; oy = x; break;
                    case 2: ox = w - 1 - x; oy = h - 1 - y; break;
                    case 3: ox = y; oy = w - 1 - x; break;
                    default: ox = x; oy = y; break;
                }
                out[oy * outW + ox] = argb;
            }
        }
        return new FirebaseVisionImage(out, outW, outH);
    }

    // YUV (BT.601, video range) to opaque ARGB.
    private static int toArgb(int y, int u, int v) {
        float c = Math.max(0, y - 16) * 1.164f;
        int r = clamp(Math.round(c + 1.596f * v));
        int g = clamp(Math.round(c - 0.813f * v - 0.391f * u));
        int b = clamp(Math.round(c + 2.018f * u));
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }

    private static int clamp(int value) {
        return Math.min(255, Math.max(0, value));
    }

    /** The upright image. */
    public Bitmap getBitmap() {
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * These three getters exist only in this stub; the library's FirebaseVisionImage does not
     * expose its pixels, width or height.
     */
    public int[] getPixels() {
        return pixels;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
