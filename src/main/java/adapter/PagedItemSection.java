package adapter;

import com.xwray.groupie.Group;
import com.xwray.groupie.Section;

/** A groupie section under the names the app's paged lists call it by. */
public class PagedItemSection extends Section {

    /** The title row goes in the header. */
    public void addTitle(Group title) {
        setHeader(title);
    }

    /** The load-more row goes in the footer. */
    public void setOnLoadMore(Group loadMore) {
        setFooter(loadMore);
    }

    /** Takes away the load-more footer: called when no further page is to be offered or a new load starts. */
    public void showLoading() {
        removeFooter();
    }

    public int size() {
        return getItemCount();
    }

    public int itemCount() {
        return getItemCount();
    }

    public int getChildCount() {
        return getItemCount();
    }

    /** Redraws every row of the section. */
    public void notifyDataSetChanged() {
        notifyChanged();
    }

    /** Redraws the row at position (counted within the section); the payload names what changed. */
    public void notifyItemChanged(int position, Object payload) {
        notifyItemRangeChanged(position, 1);
    }

    /**
     * Rows keep the id they were made with (groupie gives each item a fixed id), so ids are already
     * stable; the flag asks for nothing more.
     */
    public void setHasStableIds(boolean hasStableIds) {
    }
}
