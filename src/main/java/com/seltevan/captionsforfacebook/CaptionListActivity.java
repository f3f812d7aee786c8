/*
 * Builds a screen whose whole content is a vertical RecyclerView, sets the action bar title, and
 * then subscribes to one database node. Each data delivery turns the node's children into Post
 * objects in the snapshot's key order and installs a fresh adapter from adapterFor, which
 * subclasses may override. The listener lives from onCreate to onDestroy, where it is removed
 * through the same reference it was added with.
 */
package com.seltevan.captionsforfacebook;

import adapter.PostAdapter;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Lists the Post records under one database node, in key order, under the screen's title. Each
 * caption category is a subclass that names its title and node.
 */
public class CaptionListActivity extends AppCompatActivity {
    private final String title;
    private final String node;
    private RecyclerView recyclerView;
    private DatabaseReference ref;
    private ValueEventListener listener;

    /**
     * The constructor is protected and takes arguments, so each subclass has to supply the public
     * no-argument constructor that Android needs to create the activity.
     */
    protected CaptionListActivity(String title, String node) {
        this.title = title;
        this.node = node;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        // The fixed id lets callers, the tests included, find the list with findViewById.
        recyclerView.setId(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        getSupportActionBar().setTitle(title);

        ref = FirebaseDatabase.getInstance().getReference().child(node);
        // Called with the node's current data and again after every change; the field keeps the
        // listener so that onDestroy can remove it.
        ref.addValueEventListener(listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ArrayList<Post> list = new ArrayList<Post>();
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                    list.add(snapshot.getValue(Post.class));
                }
                // A new adapter on each delivery replaces all the old rows instead of updating
                // them in place.
                recyclerView.setAdapter(adapterFor(list));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(CaptionListActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ref.removeEventListener(listener);
    }

    /** The adapter that shows the node's records: captions, unless a subclass lists something else. */
    protected RecyclerView.Adapter<?> adapterFor(ArrayList<Post> list) {
        return new PostAdapter(this, list);
    }
}
