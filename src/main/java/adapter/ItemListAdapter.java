package adapter;

/** An adapter over one list of rows. */
public class ItemListAdapter extends PlainItemAdapter {
}
