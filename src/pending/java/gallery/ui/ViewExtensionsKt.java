package gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    /**
     * Finds a child of the holder's item view by id. Returns null when no such view exists.
     */
    public static final <T extends View> T findView(RecyclerView.ViewHolder t, int id) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        return t.a.findViewById(id);
    }
}
