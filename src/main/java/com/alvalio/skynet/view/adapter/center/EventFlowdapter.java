/*
 * Renders an event's processing history as a timeline in which the position picks the row kind:
 * the first entry shows the report, the last shows the closing evaluation, and every one in
 * between shows a processing step. The report row fills the report time, the reporter's name and
 * phone, and the summary and detail. The evaluation row shows the end time, phone, summary, a
 * satisfaction label and the complaint text. Whole-row clicks go to the optional item click
 * listener, with the position kept in the row's tag.
 */
package com.alvalio.skynet.view.adapter.center;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvalio.skynet.R;
import com.alvalio.skynet.model.bean.EventFlowDetail;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.view.adapter.home.OnItemClickListener;

import java.util.List;

public class EventFlowdapter extends RecyclerView.Adapter<EventFlowdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Held by reference; setData swaps in a new list without copying.
     */
    private List<EventFlowDetail> mDatas;

    private OnItemClickListener mOnItemClickListener = null;
    private Context mContext;

    public EventFlowdapter(Context context, List<EventFlowDetail> datas) {
        mDatas = datas;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the list and rebinds every row. This matters because the first and last positions
     * decide which layout a row gets.
     */
    public void setData(List<EventFlowDetail> mData) {
        mDatas = mData;

        this.notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_event_flow_item, parent, false);
        MyViewHolder holder = new MyViewHolder(v);

        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EventFlowDetail mData = mDatas.get(position);
        // Example: with three entries, row 0 is the report, row 2 the evaluation and row 1 a step.
        // With one entry the first branch wins, so no evaluation row appears. With two entries
        // there is no step row.
        if (position == 0) {
            // 第一条：上报信息
            holder.linear_1.setVisibility(View.VISIBLE);
            holder.linear_2.setVisibility(View.GONE);
            // The report row hides the shared time line and shows its own report time in
            // starttime_1 instead.
            holder.starttime.setVisibility(View.GONE);
            holder.starttime_1.setText(mData.getReporttime());
            // Name and phone are filled only when a user is attached; otherwise those views keep
            // whatever text they already had.
            if (mData.getUserBean() != null) {
                holder.name_1.setText(mData.getUserBean().getRealName());
                holder.sjh_1.setText(mData.getUserBean().getPhone());
            }

            holder.gy_1.setText(mData.getSummary());
            holder.detail_1.setText(mData.getDetail());
        } else if (position == mDatas.size() - 1) {
            // 最后一条：评价信息
            holder.linear_1.setVisibility(View.GONE);
            holder.linear_2.setVisibility(View.VISIBLE);
            // Views hidden or shown here are set back in the middle-step branch, so a recycled
            // holder shows the layout of the row it now holds.
            holder.linear_item.setVisibility(View.GONE);
            holder.linear_pingjia.setVisibility(View.VISIBLE);
            holder.starttime.setVisibility(View.VISIBLE);

            // A missing end time is shown as empty text.
            holder.starttime.setText(mData.getEndtime() == null ? "" : mData.getEndtime());
            if (mData.getUserBean() != null){
                holder.pingjia_phone.setText(mData.getUserBean().getPhone());
            }
            holder.pingjia_gy.setText(mData.getSummary());
            if (mData.getScore() != null){
                // The score is parsed as an integer, so a non-numeric string throws
                // NumberFormatException. Values 1 to 5 map to labels from very unsatisfied to very
                // satisfied, and any other value leaves the label as it was.
                int count = Integer.parseInt(mData.getScore());
                if (count==1){
                    holder.pingjia_jg.setText("很不满意");
                }else if (count==2){
                    holder.pingjia_jg.setText("不满意");
                }else if (count==3){
                    holder.pingjia_jg.setText("一般");
                }else if (count==4){
                    holder.pingjia_jg.setText("满意");
                }
                else if (count==5){
                    holder.pingjia_jg.setText("很满意");
                }

            }
            // Shows the complaint text that came with the evaluation.
            holder.pingjia_ny.setText(mData.getComplain());

        } else {
            // 中间各条：处理流程
            holder.linear_1.setVisibility(View.GONE);
            holder.linear_2.setVisibility(View.VISIBLE);
            holder.starttime.setVisibility(View.VISIBLE);
            holder.linear_item.setVisibility(View.VISIBLE);
            holder.linear_pingjia.setVisibility(View.GONE);
            // A step handled by a member shows the member's department name, which needs
            // getDeptBean to be non-null. Otherwise the acting user's real name is shown, so one
            // of the two must be present.
            if (mData.getMember() != null) {
                holder.up_user.setText(mData.getMember().getDeptBean().getName());
            } else {
                holder.up_user.setText(mData.getUserBean().getRealName());
            }
            holder.detail.setText(mData.getContent());
            // ConverUtils.TaskState receives the status and the label view, and the text it
            // returns becomes the label.
            holder.state.setText(ConverUtils.TaskState(mData.getStatus(), holder.state));
            // Both start and starttime show the step's end time.
            holder.start.setText(mData.getEndtime());
            // A missing result is shown as the placeholder [无].
            holder.result.setText(mData.getResult() == null ? "[无]" : mData.getResult());
            holder.starttime.setText(mData.getEndtime());
        }


        // The tag carries the position that onClick hands to the item click listener.
        holder.itemView.setTag(position);


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        // Does nothing when no listener has been registered.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    /**
     * Looks up the views for all three row kinds once per holder, since any holder may later be
     * bound to any row kind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout name_linear;
        LinearLayout linear_1;
        LinearLayout linear_2;
        LinearLayout linear_pingjia;
        LinearLayout linear_item;
        TextView up_user;
        TextView detail;
        TextView state;
        TextView start;
        TextView result;
        TextView starttime;
        TextView starttime_1;
        TextView name_1;
        TextView sjh_1;
        TextView gy_1;
        TextView detail_1;
        TextView pingjia_phone;
        TextView pingjia_gy;
        TextView pingjia_jg;
        TextView pingjia_ny;


        public MyViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            name_linear = (LinearLayout) view.findViewById(R.id.name_linear);
            linear_1 = (LinearLayout) view.findViewById(R.id.linear_1);
            linear_2 = (LinearLayout) view.findViewById(R.id.linear_2);
            linear_pingjia = (LinearLayout) view.findViewById(R.id.linear_pingjia);
            linear_item = (LinearLayout) view.findViewById(R.id.linear_item);
            up_user = (TextView) view.findViewById(R.id.up_user);
            detail = (TextView) view.findViewById(R.id.detail);
            state = (TextView) view.findViewById(R.id.state);
            start = (TextView) view.findViewById(R.id.start);
            result = (TextView) view.findViewById(R.id.result);
            starttime = (TextView) view.findViewById(R.id.starttime);
            starttime_1 = (TextView) view.findViewById(R.id.starttime_1);
            name_1 = (TextView) view.findViewById(R.id.name_1);
            sjh_1 = (TextView) view.findViewById(R.id.sjh_1);
            gy_1 = (TextView) view.findViewById(R.id.gy_1);
            detail_1 = (TextView) view.findViewById(R.id.detail_1);
            pingjia_phone = (TextView) view.findViewById(R.id.pingjia_phone);
            pingjia_gy = (TextView) view.findViewById(R.id.pingjia_gy);
            pingjia_jg = (TextView) view.findViewById(R.id.pingjia_jg);
            pingjia_ny = (TextView) view.findViewById(R.id.pingjia_ny);
        }
    }
}
