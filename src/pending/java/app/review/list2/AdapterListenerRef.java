package app.review.list2;

import fl.p_2;

import gl.j_2;
import gl.m_2;

import uk.x_2;

/**
 * Routes gallery adapter events (name, payload) to the row's private handleAdapterListener through
 * its static accessor.
 */
final class AdapterListenerRef extends j_2 implements p_2 {
    AdapterListenerRef(Object obj) {
        super(2, obj, ReviewItemAdapter.class, "handleAdapterListener", "handleAdapterListener(Ljava/lang/String;Ljava/lang/Object;)V", 0);
    }

    public final void onEvent(String p0, Object obj) {
        m_2.j(p0, "p0");
        ReviewItemAdapter.access$handleAdapterListener((ReviewItemAdapter) this.o, p0, obj);
    }

    @Override
    public Object o(Object p0, Object obj) {
        onEvent((String) p0, obj);
        return x_2.a;
    }
}
