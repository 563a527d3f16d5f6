package maps;

import com.mh.cyratro.android.R;

/**
 * Aliases for two dimension resource IDs from R.
 */
public final class DimenRes {

    public static final int dimensionFirst = R.dimen.flexible_space_image_height;
    public static final int dimensionSecond = R.dimen.flexible_space_image_height_2;
}
