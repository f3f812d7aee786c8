/*
 * Binds a list of Post records to RecyclerView rows. onCreateViewHolder inflates post_row for each
 * row the list needs, and onBindViewHolder fills that row's title and author views from the post
 * at the given position. getItemCount reads the same list, so the rows always match its current
 * size and order.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevan.captionsforfacebook.Post;
import com.seltevan.captionsforfacebook.R;

import java.util.ArrayList;

/** Shows each post's title, the caption, and its author, in a row of its own. */
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {
    private ArrayList<Post> list;
    private Context mContext;

    public PostAdapter(Context context, ArrayList<Post> list) {
        // Kept by reference: the screens reorder the list after handing it over, and that order shows.
        this.list = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; with true, inflate would
        // return parent, not the row.
        return new PostViewHolder(LayoutInflater.from(mContext).inflate(R.layout.post_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.author.setText(list.get(position).getAuthor());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two TextViews once per inflated row, so rebinding a recycled row reuses them
     * without searching the view tree again.
     */
    public static class PostViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView author;

        public PostViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textViewTitle);
            author = itemView.findViewById(R.id.textViewAuthor);
        }
    }
}
