/*
 * Cuts the first detected barcode out of the scanned image in the background, then hands the crop
 * and that barcode to the result fragment's adapter and refreshes the list.
 */
package app.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BackgroundTask;

public class BarcodeCropTask implements BackgroundTask {
    public final BarcodeResultFragment fragment;

    public BarcodeCropTask(BarcodeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object onBackground(Object... params) {
        List<Bitmap> bitmaps = new ArrayList<>();
        RectF rectF = new RectF(fragment.barcodeBounds.get(0).getBoundingBox());
        // Width and height are right minus left and bottom minus top; for example, a box from
        // (10,20) to (110,60) gives a 100×40 crop. Only index 0 is used, so the list must hold at
        // least one barcode.
        bitmaps.add(Bitmap.createBitmap(
                fragment.barcodeBitmap, (int) rectF.left, (int) rectF.top, (int) rectF.right - (int) rectF.left, (int) rectF.bottom - (int) rectF.top));
        fragment.adapter.result = fragment.barcodeBounds.get(0);
        fragment.adapter.bitmaps = bitmaps;
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        // The refresh runs after the background step has replaced the adapter's result and
        // bitmaps.
        fragment.adapter.notifyDataSetChanged();
    }
}
