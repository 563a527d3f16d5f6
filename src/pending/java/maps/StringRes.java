package maps;

import com.mh.cyratro.android.R;

/**
 * Aliases for two string resource IDs from R.
 */
public final class StringRes {


    public static final int stringFirst = R.string.account_settings_header;
    public static final int stringSecond = R.string.account_settings_not_logged_in;

}
