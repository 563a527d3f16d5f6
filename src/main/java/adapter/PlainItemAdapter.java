package adapter;

import com.xwray.groupie.Group;

/** The app's plain adapter of groups; adds the other names its screens use for add and size. */
public class PlainItemAdapter extends ItemAdapter<Group> {

    public void addGroup(Group group) {
        add(group);
    }

    public int size() {
        return getItemCount();
    }

    /** Redraws every row. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
