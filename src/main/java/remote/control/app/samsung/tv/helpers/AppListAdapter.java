/*
 * ArrayAdapter of AppItem rows that adds no behaviour of its own, so each row shows the item's
 * toString, its name.
 */
package remote.control.app.samsung.tv.helpers;

import android.content.Context;
import android.widget.ArrayAdapter;

public class AppListAdapter extends ArrayAdapter<AppItem> {
    public AppListAdapter(Context context, int layout) {
        super(context, layout);
    }
}
