/*
 * Two-pane picker for merchant types. The left list shows the top-level MerchantType entries
 * loaded from MerchantProvider, and the right list (StoreManageAdapter) shows the children of the
 * selected entry with check boxes. Types chosen earlier arrive as the "shopType" extra and are set
 * as the child adapter's checked list once loading finishes. Tapping a left title swaps the child
 * list and updates currentPosition. The submit button copies the child adapter's checked list into
 * the launching Intent as "result", sets code 5004 and finishes.
 */
package com.alvalio.skynet.view.activity.catering.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.catering.MerchantType;
import com.alvalio.skynet.presenter.adapter.catering.merchant.StoreManageAdapter;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.merchant.MerchantProvider;
import com.alvalio.skynet.view.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

public class StoreManageActivity extends BaseActivity {
    private RecyclerView rvStoreManage;
    private RecyclerView rvStoreChild;
    private TitleAdapter adapter;
    private StoreManageAdapter childAdaper;
    /**
     * Null until the provider callback fills it; left-title taps and child toggles both index into
     * it.
     */
    private List<MerchantType> merchantTypeList;
    private MerchantProvider provider;
    /**
     * Index of the left entry whose children are shown. Child toggles use it to find which parent
     * the tapped child belongs to.
     */
    private int currentPosition = 0;
    private Button btnSubmit;
    /**
     * The launching Intent, reused to carry the result back to the caller.
     */
    private Intent intent = null;

    /**
     * Null when the caller sent no "shopType" extra, in which case no preselection is applied.
     */
    private ArrayList<MerchantType> selectedShopType;
    /**
     * Starts as a Vector and is later replaced by CopyOnWriteArrayList copies of the child
     * adapter's checked list.
     */
    private List<MerchantType> typeIdList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_manage_layout);
        btnSubmit = findViewById(R.id.btn_submit);
        intent = getIntent();
        //适配器选中Id集合
        selectedShopType = intent.getParcelableArrayListExtra("shopType");
        typeIdList = new Vector<>();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the adapter's checked list at this moment. A missing adapter or a null
                // checked list sends back an empty list instead of failing.
                if (childAdaper!=null&&childAdaper.getCheckedList() != null) {
                    typeIdList = new CopyOnWriteArrayList<>(childAdaper.getCheckedList());
                } else {
                    typeIdList = new CopyOnWriteArrayList<>();
                }
                // Wrapped in a new ArrayList because putParcelableArrayListExtra takes an
                // ArrayList.
                intent.putParcelableArrayListExtra("result", new ArrayList<MerchantType>(typeIdList));
                setResult(5004, intent);
                finish();
            }
        });
        rvStoreManage = findViewById(R.id.rv_store_manage);
        rvStoreChild = findViewById(R.id.rv_store_child);
        childAdaper = new StoreManageAdapter(this);

        childAdaper.setCheckedList(null);
        childAdaper.setOnItemSelectedListener(new StoreManageAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                // position counts within the children of the current left entry, not within the
                // whole type list.
                MerchantType merChildType = merchantTypeList.get(currentPosition);
                MerchantType type = merChildType.getChildren().get(position);
                if (typeIdList != null) {
                    boolean checked = ((CheckBox) view).isChecked();
                    if (checked) {
                        // Removing before adding stops the same type from being listed twice when
                        // it is checked again, as far as MerchantType equality matches.
                        typeIdList.remove(type);
                        typeIdList.add(type);
                    } else {
                        typeIdList.remove(type);
                    }
                }
            }
        });

        LinearLayoutManager childLayout = new LinearLayoutManager(mContext);
        childLayout.setOrientation(LinearLayoutManager.VERTICAL);
        rvStoreChild.setLayoutManager(childLayout);
        rvStoreChild.setAdapter(childAdaper);
        //左侧标题栏适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStoreManage.setLayoutManager(linearLayoutManager);
        adapter = new TitleAdapter(this);
        adapter.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                // Takes a copy of the checks made so far before the child list is swapped out.
                if (childAdaper!=null&&childAdaper.getCheckedList() != null) {
                    typeIdList = new CopyOnWriteArrayList<>(childAdaper.getCheckedList());
                } else {
                    typeIdList = new CopyOnWriteArrayList<>();
                }
                MerchantType merType = merchantTypeList.get(position);
                // Only the displayed children change; the adapter's checked list is left as it is.
                childAdaper.setTitles(merType.getChildren());
                childAdaper.notifyDataSetChanged();
                // Set after the swap, so later child toggles resolve against the newly shown
                // entry.
                currentPosition = position;
            }
        });
        rvStoreManage.setAdapter(adapter);
        provider = MerchantProvider.getInstance(this);
        provider.getAllMerchantsType(false, new ProviderCallback() {
            @Override
            public void callback(Object object) {
                // The callback passes a plain Object, so the list is cast without a type check.
                merchantTypeList = (List<MerchantType>) object;
                adapter.setTitles(merchantTypeList);
                // Shows the first entry's children, which matches currentPosition 0 and the
                // adapter's default selectedPosition 0.
                childAdaper.setTitles(merchantTypeList.get(0).getChildren());
                // The preselection and the title refresh are applied on the UI thread, after the
                // data has been set.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedShopType != null) {
                            childAdaper.setCheckedList(selectedShopType);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Called off the main thread, so the Toast is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(StoreManageActivity.this, "服务器错误" + error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Reports a tap on a left title with the tapped view and its adapter position.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    /**
     * 左侧标题栏适配器
     */
    class TitleAdapter extends RecyclerView.Adapter {
        private OnItemSelectedListener onItemSelectedListener;
        private Context mContext;
        private List<MerchantType> titles;
        private int isClick = 0;
        /**
         * Row drawn as highlighted; 0 marks the first title before any tap.
         */
        private int selectedPosition = 0;

        public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
            this.onItemSelectedListener = onItemSelectedListener;
        }

        public void setTitles(List<MerchantType> titles) {
            this.titles = titles;
        }

        public TitleAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            // Puts the plain white background back on recycled rows before they are reused.
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            super.onViewRecycled(holder);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.store_manage_title_item_layout, parent, false);
            TitleHolder holder = new TitleHolder(convertView);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Every bind first resets to a white background and black text, because a reused
            // holder may still carry the highlight from another position.
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            ((TitleHolder) holder).tvTitle.setTextColor(Color.BLACK);
            holder.itemView.setSelected(selectedPosition == position);
            // Only the selected row turns blue with white text. For example, after tapping row 2,
            // notifyDataSetChanged rebinds all rows: row 2 turns blue and row 0 goes back to
            // white.
            if (selectedPosition == position) {
                holder.itemView.setBackgroundColor(Color.parseColor("#0075ea"));
                ((TitleHolder) holder).tvTitle.setTextColor(Color.WHITE);
            }
            MerchantType merType = titles.get(position);
            ((TitleHolder) holder).tvTitle.setText(merType.getName());
            ((TitleHolder) holder).tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before selectedPosition changes, so the child list is
                    // already swapped when the rows are redrawn.
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, position);
                    }

                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Both a null list and an empty list give 0 rows.
            return titles != null && titles.size() > 0 ? titles.size() : 0;
        }

        class TitleHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;

            public TitleHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_title);
            }
        }
    }
}
