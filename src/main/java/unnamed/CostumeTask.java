/*
 * A Runnable that puts the costume names into a one-row-per-item list adapter on the activity,
 * then hides the activity's spinner.
 */
package unnamed;

import android.widget.ArrayAdapter;

import com.syrevia.hisyo.CharListActivity;

import org.json.JSONArray;

/**
 * Shows the costume list on the activity and hides its progress.
 */
public final class CostumeTask implements Runnable {
    private final CharListActivity activity;
    private final CostumeList list;

    public CostumeTask(CharListActivity activity, JSONArray costumes, CostumeList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        // simple_list_item_1 shows each item's toString in a single text row; setListAdapter
        // touches views, so this must run on the main thread, for example through Dispatcher.post.
        activity.setListAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, list));
        activity.setProgressBarIndeterminateVisibility(false);
    }
}
