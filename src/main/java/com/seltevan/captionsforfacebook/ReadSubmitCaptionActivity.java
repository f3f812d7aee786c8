/*
 * Shows the posts stored under the "Post" database node in a scrolling list, with a search box
 * that filters them by title, banner and interstitial ads, and a button that jumps back to the
 * top. onCreate builds the views, the ads and the database reference. onStart attaches a value
 * listener that rebuilds the list and adapter on each change, and hooks up the search box. onStop
 * detaches that listener. search reads the list field the listener last filled, so it does nothing
 * until data has arrived. Pressing back shows a loaded interstitial first and finishes the
 * activity once it closes.
 */
package com.seltevan.captionsforfacebook;

import adapter.PostAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

public class ReadSubmitCaptionActivity extends AppCompatActivity {
    private DatabaseReference ref;
    private RecyclerView recyclerView;
    private ArrayList<Post> list;
    private SearchView searchView;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Keeps the instance added in onStart so onStop can remove that exact listener.
     */
    private ValueEventListener listener;

    SwipeRefreshLayout swipe2refresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_submit_caption);
        FloatingActionButton moveTop = findViewById(R.id.top);

        // getSupportActionBar is dereferenced directly, so the activity's theme has to provide an
        // action bar or this line throws.
        getSupportActionBar().setTitle("User Caption Here");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        CustomProgressDialog customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.startLoddingDialog();

        InternetDialog dialog = new InternetDialog(this);
        dialog.getInternetStatus();

        MobileAds.initialize(this,getString(R.string.admob_app_id));
        //swipe to refresh layout_ code
        swipe2refresh=findViewById(R.id.swipe_refresh_layout);
        swipe2refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                // Turns the indicator on and straight back off, so a pull ends at once without
                // reloading; new data reaches the list only through the listener added in onStart.
                swipe2refresh.setRefreshing(true);
                swipe2refresh.setRefreshing(false);

            }
        });
        moveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recyclerView is assigned further down in onCreate, but a click can only arrive
                // after onCreate returns, so the field is set by then.
                recyclerView.smoothScrollToPosition(0);
            }
        });



        // Loaded once here and reloaded after each close in onBackPressed, so an ad can be ready
        // for the next back press.
        mInterstitialAd = new InterstitialAd(this);
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id_reward));
        AdRequest adRequestInter = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(adRequestInter);


        mAdView = findViewById(R.id.adView);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Banner Ads
        mAdView.loadAd(adRequest);



        ref= FirebaseDatabase.getInstance().getReference().child("Post");
        ref.keepSynced(false);
        recyclerView= findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll (positive dy) hides the button and an upward one shows it; the
                // visibility checks skip calls when the button is already in that state.
                if(dy>0 && moveTop.getVisibility()== View.VISIBLE){
                    moveTop.hide();
                }else if(dy<0 && moveTop.getVisibility() != View.VISIBLE){
                    moveTop.show();
                }

            }
        });

        searchView=findViewById(R.id.etQuery);

    }

    @Override
    protected void onStart() {
        super.onStart();
        if(ref!=null){
            // This fires once with the current contents, then again on every change under the
            // node until onStop.
            ref.addValueEventListener(listener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // A missing or empty node leaves the previous list and adapter in place.
                    if(dataSnapshot.exists())
                    {
                        // A fresh list is built on every change and replaces the field, so search
                        // always filters the newest data.
                        list=new ArrayList<Post>();
                        for(DataSnapshot snapshot:dataSnapshot.getChildren())
                        {

                            Post s=snapshot.getValue(Post.class);
                            list.add(s);
                        }

                        PostAdapter adapter=new PostAdapter(ReadSubmitCaptionActivity.this,list);
                        recyclerView.setAdapter(adapter);
                        // Reverses the list in place after it was handed to the adapter; search
                        // then walks the posts in this reversed order.
                        Collections.reverse(list);
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    // A failed or denied read only shows the error text; the list keeps whatever
                    // it last held.
                    Toast.makeText(ReadSubmitCaptionActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
        if(searchView!=null){
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Filters on every keystroke, so results follow typing without pressing
                    // submit.
                    search(newText);
                    return true;
                }
            });
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // onStart adds a new listener each time, so this one is removed until then.
        ref.removeEventListener(listener);
    }

    private void search(String newText) {
        // nothing loaded yet
        if(list==null){
            return;
        }
        ArrayList<Post> myList=new ArrayList<>();
        for(Post object : list){
            // Case-insensitive substring match on the title: the query "love" keeps a post titled
            // "I Love You" and drops "Good Morning".
            if(object.getTitle().toLowerCase().contains(newText.toLowerCase())){
                myList.add(object);
            }
        }
        // A new adapter over the matches replaces the shown one; the full list field is left as
        // is, so a changed query filters from all posts again.
        PostAdapter adapter=new PostAdapter(ReadSubmitCaptionActivity.this,myList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Requests the next ad, then finish closes the activity as the back press
                    // would have; super here is AdListener's onAdClosed, not the activity's.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            // With no ad loaded, back acts normally at once.
            super.onBackPressed();
        }


    }
}
