/*
 * Click and long-click callbacks that receive the touched child view and its adapter position.
 */
package app.ui.touch;

import android.view.View;

public interface ItemTouchListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
