/*
 * Passes the launcher's title and node to the shared list screen and swaps only the adapter, so
 * loading, ordering and listener cleanup all stay in CaptionListActivity. onCreateOptionsMenu only
 * adds the items and returns true so that the menu is displayed.
 */
package com.seltevan.captionsforfacebook;

import android.content.Intent;
import android.view.Menu;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The launcher: the caption categories stored under "category", as cards that open each one. Its
 * options menu opens the two caption screens.
 */
public class MainActivity extends CaptionListActivity {
    public MainActivity() {
        super("Captions", "category");
    }

    @Override
    protected RecyclerView.Adapter<?> adapterFor(ArrayList<Post> list) {
        return new RecyclerAdapter(this, list);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An item with an intent starts it when tapped.
        menu.add("User captions").setIntent(new Intent(this, ReadSubmitCaptionActivity.class));
        menu.add("Romantic").setIntent(new Intent(this, RomanticSMS_bng.class));
        return true;
    }
}
