/*
 * Abstract binding base that holds public final references to the views of one layout: an
 * ImageView, four LinearLayouts, a plain TextView and four HtmlTextViews. A concrete subclass
 * finds the views and passes them to the protected constructor. The constructor forwards the
 * binding component, root and observable-field count to ViewDataBinding, then stores each view in
 * its matching field. The fields cannot be reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ArticleDetailBinding3 extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout layoutTop;
    public final android.widget.LinearLayout layoutMiddle;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.LinearLayout layoutExtra;
    public final org.sufficientlysecure.htmltextview.HtmlTextView descriptionHtml;
    public final TextView titleText;
    public final org.sufficientlysecure.htmltextview.HtmlTextView noteHtml;
    public final org.sufficientlysecure.htmltextview.HtmlTextView summaryHtml;
    public final org.sufficientlysecure.htmltextview.HtmlTextView detailHtml;

    /**
     * The four LinearLayout parameters share a type, and so do the four HtmlTextView parameters. A
     * subclass that swaps two of them still compiles but wires the wrong widget to each field, so
     * arguments must follow this exact order.
     */
    protected ArticleDetailBinding3(java.lang.Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout layoutTop
        , android.widget.LinearLayout layoutMiddle
        , android.widget.LinearLayout layoutBottom
        , android.widget.LinearLayout layoutExtra
        , org.sufficientlysecure.htmltextview.HtmlTextView descriptionHtml
        , TextView titleText
        , org.sufficientlysecure.htmltextview.HtmlTextView noteHtml
        , org.sufficientlysecure.htmltextview.HtmlTextView summaryHtml
        , org.sufficientlysecure.htmltextview.HtmlTextView detailHtml
        ) {
            // localFieldCount tells ViewDataBinding how many observable fields to track. super has
            // to run before the final view fields are assigned.
            super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutExtra = layoutExtra;
        this.descriptionHtml = descriptionHtml;
        this.titleText = titleText;
        this.noteHtml = noteHtml;
        this.summaryHtml = summaryHtml;
        this.detailHtml = detailHtml;
    }
}
