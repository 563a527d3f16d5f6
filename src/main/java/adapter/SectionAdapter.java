package adapter;

/** An adapter made of sections. */
public class SectionAdapter extends PlainItemAdapter {
}
