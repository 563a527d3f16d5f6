package maps;

import com.mh.cyratro.android.R;

/**
 * Alias for one view ID resource from R.
 */
public final class ResourceIds {

    public static final int resourceId = R.id.action_search;

}
