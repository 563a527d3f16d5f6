package adapter;

import com.xwray.groupie.Group;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;

/**
 * A groupie adapter under the names the app's screens call it by. T is the kind of group the caller
 * puts in it; the adapter itself holds any group.
 */
public class ItemAdapter<T extends Group> extends GroupieAdapter {

    public void addItem(Group group) {
        add(group);
    }

    public void addSection(Group group) {
        add(group);
    }

    /** Adds a nested group (a section) whose rows follow the ones already here. */
    public void addAdapter(Group group) {
        add(group);
    }

    public void insert(int index, Group group) {
        add(index, group);
    }

    public void removeItem(Group group) {
        remove(group);
    }

    public Item getAdapterItem(int position) {
        return getItem(position);
    }

    public int getAdapterItemCount() {
        return getItemCount();
    }

    public void notifyAdapterDataSetChanged() {
        notifyDataSetChanged();
    }
}
