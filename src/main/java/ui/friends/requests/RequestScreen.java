/*
 * Request-list view type, adding nothing to ListView except its own binding.
 */
package ui.friends.requests;

import app.list.base.ListView;

public interface RequestScreen extends ListView {
}
