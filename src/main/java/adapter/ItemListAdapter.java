package adapter;

/** An adapter over one list of rows. */
public class ItemListAdapter extends ItemAdapter2 {
}
