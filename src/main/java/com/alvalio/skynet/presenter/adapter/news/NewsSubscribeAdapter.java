/*
 * Shows news channels as a mixed list of section headers and channel buttons. Clicks on gray
 * buttons are reported as removals and clicks on blue buttons as additions, with the colour chosen
 * by the entry's header id. getItemViewType classifies each entry into the shared type field and
 * returns a layout resource id, which onCreateViewHolder inflates. Both the ViewHolder constructor
 * and onBindViewHolder branch on the type field rather than on a view type argument, so they
 * depend on getItemViewType having just run for the same entry. Edit mode toggles the close and
 * add icons.
 */
package com.alvalio.skynet.presenter.adapter.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.news.NewsHeader;
import com.alvalio.skynet.model.news.NewsModule;
import com.alvalio.skynet.view.widget.NLXAddButton;
import com.alvalio.skynet.view.widget.NLXButton;

import java.util.List;

public class NewsSubscribeAdapter extends RecyclerView.Adapter<NewsSubscribeAdapter.ViewHolder> {
    private Context mContext;
    private List<Object> titleList = null;
    /**
     * The view types are the layout resource ids themselves, so onCreateViewHolder can inflate the
     * view type directly.
     */
    public final static int TYPE_HEAD = R.layout.news_subscribe_group_item_layout;
    public final static int TYPE_GRAY = R.layout.news_subscribe_remove_item_gray_layout;
    public final static int TYPE_BLUE = R.layout.news_subscribe_add_item_blue_layout;
    /**
     * Shared between calls: getItemViewType writes it, and the ViewHolder constructor and
     * onBindViewHolder read it.
     */
    private int type = TYPE_HEAD;
    private boolean isEdit = false;
    private OnItemSelectionListener itemSelectionListener;

    public NewsSubscribeAdapter(Context context) {
        this.mContext = context;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Takes effect for rows bound afterwards; the adapter does not refresh rows on its own.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public OnItemSelectionListener getItemSelectionListener() {
        return itemSelectionListener;
    }

    public void setItemSelectionListener(OnItemSelectionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    public void setTitleList(List<Object> titleList) {
        this.titleList = titleList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // viewType is a layout id from getItemViewType. With a null parent, the item's root layout
        // parameters from XML are not applied.
        rootView = inflater.inflate(viewType, null);
        ViewHolder viewHolder = new ViewHolder(rootView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Branches on the shared type field, so the bound entry must be of the class that field
        // implies, otherwise the cast fails.
        if (!titleList.isEmpty()) {
            Object dataObj = titleList.get(position);
            // Each header (my subscriptions, all channels) shows its title and hint.
            if (type == TYPE_HEAD) {
                holder.tvTitle.setText(((NewsHeader) dataObj).getTitle());
                holder.tvComment.setText(((NewsHeader) dataObj).getConnemt());
            }
            if (type == TYPE_GRAY) {
                holder.nlxButton.setText(((NewsModule) dataObj).getText().toString());
                // In edit mode, gray buttons show as closeable. Their click passes the bind-time
                // position to onItemSelected.
                holder.nlxButton.setCloseable(isEdit());
                holder.nlxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemSelectionListener() != null) {
                            /* 点击某项删除 */
                            itemSelectionListener.onItemSelected(view, position);
                        }
                    }
                });
            }
            if (type == TYPE_BLUE) {
                holder.nlxAddButton.setText(((NewsModule) dataObj).getText().toString());
                // In edit mode the add icon shows, and clicks go to onAddItemSelected with the
                // bind-time position.
                holder.nlxAddButton.setIconVisibile(isEdit);
                holder.nlxAddButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemSelectionListener() != null) {
                            /* 点击某项添加 */
                            itemSelectionListener.onAddItemSelected(view, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (!titleList.isEmpty()) {
            Object dataObj = titleList.get(position);
            // Example: entries [header, module with header id 0, header, module with header id 1]
            // give HEAD, GRAY, HEAD, BLUE. A module with any other header id, or an entry of
            // another class, keeps the type from the previous call.
            if (dataObj instanceof NewsHeader) {
                type = TYPE_HEAD;
            }
            if (dataObj instanceof NewsModule) {
                int id = ((NewsModule) dataObj).getHeaderId();
                if (id == 0) {
                    type = TYPE_GRAY;
                }
                if (id == 1) {
                    type = TYPE_BLUE;
                }
            }
        }
        return type;
    }

    @Override
    public int getItemCount() {
        return titleList == null ? 0 : titleList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvComment;
        View viewSplit;
        NLXButton nlxButton;
        NLXAddButton nlxAddButton;

        /**
         * Only the views for the current type are looked up; the other fields stay null.
         */
        public ViewHolder(View view) {
            super(view);
            if (type == TYPE_HEAD) {
                tvTitle = (TextView) view.findViewById(R.id.title);
                tvComment = (TextView) view.findViewById(R.id.comment);
            }
            if (type == TYPE_GRAY) {
                nlxButton = (NLXButton) view.findViewById(R.id.button1);
            }
            if (type == TYPE_BLUE) {
                nlxAddButton = (NLXAddButton) view.findViewById(R.id.button1);
            }
        }
    }

    /**
     * onItemSelected reports clicks on gray buttons and onAddItemSelected reports clicks on blue
     * buttons, each with the row position.
     */
    public interface OnItemSelectionListener {
        void onItemSelected(View view, int position);

        void onAddItemSelected(View view, int position);
    }
}
