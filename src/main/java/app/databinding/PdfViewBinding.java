/*
 * Groups a PDFView, an image view and two included layouts, a bar row and a Lottie animation, each
 * kept as its own nested binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PDFView pdfView;
    /**
     * Typed as the RelativeRowBinding base, so code using this field sees only that class's
     * fields, whatever concrete subclass is stored.
     */
    @NonNull
    public final RelativeRowBinding includedBar;
    @NonNull
    public final LottieAnimationBinding includedLayout;

    protected PdfViewBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView imageView
            , final LottieAnimationBinding includedLayout
            , final RelativeRowBinding includedBar
            , final PDFView pdfView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.includedLayout = includedLayout;
        this.includedBar = includedBar;
        this.pdfView = pdfView;
    }

}
