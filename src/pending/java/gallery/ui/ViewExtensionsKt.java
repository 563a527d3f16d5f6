package gallery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    /**
     * Finds a child of the holder's item view by id. Returns null when no such view exists.
     */
    public static final <T extends View> T findView(RecyclerView.ViewHolder t, int id) {
        Intrinsics.checkNotNullParameter(t, "<this>");
        return t.itemView.findViewById(id);
    }

    /**
     * Ties the disposable to the view: it is disposed when the view leaves the window (a null
     * view leaves it untied). Returns the same disposable.
     */
    public static final Disposable bindToView(final Disposable disposable, View view) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        if (view != null) {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    disposable.dispose();
                }
            });
        }
        return disposable;
    }
}
