/*
 * Declares the user-center operations: event reporting and evaluation, tasks, collections,
 * comments, messages, totals, area lookup, profile edits, info gathering, feedback and setSign. No
 * method returns a value, so every result reaches the caller through the listener passed in, which
 * lets results arrive asynchronously. Paged queries take a cur page index and a pageSize, and
 * their listeners accept an isLastPage flag so callers can stop asking for pages. Bulk deletes
 * pair an isSelectAll flag with an id string for the given user.
 */
package com.alvalio.skynet.model.login;

import com.alvalio.skynet.model.bean.EventBean;
import com.alvalio.skynet.model.bean.InfoGatherBean;
import com.alvalio.skynet.model.listener.OnAreaListener;
import com.alvalio.skynet.model.listener.OnCollectListener;
import com.alvalio.skynet.model.listener.OnEvaluteListener;
import com.alvalio.skynet.model.listener.OnEventLFlowistener;
import com.alvalio.skynet.model.listener.OnEventTypeListener;
import com.alvalio.skynet.model.listener.OnEventUpListener;
import com.alvalio.skynet.model.listener.OnFeedbackListener;
import com.alvalio.skynet.model.listener.OnInfoGatherListener;
import com.alvalio.skynet.model.listener.OnInterfaceAllMessageListener;
import com.alvalio.skynet.model.listener.OnInterfaceListener;
import com.alvalio.skynet.model.listener.OnMessageListener;
import com.alvalio.skynet.model.listener.OnTaskAndEventListener;
import com.alvalio.skynet.model.listener.OnTaskListener;
import com.alvalio.skynet.model.listener.OnTotalListener;

import java.util.List;

public interface IUserCenterModel {
    /**
     * 新增上报
     */
    public void addEvent(Long user, EventBean eventBean, String localPath, OnEventUpListener listener);

    public void getDept(OnEventUpListener listener);

    /**
     * Takes a bare int score and free text; the interface sets no range on score.
     */
    public void addEventEvaluate(Long userId, int score, String content, OnEventUpListener listener);

    /**
     * Unlike addEventEvaluate, the evaluation travels inside an EventBean rather than as separate
     * score and content.
     */
    public void addTaskEvaluate(Long userId, EventBean eventBean, OnEventUpListener listener);

    /**
     * 获取事件类型列表
     *
     * @param listener
     */
    public void getEventTypeList(OnEventTypeListener listener);

    /**
     * Keyed by an event id; the listener has a success form taking a TaskFeedbackBean.
     */
    public void getTaskFeedbackInfo(Long eventId, OnFeedbackListener listener);

    /**
     * isPass carries the decision as a boolean, and imei is sent alongside the event id.
     */
    public void isTaskPass(Long eventId, boolean isPass, String imei, OnEventUpListener listener);

    /**
     * keyword narrows the listing, while cur and pageSize select the page.
     */
    public void getAllEventList(Long user, String keyword, int cur, int pageSize, OnEventUpListener listener);

    /**
     * status filters tasks. Marking parameters final in an interface binds no implementation.
     */
    public void getAllTask(Long user, final int cur, final int pageSize, String status, OnTaskListener listener);

    public void getAllCollect(Long user, int cur, int pageSize, OnCollectListener listener) ;

    public void getAllComment(Long user, int cur, int pageSize, OnEvaluteListener listener);

    public void getAllMessage(Long user, final int cur, final int pageSize, OnMessageListener listener);

    /**
     * Only pageSize is final here, which again has no effect on implementers.
     */
    public void getAllTotal(Long user, int cur, final int pageSize, OnTotalListener listener);

    /**
     * 获取事件流程
     *
     * @param eventId
     * @param listener
     */
    public void getEventFlow(Long eventId, OnEventLFlowistener listener);

    /**
     * 删除收藏
     *
     * @param collectId id串, 用逗号分开
     */
    public void deleteCollect(boolean isSelectAll, Long user, String collectId, OnCollectListener listener);

    /**
     * 删除评价
     *
     * @param commentId 逗号分割
     * @param listener
     */
    public void deleteComment(boolean isSelectAll, Long user, String commentId, final OnEvaluteListener listener);

    /**
     * Follows deleteCollect's shape of isSelectAll plus an id string for the user.
     */
    public void deleteTask(boolean isSelectAll, Long user, String taskId, final OnTaskListener listener);

    public void deleteMessage(boolean isSelectAll, Long user, String messageId, final OnMessageListener listener);

    /**
     * type is a free string, so the interface leaves its valid values to the implementation; both
     * kinds come back as TaskDetailBean.
     */
    public void getTaskAndEventDetail(Long taskId, String type, OnTaskAndEventListener listener);

    /***
     * 获取行政区划
     */
    public void getArea(OnAreaListener listener);

    /**
     * 修改用户信息
     */
    public void updateUserInfo(Long userId, String userName, String phone, String email, String address, int sex, String birthday, OnInterfaceListener listener);

    /**
     * This overload takes one image URL and reports through a listener.
     */
    public void updateUserHeader(String imgUrl, OnInterfaceListener listener);

    /**
     * Has no listener, so callers get no success or failure signal from this overload.
     */
    public void updateUserHeader(List<String> oldAvatars);

    /**
     * Coordinates are primitive doubles, so unlike upLocation's boxed values they cannot be null.
     */
    public void report(Long userId, String taskid, String shopData, String address, double latitude, double longitude, OnInterfaceListener listener);

    public void addShopInfo(Long userId, InfoGatherBean data, OnInfoGatherListener listener);

    /**
     * Same parameters and listener as addShopInfo; only the method chosen tells the two record
     * kinds apart.
     */
    public void addUserInfo(Long userId, InfoGatherBean data, OnInfoGatherListener listener);

    public void getAllShopInfo(Long userId, int cur, int pageSize, OnInfoGatherListener listener);

    public void getAllUserInfo(Long userId, int cur, int pageSize, OnInfoGatherListener listener);

    public void appFeedback(Long userId, String account, String content, OnInterfaceListener listener);

    /**
     * Its listener's success also carries a text message.
     */
    public void setSign(Long userId, OnInterfaceAllMessageListener listener);
}
