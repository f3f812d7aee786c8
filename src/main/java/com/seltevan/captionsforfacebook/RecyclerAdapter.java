/*
 * Draws each Post as a card with its title and an image, and opens a category screen when a card
 * is tapped. onCreateViewHolder inflates the post2 layout into a MyViewHolder; onBindViewHolder
 * fills it from the list entry at that position and attaches the click handler; getItemCount
 * reports the list size. Images are first tried from Picasso's local cache and fetched again
 * without that restriction only if the cache misses. Which screen a tap opens depends only on the
 * card's position, not on the Post's contents, so the order of the list has to match the switch in
 * the click handler.
 */
package com.seltevan.captionsforfacebook;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class RecyclerAdapter extends RecyclerView.Adapter <RecyclerAdapter.MyViewHolder>{
    /**
     * Stores the caller's list reference itself, so changes the caller makes to that object show
     * up on the next bind.
     */
    private ArrayList<Post> list;

    private Context mContext;
    public RecyclerAdapter(Context context,ArrayList<Post> list) {
        this.list = list;


        this.mContext=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while passing
        // parent still applies its layout params.
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.post2, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.title.setText(list.get(position).getTitle());
        // getAuthor supplies the image address. NetworkPolicy.OFFLINE makes Picasso read only from
        // its cache, so an image never loaded before fails at once and lands in onError.
        Picasso.get().load(list.get(position).getAuthor()).networkPolicy(NetworkPolicy.OFFLINE).into(holder.imageviewpic, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
                // Runs on every cache miss, so a screen of uncached images shows one toast per
                // card.
                Toast.makeText(mContext, "Image Lodding...", Toast.LENGTH_SHORT).show();
                // Second attempt without the offline policy; the attitude drawable shows while it
                // loads and stays if this load fails too.
                Picasso.get().load( list.get(position).getAuthor()).placeholder(R.drawable.attitude).error(R.drawable.attitude).into(holder.imageviewpic);

            }
        });
        // position is the final parameter captured when this row was bound, and the tap uses that
        // value.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaced in each case before use; the default branch never starts it.
                Intent intent = new Intent() ;

                // Positions 0 to 39 each open one category activity: a tap on the third card
                // (position 2) opens CaptionRomantic and on the eleventh (position 10) opens
                // CaptionParty. The mapping ignores the Post's data, so reordering or inserting
                // items in the list changes which screen each card opens.
                switch (position) {
                    case 0:
                        intent = new Intent(mContext, NewCaptionActivity.class);
                        mContext.startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(mContext, CaptionTranding.class);
                        mContext.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(mContext, CaptionRomantic.class);
                        mContext.startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(mContext, CaptionSelfie.class);
                        mContext.startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(mContext, CaptionHappiness.class);
                        mContext.startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(mContext, CaptionLove.class);
                        mContext.startActivity(intent);
                        break;
                    case 6:
                        intent = new Intent(mContext, CaptionFriendship.class);
                        mContext.startActivity(intent);
                        break;
                    case 7:
                        intent = new Intent(mContext, CaptionBirthday.class);
                        mContext.startActivity(intent);
                        break;
                    case 8:
                        intent = new Intent(mContext, CaptionFunny.class);
                        mContext.startActivity(intent);
                        break;
                    case 9:
                        intent = new Intent(mContext, CaptionFood.class);
                        mContext.startActivity(intent);
                        break;
                    case 10:
                        intent = new Intent(mContext, CaptionParty.class);
                        mContext.startActivity(intent);
                        break;
                    case 11:
                        intent = new Intent(mContext, CaptionFestival.class);
                        mContext.startActivity(intent);
                        break;
                    case 12:
                        intent = new Intent(mContext, CaptionTravel.class);
                        mContext.startActivity(intent);
                        break;
                    // From here on the cases continue the same pattern, one activity per position,
                    // with no gaps in the numbering up to 39.
                    case 13:
                        intent = new Intent(mContext, CaptionAttitude.class);
                        mContext.startActivity(intent);
                        break;
                    case 14:
                        intent = new Intent(mContext, CaptionArt.class);
                        mContext.startActivity(intent);
                        break;
                    case 15:
                        intent = new Intent(mContext, CaptionBeauty.class);
                        mContext.startActivity(intent);
                        break;
                    case 16:
                        intent = new Intent(mContext, CaptionBooks.class);
                        mContext.startActivity(intent);
                        break;
                    case 17:
                        intent = new Intent(mContext, CaptionBoys.class);
                        mContext.startActivity(intent);
                        break;
                    case 18:
                        intent = new Intent(mContext, CaptionGirl.class);
                        mContext.startActivity(intent);
                        break;
                    case 19:
                        intent = new Intent(mContext, CaptionStartup.class);
                        mContext.startActivity(intent);
                        break;
                    case 20:
                        intent = new Intent(mContext, CaptionEmotions.class);
                        mContext.startActivity(intent);
                        break;
                    case 21:
                        intent = new Intent(mContext, CaptionFitness.class);
                        mContext.startActivity(intent);
                        break;
                    case 22:
                        intent = new Intent(mContext, CaptionFashion.class);
                        mContext.startActivity(intent);
                        break;
                    case 23:
                        intent = new Intent(mContext, CaptionGoodmorningeng.class);
                        mContext.startActivity(intent);
                        break;
                    case 24:
                        intent = new Intent(mContext, CaptionCelebrity.class);
                        mContext.startActivity(intent);
                        break;
                    case 25:
                        intent = new Intent(mContext, CaptionGoodNighteng.class);
                        mContext.startActivity(intent);
                        break;
                    case 26:
                        intent = new Intent(mContext, CaptionPhotography.class);
                        mContext.startActivity(intent);
                        break;
                    case 27:
                        intent = new Intent(mContext, CaptionMotivation.class);
                        mContext.startActivity(intent);
                        break;
                    case 28:
                        intent = new Intent(mContext, CaptionMusic.class);
                        mContext.startActivity(intent);
                        break;

                    case 29:
                        intent = new Intent(mContext, CaptionNature.class);
                        mContext.startActivity(intent);
                        break;
                    case 30:
                        intent = new Intent(mContext, CaptionQuotes.class);
                        mContext.startActivity(intent);
                        break;

                    case 31:
                        intent = new Intent(mContext, CaptionPets.class);
                        mContext.startActivity(intent);
                        break;

                    case 32:
                        intent = new Intent(mContext, CaptionSports.class);
                        mContext.startActivity(intent);
                        break;
                    case 33:
                        intent = new Intent(mContext, CaptionWedding.class);
                        mContext.startActivity(intent);
                        break;
                    case 34:
                        intent = new Intent(mContext, CaptionVechile.class);
                        mContext.startActivity(intent);
                        break;
                    case 35:
                        intent = new Intent(mContext, CaptionSuccess.class);
                        mContext.startActivity(intent);
                        break;
                    case 36:
                        intent = new Intent(mContext, CaptionYoga.class);
                        mContext.startActivity(intent);
                        break;
                    case 37:
                        intent = new Intent(mContext, CaptionFamily.class);
                        mContext.startActivity(intent);
                        break;
                    case 38:
                        intent = new Intent(mContext, CaptionOccasions.class);
                        mContext.startActivity(intent);
                        break;
                    case 39:
                        intent = new Intent(mContext, CaptionDays.class);
                        mContext.startActivity(intent);
                        break;



                    // Position 40 or higher has no screen of its own and only shows a short
                    // message.
                    default:
                        // Uses the Toasty library's plain style instead of an Android Toast for
                        // this message.
                        Toasty.normal(mContext, "Share Message ", Toast.LENGTH_SHORT).show();
                        break;

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per Post; the constructor needs a non-null list, since this call dereferences
        // it.
        return list.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it looks up the three views once per row so
     * binding avoids repeated findViewById calls.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title;

        ImageView imageviewpic ;
        CardView cardView;
        /**
         * These ids have to exist in the post2 layout, otherwise the fields are null and
         * onBindViewHolder throws.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.textViewTitle);
            imageviewpic=itemView.findViewById(R.id.item_image);
            cardView=itemView.findViewById(R.id.cardview_id);

        }
    }
}
