/*
 * A no-argument function held by a load-more footer. When invoked, it asks its fragment to load
 * the next page, using the pagination token of the page data it was built with.
 */
package app.profile;

import com.mh.cyratro.android.data.model.ProfileItineraryData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaginationAction extends Lambda implements Function0 {
    final ProfileItineraryFragment fragment;
    final ProfileItineraryData data;

    PaginationAction(ProfileItineraryFragment profileItineraryFragment, ProfileItineraryData profileItineraryData) {
        super(0);
        fragment = profileItineraryFragment;
        data = profileItineraryData;
    }

    public final void loadNextPage() {
        // Because the footer is only built when the page has a token, this normally passes a
        // non-null token, so existing rows are kept and the new page is appended.
        ProfileItineraryFragment.reloadWithToken(fragment, data.getPaginationToken());
    }

    @Override
    public Object invoke() {
        loadNextPage();
        return Unit.INSTANCE;
    }

}
