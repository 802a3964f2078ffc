/*
 * Flattens a list of GroupBean groups into one RecyclerView position range in which each group
 * takes getShowCount() consecutive positions, the first being its header row when the group is
 * visible. updateGroups stores the list and rebuilds the start offsets in mGroupPositions and
 * mapLocation before notifying, so every lookup (getGroup, isGroup, getChildPosition, getChild)
 * reads offsets from the last update. Subclasses supply view holders and can widen which view
 * types fill a whole grid row through isFullSpanType, which onAttachedToRecyclerView installs into
 * a GridLayoutManager.
 */
package com.alvalio.skynet.view.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alvalio.skynet.view.adapter.bean.GroupBean;
import com.alvalio.skynet.view.adapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseGroupAdapter<T, F> extends RecyclerView.Adapter<BaseViewHolder<GroupBean>> {
    /**
     * View type for group header rows; subclasses match it in onCreateViewHolder.
     */
    protected static final int TYPE_GROUP = 500000;
    private  ArrayList<GroupBean<T, ArrayList<F>>> groupBeens=null;
    /**
     * Start position of each group in the flat list, in group order, so it ascends as long as show
     * counts are not negative.
     */
    private final List<Integer> mGroupPositions = new ArrayList<Integer>();
    /**
     * The same start offsets keyed by group object, for lookup by bean.
     */
    private final HashMap<GroupBean,Integer> mapLocation=new HashMap<>();

    /**
     * Must be called whenever the groups change, because offsets are rebuilt before the notify so
     * the rebind reads fresh values.
     */
    public void updateGroups(ArrayList<GroupBean<T, ArrayList<F>>> groupBeens) {
        this.groupBeens = groupBeens;
        initGroupPositions();
        notifyDataSetChanged();
    }

    /**
     * 统计 更新 mGroupPositions
     */
    private void initGroupPositions() {
        mGroupPositions.clear();
        mapLocation.clear();
        if (groupBeens != null && groupBeens.size() > 0) {
            // Each start is the running sum of the earlier groups' show counts; show counts 3, 5
            // and 2 give starts 0, 3 and 8 and an item count of 10.
            int groupPosition = 0;
            for (int i = 0; i < groupBeens.size(); i++) {
                if (i == 0) {
                    groupPosition = 0;
                } else {
                    GroupBean<T, ArrayList<F>> groupBean = groupBeens.get(i - 1);
                    groupPosition += groupBean.getShowCount();
                }
                mGroupPositions.add(groupPosition);
                // Groups that are equal as map keys share one entry, and the later group's offset
                // overwrites the earlier one.
                mapLocation.put(groupBeens.get(i),groupPosition);
            }
        }
    }

    /**
     * 根据绝对位置获取 在group中的位置
     *
     * @param position
     * @return
     */

    public int getGroupPosition(int position) {
        int groupPosition = 1;
        // Scans from the last start downward and takes the first start not above position; with
        // starts 0, 3 and 8, position 5 gives group 1 and position 8 gives group 2.
        for (int i = mGroupPositions.size() - 1; i >= 0; i--) {
            if (position >= mGroupPositions.get(i)) {
                groupPosition = i;
                break;
            }
        }
        return groupPosition;
    }

    public int getGroupPosition(GroupBean<T, ArrayList<F>> groupBean){
        // Returns the group's start offset in the flat list, not its index; a group missing from
        // the map gives 0.
        return mapLocation.containsKey(groupBean)?mapLocation.get(groupBean):0;
    }

    /**
     * 获取 group
     *
     * @param postion
     * @return
     */
    public GroupBean getGroup(int postion) {
        int index = getGroupPosition(postion);
        // Throws instead of returning null when there are no groups or the index falls outside the
        // list.
        if ((groupBeens == null) || (index < 0 || index >= groupBeens.size())) {
            throw new IndexOutOfBoundsException("postion " + postion + " is out of group size");
        }
        return groupBeens.get(index);
    }

    /**
     * 获取最后一个group
     *
     * @return
     */
    public GroupBean lastGroup() {
        return (groupBeens != null && groupBeens.size() > 0) ? groupBeens.get(groupBeens.size() - 1) : null;
    }

    /**
     * 是否是最后一个Group
     * @param groupBean
     * @return
     */
    public boolean isLastGroup(GroupBean groupBean){
        // A null or empty list counts any bean as last; otherwise the bean's last occurrence is
        // compared, so a bean that is absent gives false.
        return groupBeens==null||groupBeens.size()<=0? true:groupBeens.lastIndexOf(groupBean)==groupBeens.size()-1;
    }

    /**
     * 判断是否是组
     *
     * @param position
     * @return
     */
    protected boolean isGroup(int position) {
        // A position is a header only if it is a group's start and that group is visible; because
        // & does not short-circuit, getGroup runs even when the first test fails.
        return mGroupPositions.contains(position) & getGroup(position).isVisible();
    }

    /**
     * 获取在组中的子位置
     *
     * @param position 绝对位置
     * @return
     */
    protected int getChildPosition(int position) {
        int groupPostion = getGroupPosition(position);
        int groupabsposition = mGroupPositions.get(groupPostion);
        // Subtracts one for the header row; with a start of 3, position 5 gives child 1.
        int poschild = position - groupabsposition - 1;
        // A hidden group has no header row, so its first position is child 0: with a start of 3,
        // position 3 gives 0.
        if(!getGroup(position).isVisible()){
            poschild+=1;
        }
        return poschild;
    }

    /**
     * 获取绝对位置 指定绝对位置的Child
     *
     * @param position
     * @param <T>
     * @return
     */

    protected <T> T getChild(int position) {
        // The method's own T shadows the class T, so the child is cast unchecked to whatever type
        // the caller assigns it to.
        GroupBean<?, ArrayList<T>> groupBean = getGroup(position);
        return groupBean.getChild().get(getChildPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Rows that are not headers fall back to the default type, which subclasses refine.
        return isGroup(position) ? TYPE_GROUP : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (groupBeens != null && groupBeens.size() > 0) {
            for (GroupBean<T, ArrayList<F>> mGroupBean : groupBeens) {
                // The total is the sum of the show counts, so it equals the last start offset plus
                // the last group's count.
                count += mGroupBean.getShowCount();
            }
        }
        return count;
    }

    protected boolean isFullSpanType(int type) {
        return type == TYPE_GROUP;
    }
    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Installed once, when the adapter attaches, and only if a GridLayoutManager is set at
            // that moment.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // Asks the RecyclerView's current adapter for the type, then gives full-span
                    // types the whole row and every other type one cell.
                    return isFullSpanType(adapter.getItemViewType(position)) ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
