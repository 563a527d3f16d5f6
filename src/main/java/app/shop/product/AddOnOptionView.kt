/*
 * Shows one product add-on option as a row with its title, price and a checkbox or radio icon, and
 * reports taps through a callback. The constructor inflates the layout and shows the starting
 * selection without firing the callback. After that, each tap changes the option's isSelected flag
 * and calls onClickUnit. updateStock compares the units still left against the wanted quantity,
 * then enables, greys out or labels the row.
 */
package app.shop.product

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.CardItemBinding
import app.calendar.CurrencyFormatter
import app.calendar.FontManager
import app.ui.util.applyColorByName
import app.util.AppPreferences
import app.util.CyratroConstants
import com.mh.cyratro.android.R
import com.mh.cyratro.android.data.model.magento.MagentoValues

class AddOnOptionView(
  context: Context,
  size: MagentoValues,
  var index: Int,
  var type: String,
  onClickUnit: (Any, Int, Boolean) -> Unit
) : FrameLayout(context) {

  /**
   * Assigned in setUp during init, so every public method can use it once construction is done.
   */
  private lateinit var binding: CardItemBinding

  /**
   * Wanted quantity, 1 by default and replaced by updateStock; both click listeners compare the
   * option's stock against it.
   */
  var quantity = 1

  var onClickUnit: ((Any, Int, Boolean) -> Unit)? = onClickUnit

  /**
   * The same object as the size argument, so flipping isSelected here also changes the model held
   * by the caller.
   */
  var data: MagentoValues? = size

  init {
    setUp(context, size)
  }

  @SuppressLint("SetTextI18n")
  private fun setUp(context: Context, data: MagentoValues) {
    binding = DataBindingUtil.inflate(
      context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
      R.layout.layout_add_on_option_item, this, true
    )
    binding.subtitleText.text = data.title
    if (data.price != 0.0) {
      binding.countText.text = CurrencyFormatter.formatAmount(data.price, AppPreferences.getCurrency(binding.root.context))
    }
    // Passes isNotify false so that drawing the starting state does not fire onClickUnit.
    updateSelection(data, this.data?.isSelected ?: false, false)

    // Units in stock for this option
    val index = data.qty?:0
    binding.imageView.setOnClickListener {
      if (index>=quantity) {
        // The checkbox toggles, but only when the option's qty is at least the wanted quantity.
        // For example, qty 2 with quantity 3 ignores the tap.
        this.data?.isSelected = this.data?.isSelected != true
        updateSelection(data, this.data?.isSelected ?: false)
      }
    }
    binding.thumbnailView.setOnClickListener {
      // A radio tap can only select. A second tap on an already selected radio does nothing.
      if (index>=quantity && this.data?.isSelected == false) {
        this.data?.isSelected = true
        updateSelection(data, this.data?.isSelected ?: true)
      }
    }

    // Any type other than the RADIO value shows the checkbox icon.
    if (type == CyratroConstants.InputType.RADIO.value) {
      binding.imageView.visibility = GONE
      binding.thumbnailView.visibility = VISIBLE
    } else {
      binding.imageView.visibility = VISIBLE
      binding.thumbnailView.visibility = GONE
    }
  }

  /**
   * Only changes enabled state and text colours; an existing selection is kept.
   */
  fun setDisabled(disabled: Boolean) {
    binding.imageView.isEnabled = disabled.not()
    binding.thumbnailView.isEnabled = disabled.not()
    if (disabled) {
      binding.subtitleText.applyColorByName("grey_727272")
      binding.countText.applyColorByName("grey_B6B6B6")
    }
    else {
      binding.subtitleText.applyColorByName("cyratroBlack")
      binding.countText.applyColorByName("cyratroPrimary")
    }
  }

  /**
   * Stores the flag, fires the callback when isNotify is true, then redraws both icons. The
   * callback's last argument is true only for the CHECKBOX type.
   */
  fun updateSelection(size: MagentoValues, isSelected: Boolean, isNotify: Boolean = true) {
    this.data?.isSelected = isSelected
    if (isNotify)
      onClickUnit?.invoke(size, index, type == CyratroConstants.InputType.CHECKBOX.value)

    binding.thumbnailView.setImageDrawable(
        ContextCompat.getDrawable(
          context, if (isSelected) R.drawable.button_radio_selected else R.drawable.button_radio_unselected
        ))

    binding.imageView.setImageDrawable(
        ContextCompat.getDrawable(
          context, if (isSelected) R.drawable.cyratro_add_on_checkbox else R.drawable.cyratro_add_on_unselect_checkbox
        ))
  }

  fun updateStock(quantity: Int, addonStock: HashMap<String, Int>) {
    this.quantity = quantity
    // Units left are the option's qty minus the count sold for its optionTypeId in addonStock; a
    // missing key counts as 0.
    val index = data?.qty?:0
    val sold = addonStock[data?.optionTypeId.toString()]?:0
    val left = index - sold
    binding.titleText.visibility = GONE
    binding.dateText.visibility = GONE
    // Both labels are hidden first, so only the branch below decides which one appears.
    binding.dateText.text = String.format(FontManager.getLocalizedString(context, "cyratro_add_on_left"), left)
    // Example with qty 5 and 3 sold, so 2 are left. A quantity of 3 greys the row and shows the
    // grey units-left note. A quantity of 2 keeps it enabled with the note in the reject colour. A
    // quantity of 1 keeps it enabled with no note. With 0 or fewer left, titleText is shown and
    // the row is disabled.
    if (left<=0) {
      binding.titleText.visibility = VISIBLE
      setDisabled(true)
    }
    else {
      if (left<quantity) {
        setDisabled(true)
        binding.dateText.visibility = VISIBLE
        binding.dateText.applyColorByName("grey_B6B6B6")
      }
      else if (left>quantity)
        setDisabled(false)
      else if (left==quantity) {
        setDisabled(false)
        binding.dateText.visibility = VISIBLE
        binding.dateText.applyColorByName("cyratroReject")
      }
    }
  }
}
