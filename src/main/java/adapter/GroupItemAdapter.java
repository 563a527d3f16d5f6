package adapter;

/** An adapter whose top-level groups the caller reads back by position. */
public class GroupItemAdapter extends PlainItemAdapter {
}
