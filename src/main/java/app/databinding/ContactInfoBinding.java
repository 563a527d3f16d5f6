/*
 * Binds a contact form row: a title, a label, an email EditText, an error line and two containers,
 * and styles the text views once per invalidation. mapBindings fills an eight-slot array, with
 * slots 0 to 5 taken from binding tags and slots 6 and 7 from the ids in sViewsWithIds. The
 * private constructor passes five views to the superclass and keeps the root, title and error
 * message itself. It then clears their tags, registers the binding on the root and sets bit 0.
 * executeBindings reads that bit and hands each text view style, color and text keys through
 * TextStyler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class ContactInfoBinding extends EmailAddressItemBinding {

    private static final ViewDataBinding.IncludedLayouts          sIncludes   = null;
    private static final SparseIntArray                           sViewsWithIds;

    /**
     * Starts with all 64 bits set until the constructor's invalidateAll narrows it to bit 0, the
     * only bit executeBindings tests.
     */
    private       long         mDirtyFlags       = -1L;
    private final LinearLayout rootLayout;
    private final TextView     titleText;
    private final TextView     errorMessage;

    static {

        sViewsWithIds = new SparseIntArray();
        // The id-mapped views land after the tagged ones. layout_item fills slot 6 and
        // layout_error_msg fills slot 7, which match the LinearLayout and FrameLayout casts passed
        // to super.
        sViewsWithIds.put(R.id.layout_item,                6);
        sViewsWithIds.put(R.id.layout_error_msg,         7);
    }

    public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {

        // Eight slots: the root at 0, five tagged views at 1 to 5 and two id-mapped views at 6 and
        // 7.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent,
                            root,
                            8,
                            sIncludes,
                            sViewsWithIds));
    }

    private ContactInfoBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {

        // Argument order follows the superclass constructor, not slot order, so swapping these
        // casts would put views in the wrong fields.
        super(bindingComponent,
              root,
              0,
              (                   EditText ) bindings[4],
              (                 FrameLayout ) bindings[7],
              (                LinearLayout ) bindings[6],
              (                    TextView ) bindings[2],
              (                    TextView ) bindings[3]);

        // Clears the binding tag of each view found by tag, both inherited and local. The two
        // views at slots 6 and 7 were found by id, so they are not touched.
        emailInput.setTag(null);

        rootLayout =
                (LinearLayout)
                        bindings[0];
        rootLayout.setTag(null);

        titleText =
                (TextView)
                        bindings[1];
        titleText.setTag(null);

        errorMessage =
                (TextView)
                        bindings[5];
        errorMessage.setTag(null);

        labelText.setTag(null);
        errorText.setTag(null);
        // Stores this binding on the root view so the runtime can find it from that view.
        setRootTag(root);

        // Sets bit 0 and requests a pass, so the styling below runs once after construction.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {

        final
        long
                dirtyFlags;

        synchronized (this) {

            // Reading and zeroing the flags under one lock means that an invalidateAll arriving
            // during the styling below sets the bit again and gets its own pass instead of being
            // lost.
            dirtyFlags    = mDirtyFlags;
            mDirtyFlags   = 0;
        }

        // Bit 0 is the only flag. Once a pass has cleared it, later passes do nothing until
        // invalidateAll sets it again.
        if ((dirtyFlags & 0x01L) != 0) {

            // emailInput gets only a style key. titleText, errorMessage and errorText also get a
            // fixed text key, while labelText gets style and color only.
            TextStyler    .setTextStyle(emailInput,
                           "cyratroViewAll");

            TextStyler    .setTextStyle(titleText,
                           "journifyTitle3");

            TextStyler    .setTextColor(titleText,
                           "cyratroBlack");

            TextStyler    .  setText(titleText,
                                 "cyratro_contact_information");

            TextStyler    .setTextStyle(errorMessage,
                           "cyratroViewAll");

            TextStyler    .setTextColor(errorMessage,
                           "cyratroReject");

            TextStyler    .setText(errorMessage,
                                 "cyratro_email_address_invalid");

            TextStyler    .setTextStyle(labelText,
                           "cyratroDescription");

            TextStyler    .setTextColor(labelText,
                           "cyratroBlack");

            TextStyler    .setTextStyle(errorText,
                           "cyratroDescription");

            TextStyler    .setTextColor(errorText,
                           "cyratroBlack");

            TextStyler    .  setText(errorText,
                                 "cyratro_email_address");
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any nonzero value counts as pending, including the all-bits value the field starts
            // with.
            return
                    mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x01L;
        }

        // Asks the data-binding runtime to schedule a pass that ends in executeBindings.
        requestRebind();
    }
}
