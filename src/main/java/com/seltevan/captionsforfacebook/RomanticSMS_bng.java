/*
 * Lists the posts under the "romanticbng" database node on a screen titled "Romantic", in a random
 * order, with a title search box, banner and interstitial ads, and a scroll-to-top button.
 * onCreate builds the views, ads and database reference; onStart attaches a value listener that
 * rebuilds the list and adapter on every change and connects the search box; onStop detaches that
 * listener. search works on the list field the listener last filled and returns early before any
 * data arrives. Back shows a loaded interstitial first, then finishes once it is closed.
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

public class RomanticSMS_bng extends AppCompatActivity {

    SwipeRefreshLayout swipe2refresh;

    private ArrayList<Post> list;
    private DatabaseReference ref;
    private RecyclerView recyclerView;
    private SearchView searchView;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    /**
     * Kept so onStop removes the same listener instance that onStart added.
     */
    private ValueEventListener listener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_romantic_sms_bng);
        FloatingActionButton moveTop = findViewById(R.id.top);

        // The theme has to supply an action bar, since the result is used without a null check.
        getSupportActionBar().setTitle("Romantic");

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
                // Indicator goes on and straight off, so the pull gesture ends without reloading;
                // the list only changes through the onStart listener.
                swipe2refresh.setRefreshing(true);
                swipe2refresh.setRefreshing(false);

            }
        });
        moveTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recyclerView is set later in onCreate, but no click can arrive before onCreate
                // returns.
                recyclerView.smoothScrollToPosition(0);
            }
        });



        // Loaded here and reloaded after each close in onBackPressed, so an ad can be ready for
        // later back presses.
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




        ref= FirebaseDatabase.getInstance().getReference().child("romanticbng");
        ref.keepSynced(false);
        recyclerView= findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy (scrolling down) hides the button and negative dy shows it; the
                // visibility checks avoid repeat calls.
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
            // This fires once with the current contents, then on every change under the node
            // until onStop.
            ref.addValueEventListener(listener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    // An absent or empty node keeps the previous list and adapter on screen.
                    if(dataSnapshot.exists())
                    {
                        // Each change builds a new list and replaces the field that search
                        // filters.
                        list=new ArrayList<Post>();
                        for(DataSnapshot snapshot:dataSnapshot.getChildren())
                        {

                            Post s=snapshot.getValue(Post.class);
                            list.add(s);
                        }

                        PostAdapter adapter=new PostAdapter(RomanticSMS_bng.this,list);
                        recyclerView.setAdapter(adapter);
                        // Shuffles the list in place after handing it to the adapter, so every
                        // data change gives a new random order: posts A, B, C may come out as C,
                        // A, B, and search then filters in that order.
                        Collections.shuffle(list);
                    }

                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    // A failed read only shows its message; the previous list stays.
                    Toast.makeText(RomanticSMS_bng.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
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
                    // Filtering runs on each text change rather than on submit.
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
            // Case-insensitive substring match on the title: "rose" keeps "Red Rose For You" and
            // drops "Miss You".
            if(object.getTitle().toLowerCase().contains(newText.toLowerCase())){
                myList.add(object);
            }
        }
        // A new adapter shows only the matches; the full list field is untouched, so the next
        // query filters all posts again.
        PostAdapter adapter=new PostAdapter(RomanticSMS_bng.this,myList);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Asks for the next ad, then finish closes the screen as the back press would
                    // have; this super call goes to AdListener, not the activity.
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            // No ad ready, so back is handled normally at once.
            super.onBackPressed();
        }


    }
}
