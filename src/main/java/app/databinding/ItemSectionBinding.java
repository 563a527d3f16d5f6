/*
 * Holds four nested bindings for layouts included in the section item, each typed by its own
 * binding class. The protected constructor, which a concrete subclass calls, stores them once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSectionBinding extends ViewDataBinding {

	protected ItemSectionBinding(Object component, View view, int localFieldCount, SingleImageBinding2 sectionHeader, ToolbarWithBackBinding sectionButtons, BadgeImageBinding sectionImages, ReviewEditBinding sectionText) {
		super(component, view, localFieldCount);
		this.sectionHeader = sectionHeader;
		this.sectionButtons = sectionButtons;
		this.sectionImages = sectionImages;
		this.sectionText = sectionText;
	}
 	 	public final SingleImageBinding2 sectionHeader;
 		public final ToolbarWithBackBinding sectionButtons;
 		public final BadgeImageBinding sectionImages;
 		public final ReviewEditBinding sectionText;
}
