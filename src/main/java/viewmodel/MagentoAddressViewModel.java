/*
 * Keeps a list of the user's addresses and drives address calls through MagentoApiWrapper.
 * loadAddresses replaces the list with the parsed server response, deleteAddress removes matching
 * entries locally once the server reports success, and saveAddress rewrites the phone number
 * before posting. Results reach the caller only through the callbacks passed in, invoked from the
 * wrapper's listeners, and getAddresses hands out the same list object these methods modify.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import app.api2.MagentoApiWrapper;
import app.magento.api.AddressesListener;
import app.magento.api.CartFlagListener;
import app.magento.api.WishlistErrorListener;

import com.google.gson.Gson;
import com.mh.cyratro.android.data.model.magento.MagentoAddresses;
import com.mh.cyratro.android.data.model.magento.MagentoPostAddress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class MagentoAddressViewModel extends ViewModel {

    private final MagentoApiWrapper mainRepository;
    /**
     * Never reassigned after construction; each update clears and refills this same list, so a
     * reference taken from getAddresses stays current.
     */
    private ArrayList<MagentoAddresses> addresses;

    public MagentoAddressViewModel(MagentoApiWrapper mainRepository) {
        super();
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.mainRepository = mainRepository;
        this.addresses = new ArrayList<>();
    }

    public final void saveAddress(MagentoPostAddress address, final Function0<Unit> successUnit, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(successUnit, "successUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // Mutates the caller's object: the telephone becomes the calling code followed by the
        // number, so calling code "+1" and number "5550100" give "+15550100".
        address.getAddress().setTelephone(address.getAddress().getTelephoneCallingCode() + address.getAddress().getTelephone());
        this.mainRepository.saveAddress(address, new AddressesListener() {
            @Override
            public void onFailure(String errors) {
                if (failureUnit != null) {
                    // A null error is passed on as an empty string, so failureUnit always receives
                    // a non-null String.
                    failureUnit.invoke(errors == null ? "" : errors);
                }
            }

            @Override
            public void onAddresses(MagentoAddresses address) {
                Intrinsics.checkNotNullParameter(address, "address");
                // The saved address is not put into addresses; the list changes only through
                // loadAddresses and deleteAddress.
                successUnit.invoke();
            }
        });
    }

    public final void deleteAddress(final String id, final Function0<Unit> deleteSuccessUnit) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(deleteSuccessUnit, "deleteSuccessUnit");
        // onFailure and onComplete do nothing, so deleteSuccessUnit runs only when onCartFlag
        // reports true; otherwise the caller gets no callback and the list is left unchanged.
        this.mainRepository.deleteAddress(id, new CartFlagListener() {
            public void onFailure(String errorMessage) {
            }

            public void onComplete() {
            }

            public void onCartFlag(boolean flag) {
                if (flag) {
                    Iterable iterable = MagentoAddressViewModel.this.getAddresses();
                    String deletedId = id;
                    Collection remaining = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // Ids are compared as text, so an entry whose getId() is 12 is dropped for
                        // id "12"; every entry with that id is removed, not just the first.
                        if (!Intrinsics.areEqual(String.valueOf(((MagentoAddresses) element).getId()), deletedId)) {
                            remaining.add(element);
                        }
                    }
                    // Clear and addAll refill the same list object instead of replacing the field,
                    // so holders of getAddresses see the removal.
                    MagentoAddressViewModel.this.getAddresses().clear();
                    MagentoAddressViewModel.this.getAddresses().addAll(remaining);
                    deleteSuccessUnit.invoke();
                }
            }
        });
    }

    public final ArrayList<MagentoAddresses> getAddresses() {
        return this.addresses;
    }

    public final void loadAddresses(final Function0<Unit> myAddressUnit, final Function1<? super String, Unit> failureUnit) {
        Intrinsics.checkNotNullParameter(myAddressUnit, "myAddressUnit");
        Intrinsics.checkNotNullParameter(failureUnit, "failureUnit");
        // onError is the success path here: its string is parsed as a JSON array of addresses.
        this.mainRepository.fetchAddresses(new WishlistErrorListener() {
            public void onFailure(String errorMessage) {
                failureUnit.invoke(errorMessage == null ? "" : errorMessage);
            }

            public void onError(String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Parsing runs before clear, so malformed JSON that makes Gson throw leaves the
                // previous addresses in place.
                MagentoAddresses[] fetched = (new Gson()).fromJson(response, MagentoAddresses[].class);
                // Clearing first makes each successful load replace the contents rather than
                // append to them.
                MagentoAddressViewModel.this.getAddresses().clear();
                CollectionsKt.addAll(MagentoAddressViewModel.this.getAddresses(), fetched);
                myAddressUnit.invoke();
            }
        });
    }

}
