/*
 * Callbacks for selecting, tapping and holding a ListItem; only tap and hold also receive the
 * position.
 */
package app.ui.touch;

import com.zalnobex.core.pojo.ListItem;

public interface ItemEventListener<ITEM extends ListItem>{
    void onItemSelected(ITEM item);
    void onItemTapped(ITEM item, int position);
    void onItemHeld(ITEM item, int position);
}
