/*
 * Callback that receives a single boolean refreshing state.
 */
package callbacks;

public interface RefreshListener {
    void setRefreshing(boolean refershing);
}
