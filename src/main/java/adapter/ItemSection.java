package adapter;

import com.xwray.groupie.Section;

/** A groupie section: rows with an optional header and footer. */
public class ItemSection extends Section {
}
