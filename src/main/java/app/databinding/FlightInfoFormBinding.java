/*
 * Binds a flight-details form with 34 view slots. mapBindings places the root at slot 0, the text
 * and edit views that get binding work at slots 1 to 25, and the id-mapped radios, images, spinner
 * and error rows at 26 to 33. The constructor hands fourteen views to the superclass, keeps
 * nineteen labels and the root in its own fields, clears tags and calls invalidateAll. One
 * executeBindings pass then gives all 25 text views a style key and a color key, and all local
 * labels except description1Text a text key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mh.cyratro.android.R;

import style.TextStyler;

public class FlightInfoFormBinding extends J2uFormItemBinding  {
  
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    
    // Ids map the eight views that get no binding work to slots 26 to 33; the superclass
    // constructor receives them from those indexes in an order different from their slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_departure_radio, 26);
    sViewsWithIds.put(R.id.image_departure_radio, 27);
    sViewsWithIds.put(R.id.layout_arrival_radio, 28);
    sViewsWithIds.put(R.id.image_arrival_radio, 29);
    sViewsWithIds.put(R.id.image_info, 30);
    sViewsWithIds.put(R.id.spinner_deliver, 31);
    sViewsWithIds.put(R.id.layout_invalid, 32);
    sViewsWithIds.put(R.id.layout_invalid_flight_num, 33);
  }

  private long mDirtyFlags = -1;
  /**
   * Labels styled here but not held by the superclass; each is read from its own slot in the
   * constructor below.
   */
  private final TextView titleOrderInfo;
  private final TextView lastNameLabel;
  private final TextView pnrLabel;
  private final TextView flightLabel;
  private final TextView flightDateLabel;
  private final TextView flightTimeLabel;
  private final TextView titleLabel;
  private final TextView pickupLabel;
  private final TextView mandatoryLabel;
  private final TextView departureAsteriskText;
  private final TextView invalidFlightDetailText;
  private final TextView arrivalAsteriskText;
  private final TextView invalidFlightNumText;
  private final TextView description1Text;
  private final TextView disclaimer2Text;
  private final TextView disclaimer3Text;
  private final TextView departureLabel;
  private final TextView arrivalLabel;
  private final TextView firstNameLabel;
  private final LinearLayout rootLayout;

  public FlightInfoFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 34 is the slot count: 0 for the root, 1 to 25 for the bound text views and 26 to 33 from the
    // id table above; every index read below must stay under this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private FlightInfoFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
      Object[] bindings) {
    // The argument order must match the superclass constructor's parameters, not slot order: slot
    // 17 comes first and slot 9 second. Two EditText slots swapped here would still compile but
    // would fill the wrong fields.
    super(bindingComponent, root_, 0
            , (TextView) bindings[17]
            , (EditText) bindings[9]
            , (EditText) bindings[15]
            , (EditText) bindings[11]
            , (EditText) bindings[13]
            , (TextView) bindings[19]
            , (ImageView) bindings[29]
            , (ImageView) bindings[27]
            , (ImageView) bindings[30]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (Spinner) bindings[31]
            );
    // Clear the lookup tags on the six superclass views that receive bindings; the id-mapped views
    // at slots 26 to 33 are left as they are.
    this.labelText.setTag(null);
    this.fieldOne.setTag(null);
    this.fieldTwo.setTag(null);
    this.fieldThree.setTag(null);
    this.fieldFour.setTag(null);
    this.errorText.setTag(null);
    // Each local label is cast from its slot and untagged right away; the fields are final and
    // assigned exactly once here.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleOrderInfo = (TextView) bindings[1];
    this.titleOrderInfo.setTag(null);
    this.lastNameLabel = (TextView) bindings[10];
    this.lastNameLabel.setTag(null);
    this.pnrLabel = (TextView) bindings[12];
    this.pnrLabel.setTag(null);
    this.flightLabel = (TextView) bindings[14];
    this.flightLabel.setTag(null);
    this.flightDateLabel = (TextView) bindings[16];
    this.flightDateLabel.setTag(null);
    this.flightTimeLabel = (TextView) bindings[18];
    this.flightTimeLabel.setTag(null);
    this.titleLabel = (TextView) bindings[2];
    this.titleLabel.setTag(null);
    this.pickupLabel = (TextView) bindings[20];
    this.pickupLabel.setTag(null);
    this.mandatoryLabel = (TextView) bindings[21];
    this.mandatoryLabel.setTag(null);
    this.departureAsteriskText = (TextView) bindings[22];
    this.departureAsteriskText.setTag(null);
    this.invalidFlightDetailText = (TextView) bindings[23];
    this.invalidFlightDetailText.setTag(null);
    this.arrivalAsteriskText = (TextView) bindings[24];
    this.arrivalAsteriskText.setTag(null);
    this.invalidFlightNumText = (TextView) bindings[25];
    this.invalidFlightNumText.setTag(null);
    this.description1Text = (TextView) bindings[3];
    this.description1Text.setTag(null);
    this.disclaimer2Text = (TextView) bindings[4];
    this.disclaimer2Text.setTag(null);
    this.disclaimer3Text = (TextView) bindings[5];
    this.disclaimer3Text.setTag(null);
    this.departureLabel = (TextView) bindings[6];
    this.departureLabel.setTag(null);
    this.arrivalLabel = (TextView) bindings[7];
    this.arrivalLabel.setTag(null);
    this.firstNameLabel = (TextView) bindings[8];
    this.firstNameLabel.setTag(null);
    // Registers this binding on the root view so it can be found from that view later;
    // invalidateAll runs last, once every field is assigned.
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
        // Flags are copied and zeroed under the lock before any styling, so a concurrent
        // invalidateAll sets a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // The six superclass views share one style-and-color pair and receive no text key from this
      // binding.
      TextStyler.applyStyle(this.labelText, "cyratroViewAll");
      TextStyler.applyColor(this.labelText, "cyratroBlack");
      TextStyler.applyStyle(this.fieldOne, "cyratroViewAll");
      TextStyler.applyColor(this.fieldOne, "cyratroBlack");
      TextStyler.applyStyle(this.fieldTwo, "cyratroViewAll");
      TextStyler.applyColor(this.fieldTwo, "cyratroBlack");
      TextStyler.applyStyle(this.fieldThree, "cyratroViewAll");
      TextStyler.applyColor(this.fieldThree, "cyratroBlack");
      TextStyler.applyStyle(this.fieldFour, "cyratroViewAll");
      TextStyler.applyColor(this.fieldFour, "cyratroBlack");
      TextStyler.applyStyle(this.errorText, "cyratroViewAll");
      TextStyler.applyColor(this.errorText, "cyratroBlack");
      // The order-info title is the only view given the Title3 style key.
      TextStyler.applyStyle(this.titleOrderInfo, "journifyTitle3");
      TextStyler.applyColor(this.titleOrderInfo, "cyratroBlack");
      TextStyler.setText(this.titleOrderInfo, "cyratro_order_info");
      // Field labels follow one three-call pattern: a style key, the black color key, then a text
      // key for the label string.
      TextStyler.applyStyle(this.lastNameLabel, "journifyTitle4");
      TextStyler.applyColor(this.lastNameLabel, "cyratroBlack");
      TextStyler.setText(this.lastNameLabel, "cyratro_j2u_last_name");
      TextStyler.applyStyle(this.pnrLabel, "journifyTitle4");
      TextStyler.applyColor(this.pnrLabel, "cyratroBlack");
      TextStyler.setText(this.pnrLabel, "cyratro_j2u_pnr");
      TextStyler.applyStyle(this.flightLabel, "journifyTitle4");
      TextStyler.applyColor(this.flightLabel, "cyratroBlack");
      TextStyler.setText(this.flightLabel, "cyratro_j2u_flight");
      TextStyler.applyStyle(this.flightDateLabel, "journifyTitle4");
      TextStyler.applyColor(this.flightDateLabel, "cyratroBlack");
      TextStyler.setText(this.flightDateLabel, "cyratro_j2u_flight_date");
      TextStyler.applyStyle(this.flightTimeLabel, "journifyTitle4");
      TextStyler.applyColor(this.flightTimeLabel, "cyratroBlack");
      TextStyler.setText(this.flightTimeLabel, "cyratro_j2u_flight_time");
      TextStyler.applyStyle(this.titleLabel, "journifyTitle4");
      TextStyler.applyColor(this.titleLabel, "cyratroBlack");
      TextStyler.setText(this.titleLabel, "cyratro_j2u_title");
      TextStyler.applyStyle(this.pickupLabel, "journifyTitle4");
      TextStyler.applyColor(this.pickupLabel, "cyratroBlack");
      TextStyler.setText(this.pickupLabel, "cyratro_j2u_pickup");
      TextStyler.applyStyle(this.mandatoryLabel, "journifyTitle4");
      TextStyler.applyColor(this.mandatoryLabel, "cyratroBlack");
      TextStyler.setText(this.mandatoryLabel, "cyratro_j2u_mendatory");
      // Asterisks and invalid-flight messages keep the field-label style but take the red color
      // key; both asterisks share one text key.
      TextStyler.applyStyle(this.departureAsteriskText, "journifyTitle4");
      TextStyler.applyColor(this.departureAsteriskText, "journifyJ2UCategoryRed");
      TextStyler.setText(this.departureAsteriskText, "cyratro_asterisk");
      TextStyler.applyStyle(this.invalidFlightDetailText, "journifyTitle4");
      TextStyler.applyColor(this.invalidFlightDetailText, "journifyJ2UCategoryRed");
      TextStyler.setText(this.invalidFlightDetailText, "cyratro_j2u_invalid_flight_detail");
      TextStyler.applyStyle(this.arrivalAsteriskText, "journifyTitle4");
      TextStyler.applyColor(this.arrivalAsteriskText, "journifyJ2UCategoryRed");
      TextStyler.setText(this.arrivalAsteriskText, "cyratro_asterisk");
      TextStyler.applyStyle(this.invalidFlightNumText, "journifyTitle4");
      TextStyler.applyColor(this.invalidFlightNumText, "journifyJ2UCategoryRed");
      TextStyler.setText(this.invalidFlightNumText, "cyratro_j2u_invalid_flight_num");
      // description1Text gets style and color but, unlike the two disclaimers after it, no text
      // key.
      TextStyler.applyStyle(this.description1Text, "journifyDescription7");
      TextStyler.applyColor(this.description1Text, "cyratroBlack");
      TextStyler.applyStyle(this.disclaimer2Text, "journifyDescription7");
      TextStyler.applyColor(this.disclaimer2Text, "cyratroBlack");
      TextStyler.setText(this.disclaimer2Text, "cyratro_flight_disclaimer_2");
      TextStyler.applyStyle(this.disclaimer3Text, "journifyDescription7");
      TextStyler.applyColor(this.disclaimer3Text, "cyratroBlack");
      TextStyler.setText(this.disclaimer3Text, "cyratro_flight_disclaimer_3");
      // The departure and arrival labels use cyratroTitle2, a different style from the other
      // field labels.
      TextStyler.applyStyle(this.departureLabel, "journifyTitle2");
      TextStyler.applyColor(this.departureLabel, "cyratroBlack");
      TextStyler.setText(this.departureLabel, "cyratro_j2u_departure");
      TextStyler.applyStyle(this.arrivalLabel, "journifyTitle2");
      TextStyler.applyColor(this.arrivalLabel, "cyratroBlack");
      TextStyler.setText(this.arrivalLabel, "cyratro_j2u_arrival");
      TextStyler.applyStyle(this.firstNameLabel, "journifyTitle4");
      TextStyler.applyColor(this.firstNameLabel, "cyratroBlack");
      TextStyler.setText(this.firstNameLabel, "cyratro_j2u_first_name");
    }
  }
}
