/*
 * Friends-list view type. It adds nothing to ListView except a distinct binding.
 */
package ui.friends.list;

import app.list.base.ListView;

public interface ListScreen extends ListView {
}
