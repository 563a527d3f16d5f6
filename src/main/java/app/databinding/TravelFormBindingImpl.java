/*
 * Binds a 52-slot form screen rooted at a RelativeLayout that includes a loading indicator. The
 * form has search input, spinners, date rows, counter buttons and many text labels. Twenty-two
 * views are found by binding tags in slots 0 to 21, the include is placed in slot 22, and
 * twenty-nine views are found by resource id in slots 23 to 51. The constructor splits these slots
 * between a long superclass parameter list and eleven local label fields, clears tags, links the
 * included binding and invalidates. Each pass then applies TextStyler style, colour and text keys
 * when dirty bit 2 is set, and always forwards execution to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.mh.cyratro.android.R;
import com.mh.cyratro.android.custom.CustomSpinner;

import ru.nikartm.support.ImageBadgeView;
import style.TextStyler;

public class TravelFormBindingImpl extends ProfileEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final TextView addReturnLabel;
    private final TextView adultAsteriskLabel;
    private final TextView adultDescLabel;
    private final TextView childDescLabel;
    private final TextView childTooltipLabel;
    private final TextView kliaExpressLabel;
    private final TextView mandatoryLabel;
    private final TextView trainSideNoteLabel;
    private final TextView fromAsteriskLabel;
    private final TextView toAsteriskLabel;
    private final TextView travelDateLabel;
    /**
     * The flags start at -1L (every bit set), but the constructor's invalidateAll replaces them
     * with 2L before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 52 must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The root in slot 0 holds the loading-indicator include, which goes into slot 22; the
        // constructor later casts bindings[22] to LottieAnimationBinding.
        sIncludes.setIncludes(0
                , new String[]{"layout_loading_indicator"}
                , new int[]{22}
                , new int[]{R.layout.layout_loading_indicator});
        sViewsWithIds = new SparseIntArray();
        // These twenty-nine views lack binding tags and are looked up by id into slots 23 to 51 in
        // the order listed; renumbering one means updating the matching cast in the constructor.
        sViewsWithIds.put(R.id.img_top, 23);
        sViewsWithIds.put(R.id.layout_top, 24);
        sViewsWithIds.put(R.id.image_cyratro_icon, 25);
        sViewsWithIds.put(R.id.image_notification, 26);
        sViewsWithIds.put(R.id.image_chat, 27);
        sViewsWithIds.put(R.id.layout_search, 28);
        sViewsWithIds.put(R.id.layout_back, 29);
        sViewsWithIds.put(R.id.img_back, 30);
        sViewsWithIds.put(R.id.line, 31);
        sViewsWithIds.put(R.id.image_speech_to_text, 32);
        sViewsWithIds.put(R.id.image_clear, 33);
        sViewsWithIds.put(R.id.scrollview, 34);
        sViewsWithIds.put(R.id.layout_round_top, 35);
        sViewsWithIds.put(R.id.layout_parent_spinner, 36);
        sViewsWithIds.put(R.id.img_from_arrow, 37);
        sViewsWithIds.put(R.id.spinner_from, 38);
        sViewsWithIds.put(R.id.layout_parent_spinner_to, 39);
        sViewsWithIds.put(R.id.img_to_arrow, 40);
        sViewsWithIds.put(R.id.spinner_to, 41);
        sViewsWithIds.put(R.id.layout_travel_date, 42);
        sViewsWithIds.put(R.id.layout_return_date, 43);
        sViewsWithIds.put(R.id.img_return_date, 44);
        sViewsWithIds.put(R.id.img_clear_return_date, 45);
        sViewsWithIds.put(R.id.img_adult_minus, 46);
        sViewsWithIds.put(R.id.img_adult_plus, 47);
        sViewsWithIds.put(R.id.layout_child, 48);
        sViewsWithIds.put(R.id.img_child_minus, 49);
        sViewsWithIds.put(R.id.img_child_plus, 50);
        sViewsWithIds.put(R.id.layout_child_tooltip, 51);
    }

    // constructor
    public TravelFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Java forces this(...) to be the first statement, so the bindings array is computed
        // inside the argument list and passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private TravelFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The forty-one arguments follow the superclass's parameter order, not slot order. For
        // example, slot 1 comes first and slot 27 second, so any reordering silently swaps fields
        // of matching types. The localFieldCount passed here is 1.
        super(bindingComponent, root, 1
                , (EditText) bindings[1]
                , (ImageBadgeView) bindings[27]
                , (ImageView) bindings[33]
                , (ImageView) bindings[25]
                , (ImageBadgeView) bindings[26]
                , (ImageView) bindings[32]
                , (ImageView) bindings[46]
                , (ImageView) bindings[47]
                , (ImageView) bindings[30]
                , (ImageView) bindings[49]
                , (ImageView) bindings[50]
                , (ImageView) bindings[45]
                , (ImageView) bindings[37]
                , (ImageView) bindings[44]
                , (ImageView) bindings[40]
                , (ShapeableImageView) bindings[23]
                , (FrameLayout) bindings[29]
                , (LinearLayout) bindings[48]
                , (CardView) bindings[51]
                , (RelativeLayout) bindings[0]
                , (FrameLayout) bindings[36]
                , (FrameLayout) bindings[39]
                , (LottieAnimationBinding) bindings[22]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[35]
                , (CardView) bindings[28]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[42]
                , (View) bindings[31]
                , (ScrollView) bindings[34]
                , (CustomSpinner) bindings[38]
                , (CustomSpinner) bindings[41]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Only the tagged superclass views get setTag(null): nameInput, actionLayout and label1 to
        // label9. The id-found ones are left alone.
        this.nameInput.setTag(null);
        this.actionLayout.setTag(null);
        // Linking the include as a child makes its rebind requests flow through this binding. It
        // must happen before invalidateAll, which calls toolbarInclude.invalidateAll.
        setContainedBinding(this.toolbarInclude);
        // Each local label is cast from its tagged slot and has its binding tag cleared right
        // away.
        this.addReturnLabel = (TextView) bindings[10];
        this.addReturnLabel.setTag(null);
        this.adultAsteriskLabel = (TextView) bindings[12];
        this.adultAsteriskLabel.setTag(null);
        this.adultDescLabel = (TextView) bindings[13];
        this.adultDescLabel.setTag(null);
        this.childDescLabel = (TextView) bindings[16];
        this.childDescLabel.setTag(null);
        this.childTooltipLabel = (TextView) bindings[18];
        this.childTooltipLabel.setTag(null);
        this.kliaExpressLabel = (TextView) bindings[2];
        this.kliaExpressLabel.setTag(null);
        this.mandatoryLabel = (TextView) bindings[20];
        this.mandatoryLabel.setTag(null);
        this.trainSideNoteLabel = (TextView) bindings[21];
        this.trainSideNoteLabel.setTag(null);
        this.fromAsteriskLabel = (TextView) bindings[4];
        this.fromAsteriskLabel.setTag(null);
        this.toAsteriskLabel = (TextView) bindings[6];
        this.toAsteriskLabel.setTag(null);
        this.travelDateLabel = (TextView) bindings[8];
        this.travelDateLabel.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        this.label9.setTag(null);
        // setRootTag and invalidateAll stay last because the first pass reads every field assigned
        // above, including toolbarInclude.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps an invalidateAll from another
        // thread from being lost between the two.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 is tested. Example: after invalidateAll the flags are 2, so 2 & 2 = 2 and the
        // whole block runs; the next pass without invalidation sees 0 & 2 = 0 and skips it.
        if ((dirtyFlags & 2L) != 0L) {
            // nameInput, an EditText, gets a style, colour and hint-named text key like the text
            // views do.
            TextStyler.applyStyle(this.nameInput, "cyratroHomeSearch");
            TextStyler.applyColor(this.nameInput, "cyratroBlack");
            TextStyler.applyText(this.nameInput, "homepage_search_hint");
            TextStyler.applyStyle(this.addReturnLabel, "journifyDescription6");
            TextStyler.applyColor(this.addReturnLabel, "cyratroBlack");
            TextStyler.applyText(this.addReturnLabel, "cyratro_erl_add_return");
            TextStyler.applyStyle(this.adultAsteriskLabel, "journifyDescription6");
            TextStyler.applyColor(this.adultAsteriskLabel, "cyratroBlack");
            TextStyler.applyText(this.adultAsteriskLabel, "cyratro_erl_adult_asterisk");
            TextStyler.applyStyle(this.adultDescLabel, "cyratroMessageDate");
            TextStyler.applyColor(this.adultDescLabel, "journifyGrey77");
            TextStyler.applyText(this.adultDescLabel, "cyratro_erl_adult_desc");
            TextStyler.applyStyle(this.childDescLabel, "cyratroMessageDate");
            TextStyler.applyColor(this.childDescLabel, "journifyGrey77");
            TextStyler.applyText(this.childDescLabel, "cyratro_erl_child_desc");
            TextStyler.applyStyle(this.childTooltipLabel, "journifyTitle2");
            TextStyler.applyColor(this.childTooltipLabel, "cyratroBlack");
            TextStyler.applyText(this.childTooltipLabel, "cyratro_erl_child_tooltip");
            // kliaExpressLabel is the only local label coloured with the white key, and it uses
            // its own style key.
            TextStyler.applyStyle(this.kliaExpressLabel, "journifyTitle16");
            TextStyler.applyColor(this.kliaExpressLabel, "cyratroWhite");
            TextStyler.applyText(this.kliaExpressLabel, "cyratro_erl_klia_express");
            TextStyler.applyStyle(this.mandatoryLabel, "journifyDescription6");
            TextStyler.applyColor(this.mandatoryLabel, "cyratroBlack");
            TextStyler.applyText(this.mandatoryLabel, "cyratro_erl_mendatory");
            TextStyler.applyStyle(this.trainSideNoteLabel, "journifyDescription6");
            TextStyler.applyColor(this.trainSideNoteLabel, "cyratroBlack");
            TextStyler.applyText(this.trainSideNoteLabel, "cyratro_train_side_note");
            TextStyler.applyStyle(this.fromAsteriskLabel, "journifyDescription6");
            TextStyler.applyColor(this.fromAsteriskLabel, "cyratroBlack");
            TextStyler.applyText(this.fromAsteriskLabel, "cyratro_erl_from_asterisk");
            TextStyler.applyStyle(this.toAsteriskLabel, "journifyDescription6");
            TextStyler.applyColor(this.toAsteriskLabel, "cyratroBlack");
            TextStyler.applyText(this.toAsteriskLabel, "cyratro_erl_to_asterisk");
            TextStyler.applyStyle(this.travelDateLabel, "journifyDescription6");
            TextStyler.applyColor(this.travelDateLabel, "cyratroBlack");
            TextStyler.applyText(this.travelDateLabel, "cyratro_erl_travel_date");
            // label1, label3, label6, label8 and label9 receive style and colour but no applyText
            // call in this method.
            TextStyler.applyStyle(this.label1, "journifyTitle1");
            TextStyler.applyColor(this.label1, "cyratroBlack");
            TextStyler.applyStyle(this.label2, "journifyDescription6");
            TextStyler.applyColor(this.label2, "cyratroBlack");
            TextStyler.applyText(this.label2, "cyratro_erl_child");
            TextStyler.applyStyle(this.label3, "journifyTitle1");
            TextStyler.applyColor(this.label3, "cyratroBlack");
            TextStyler.applyStyle(this.label4, "journifyDescription6");
            TextStyler.applyColor(this.label4, "cyratroBlack");
            TextStyler.applyText(this.label4, "cyratro_train_desc");
            // label5 is the only superclass label paired with the white colour key and the
            // category-title style key.
            TextStyler.applyStyle(this.label5, "cyratroCategoryTitle");
            TextStyler.applyColor(this.label5, "cyratroWhite");
            TextStyler.applyText(this.label5, "cyratro_erl_find_now");
            TextStyler.applyStyle(this.label6, "journifyDescription2");
            TextStyler.applyColor(this.label6, "cyratroBlack");
            // label7 and addReturnLabel are passed the same text key but different colour keys.
            TextStyler.applyStyle(this.label7, "journifyDescription6");
            TextStyler.applyColor(this.label7, "journifyGrey77");
            TextStyler.applyText(this.label7, "cyratro_erl_add_return");
            TextStyler.applyStyle(this.label8, "journifyDescription2");
            TextStyler.applyColor(this.label8, "cyratroBlack");
            TextStyler.applyStyle(this.label9, "journifyDescription6");
            TextStyler.applyColor(this.label9, "journifyGrey77");
        }
        // This runs outside the flag check, so the included binding gets its own pass every time,
        // even when this binding has nothing dirty.
        executeBindingsOn(this.toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The child is checked only after the lock is released, and only when this binding's own
        // flags are already 0.
        return this.toolbarInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 matches the single bit tested in executeBindings; the included binding
            // is invalidated separately before the rebind is requested.
            this.mDirtyFlags = 2L;
        }
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }
}
