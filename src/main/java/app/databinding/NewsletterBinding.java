/*
 * Binds a newsletter sign-up layout of five slots, all handed to the superclass: the root
 * LinearLayout as container, three TextViews and an EditText. The constructor clears their tags
 * and calls invalidateAll. The single executeBindings pass then applies a style key to every text
 * view, a black color key only to the input, and text keys to the input and two of the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import style.TextStyler;

public class NewsletterBinding extends CustomMailingItemBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public NewsletterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots, one per view passed to the superclass; with null tables no view is mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NewsletterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    super(bindingComponent, root_, 0
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
    this.titleText.setTag(null);
    this.messageInput.setTag(null);
    this.container.setTag(null);
    this.helperText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root_);
    
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The title gets only a style key; unlike the other three views, no text is set for it here.
      TextStyler.applyStyle(this.titleText, "journifyTitle2");
      TextStyler.applyStyle(this.messageInput, "cyratroHomeSearch");
      TextStyler.applyColor(this.messageInput, "cyratroBlack");
      TextStyler.setText(this.messageInput, "cyratro_enter_email_address");
      TextStyler.applyStyle(this.helperText, "journifyDescription5");
      TextStyler.setText(this.helperText, "cyratro_newsletter_desc");
      TextStyler.applyStyle(this.footerText, "journifyTitle1");
      TextStyler.setText(this.footerText, "cyratro_newsletter_title");
    }
  }
}
