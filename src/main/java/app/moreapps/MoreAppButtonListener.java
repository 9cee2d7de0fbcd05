/*
 * Click listener that MoreAppAdapter attaches to each row's button. It keeps the adapter and that
 * row's item, and opens the store page for the item's package through openStore with the adapter's
 * context.
 */
package app.moreapps;

import android.view.View;

import com.dalvobex.blurimagebackground.Api.MoreAppList;

public class MoreAppButtonListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final MoreAppList.DATum item;

    public MoreAppButtonListener(MoreAppAdapter adapter, MoreAppList.DATum item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.openStore(adapter.context, item.getPackageName());
    }
}
