/*
 * A list row that lets the user pick a return reason from a spinner filled with localized labels
 * of `AppConfig.instance.getReturnReasons()`. `bind` builds the option list, and `updatePrices`
 * can narrow it. When the user picks an option, the selection handler maps the label back to its
 * reason and writes that reason's id into the shared `ExchangeSubmitBody`. It then tells the
 * listener the spinner position and lets `showTypeDescription` update the steps item and the
 * description text. `updatePrices` swaps in a new price map and calls `notifyChanged`, so the next
 * `bind` reads the new prices.
 */
package app.ui.upload;

import app.databinding.SelectTypeItemBinding;
import items.BindingItem;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mh.cyratro.android.R;
import com.mh.cyratro.android.data.model.magento.exchange.ExchangeSubmitBody;
import com.mh.cyratro.android.data.model.magento.exchange.ShippingStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.util.AppConfig;

import app.calendar.FontManager;

public final class ExchangeSelectItem extends BindingItem<SelectTypeItemBinding> {

    /**
     * Receives the position in the displayed spinner list, not an index into the return reasons;
     * when only the third reason is listed, the position is 0.
     */
    public interface ExchangeSelectListener {
        void onTypeSelected(int position);
    }

    private Double totalAmount;
    private final String paymentMethod;
    private final ExchangeSubmitBody exchangeSubmitBody;
    private FragmentManager fragmentManager;
    private ExchangeStepsItem typeCallback;
    private ExchangeSelectListener selectListener;
    private ArrayList<Fragment> fragments;
    /**
     * Only the values are read, in `bind`, and only to test for exactly 0.0; the keys are never
     * consulted.
     */
    private HashMap<String, Double> priceMap;

    public ExchangeSelectItem(String paymentMethod, ExchangeSubmitBody exchangeSubmitBody, FragmentManager fm,
            ExchangeStepsItem typeCallback, ExchangeSelectListener listener) {
        this.paymentMethod = paymentMethod;
        this.exchangeSubmitBody = exchangeSubmitBody;
        this.fragmentManager = fm;
        this.typeCallback = typeCallback;
        this.selectListener = listener;
        this.fragments = new ArrayList<>();
        this.priceMap = new HashMap<>();
    }

    /**
     * Works in two steps. First it forwards a type to the steps item. Then it picks the
     * description by comparing the body's type with the ids of reasons 0 and 1. Reason 1 is looked
     * up only when the type differs from reason 0's id, and any other type gets the exchange
     * description.
     */
    private void showTypeDescription(SelectTypeItemBinding viewBinding) {
        ExchangeStepsItem item = typeCallback;
        if (item != null) {
            String type = exchangeSubmitBody.getType();
            if (type == null) {
                // With no type chosen yet, the steps item gets the first reason's id, or "" if
                // that id is null; this fallback is not written into the body.
                type = AppConfig.instance.getReturnReasons().get(0).getId();
                if (type == null) {
                    type = "";
                }
            }
            item.updateStepsForType(type);
        }
        String type = exchangeSubmitBody.getType();
        if (Objects.equals(type, AppConfig.instance.getReturnReasons().get(0).getId())) {
            viewBinding.text.setText(FontManager.INSTANCE.getLocalizedString(
                    viewBinding.getRoot().getContext(),
                    "cyratro_return_desc"
            ));
        } else if (Objects.equals(type, AppConfig.instance.getReturnReasons().get(1).getId())) {
            viewBinding.text.setText(FontManager.INSTANCE.getLocalizedString(
                    viewBinding.getRoot().getContext(),
                    "cyratro_refund_desc"
            ));
        } else {
            viewBinding.text.setText(FontManager.INSTANCE.getLocalizedString(
                    viewBinding.getRoot().getContext(),
                    "cyratro_exchange_desc"
            ));
        }
    }

    @Override
    protected SelectTypeItemBinding createBinding(View view) {
        return SelectTypeItemBinding.bind(view);
    }

    @Override
    public void bind(SelectTypeItemBinding viewBinding, int position) {
        ArrayList<String> stringList = new ArrayList<>();
        // A zero price in the map limits the choice to the third reason.
        boolean point = false;
        // One entry is enough: for {a=12.5, b=0.0}, the second entry sets the flag and the loop
        // stops.
        for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
            if (entry.getValue() == 0.0) {
                point = true;
                break;
            }
        }
        if (point) {
            String label = AppConfig.instance.getReturnReasons().get(2).getLabel();
            stringList.add(
                    FontManager.INSTANCE.getLocalizedString(
                            viewBinding.getRoot().getContext(),
                            label != null ? label : ""
                    )
            );
        } else if (!"pointpayment".equals(paymentMethod)) {
            for (ShippingStatus status : AppConfig.instance.getReturnReasons()) {
                String label = status.getLabel();
                stringList.add(
                        FontManager.INSTANCE.getLocalizedString(
                                viewBinding.getRoot().getContext(),
                                label != null ? label : ""
                        )
                );
            }
        } else {
            String label = AppConfig.instance.getReturnReasons().get(2).getLabel();
            stringList.add(
                    FontManager.INSTANCE.getLocalizedString(
                            viewBinding.getRoot().getContext(),
                            label != null ? label : ""
                    )
            );
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                viewBinding.getRoot().getContext(),
                R.layout.layout_language_exchange_dropdown_item,
                stringList
        );
        viewBinding.spinner.setAdapter(adapter);
        // Each bind resets the description to the return text; it changes only when a selection
        // runs `showTypeDescription`.
        viewBinding.text.setText(FontManager.INSTANCE.getLocalizedString(
                viewBinding.getRoot().getContext(),
                "cyratro_return_desc"
        ));
        viewBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(
                    AdapterView<?> parent,
                    View view,
                    int p,
                    long id
            ) {
                if (selectListener != null) {
                    selectListener.onTypeSelected(p);
                }
                // Maps the chosen label back to its reason. Each reason's label is localized and
                // compared with the selected entry, which is also passed through
                // `getLocalizedString`. For example, with the one-entry list and p = 0, the entry
                // is the third reason's label, so reason 2 matches.
                ArrayList<ShippingStatus> filteredList = new ArrayList<>();
                for (ShippingStatus status : AppConfig.instance.getReturnReasons()) {
                    String label = status.getLabel();
                    String localizedLabel = FontManager.INSTANCE.getLocalizedString(
                            viewBinding.getRoot().getContext(),
                            label != null ? label : ""
                    );
                    String selected = stringList.get(p);
                    if (Objects.equals(localizedLabel, FontManager.INSTANCE.getLocalizedString(
                            viewBinding.getRoot().getContext(),
                            selected != null ? selected : ""
                    ))) {
                        filteredList.add(status);
                    }
                }
                // If several reasons localize to the same text, the first in config order wins.
                exchangeSubmitBody.setType(filteredList.get(0).getId());
                // Runs after `setType`, so the steps item and the description both see the new
                // type.
                showTypeDescription(viewBinding);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public final ExchangeSubmitBody getExchangeSubmitBody() {
        return exchangeSubmitBody;
    }

    public final ExchangeSelectListener getSelectListener() {
        return selectListener;
    }

    /**
     * Stores the caller's map object itself, so later changes to that map show up at the next
     * bind.
     */
    public final void updatePrices(Double total, HashMap<String, Double> priceHashMap) {
        totalAmount = total;
        priceMap = priceHashMap;
        notifyChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_select_type_item;
    }
}
