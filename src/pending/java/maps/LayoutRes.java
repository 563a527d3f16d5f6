package maps;

import com.mh.cyratro.android.R;

/**
 * Alias for one layout resource ID from R.
 */
public final class LayoutRes {

    public static final int layoutId = R.layout.fragment_select;

}
