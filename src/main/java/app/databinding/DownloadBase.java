/*
 * Keeps the icon and download button of the download screen as public final fields, filled once
 * from views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadBase extends ViewDataBinding {

    public final ImageView iconView;

    public final AppCompatTextView downloadButton;

    /**
     * The argument order is iconView, then downloadButton. Subclasses must pass their views in
     * this order.
     */
    public DownloadBase(Object dataBindingComponent, View root, int localFieldCount, ImageView iconView, AppCompatTextView downloadButton, Guideline guideline, Guideline guideline2, Toolbar toolbar) {
        // localFieldCount goes straight to ViewDataBinding; DownloadBinding passes 0.
        super(dataBindingComponent, root, localFieldCount);

        // DownloadBinding passes its btnBack view here as iconView, and btnDownload as
        // downloadButton.
        this.iconView = iconView;

        this.downloadButton = downloadButton;

    }
}
