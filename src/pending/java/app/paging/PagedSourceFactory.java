package app.paging;

import fl.a_2;
import fl.l_2;
import fl.p_2;

import gl.m_2;

import i5.b_2;
import i5.e_2;

import java.util.List;

import uk.x_2;

public final class PagedSourceFactory {

    /**
     * Only loadInitial must be non-null; loadBefore and loadAfter may be null.
     */
    public static final b_2 create(final p_2<? super Long, ? super l_2<? super List<? extends e_2>, x_2>, x_2> loadBefore, final p_2<? super Long, ? super l_2<? super List<? extends e_2>, x_2>, x_2> loadAfter, final a_2<? extends List<? extends e_2>> loadInitial) {
        m_2.j(loadInitial, "loadInitial");
        return new b_2() {
            @Override
            public List<e_2> b() {
                return (List)loadInitial.b();
            }

            @Override
            public void c(long id, l_2<? super List<? extends e_2>, x_2> callback) {
                m_2.j(callback, "callback");
                // With no loadBefore the call returns without ever invoking callback, so no result
                // is delivered.
                p_2 action = loadBefore;
                if (action != null) {
                    action.o(id, callback);
                }

            }

            @Override
            public void a(long id, l_2<? super List<? extends e_2>, x_2> callback) {
                m_2.j(callback, "callback");
                // Same rule for loadAfter: if null, callback is never invoked.
                p_2 action = loadAfter;
                if (action != null) {
                    action.o(id, callback);
                }

            }
        };
    }
}
