/*
 * Decides whether a user holds at least a required number of one voucher by counting the list
 * entries whose id equals voucherId.
 */
package app.util;

import com.mh.mobileapp.cyratro.data.model.CyratroUserDealData;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VoucherChecker {
    public static final VoucherChecker instance = new VoucherChecker();

    private VoucherChecker() {
    }

    public final boolean hasEnoughVouchers(String voucherId, int requiredCount,
            boolean enabled, List<CyratroUserDealData> userVoucherList) {
        Intrinsics.checkNotNullParameter(voucherId, "voucherId");
        Intrinsics.checkNotNullParameter(userVoucherList, "userVoucherList");
        List selected = new ArrayList();
        List users = userVoucherList;

        // Ids are compared with a null-safe equality, and voucherId is non-null, so an entry with
        // a null id never matches.
        for (Object localCount : users) {
            CyratroUserDealData originalCount = (CyratroUserDealData) localCount;
            if (Intrinsics.areEqual(originalCount.getId(), voucherId)) {
                selected.add(localCount);
            }
        }

        boolean tempCount = false;
        // With ids [A, B, A], voucherId A and requiredCount 2, the two matches give true; enabled
        // false always gives false, and a requiredCount of 0 or less gives true even for an empty
        // list.
        if (enabled && selected.size() >= requiredCount) {
            tempCount = true;
        }

        return tempCount;
    }
}
