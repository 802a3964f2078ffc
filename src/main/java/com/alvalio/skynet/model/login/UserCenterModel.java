/*
 * Implements the app's user-centre data calls. Methods check their inputs, build a form map or
 * multipart file parts, and call an endpoint on one of the services handed out by the OkHttp
 * singleton: user, user-centre or file-upload. Every request is subscribed on the io scheduler and
 * observed on the Android main thread, so the observers and the listener calls they make run on
 * the main thread. Most observers keep the single response from onNext and, in onComplete, call
 * either the listener's success method or its failure method with the server message, while
 * onError sends a fixed retry text. Input errors go to the listener and return before any request,
 * but an absent file or a logged-out user throws RuntimeException to the caller; filesToParts is
 * the shared step that turns local paths into upload parts.
 */
package com.alvalio.skynet.model.login;

import com.alvalio.skynet.application.SkynetApplication;
import com.alvalio.skynet.dependencies.http.OkHttp;
import com.alvalio.skynet.dependencies.http.model.UploadProgressListener;
import com.alvalio.skynet.model.bean.AreaBean;
import com.alvalio.skynet.model.bean.CollectBeanList;
import com.alvalio.skynet.model.bean.DeptBean;
import com.alvalio.skynet.model.bean.EventBean;
import com.alvalio.skynet.model.bean.EventType;
import com.alvalio.skynet.model.bean.InfoGatherBean;
import com.alvalio.skynet.model.bean.MessageBeanList;
import com.alvalio.skynet.model.bean.MyCommentList;
import com.alvalio.skynet.model.bean.TaskDetailBean;
import com.alvalio.skynet.model.bean.TaskFeedbackBean;
import com.alvalio.skynet.model.bean.UserBean;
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
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.model.response.data.AreaListResponse;
import com.alvalio.skynet.model.response.data.CollectResponse;
import com.alvalio.skynet.model.response.data.DeptListResponse;
import com.alvalio.skynet.model.response.data.EvaluteResponse;
import com.alvalio.skynet.model.response.data.EventFlowListResponse;
import com.alvalio.skynet.model.response.data.EventListResponse;
import com.alvalio.skynet.model.response.data.FeedbackResponse;
import com.alvalio.skynet.model.response.data.InfoGatherListResponse;
import com.alvalio.skynet.model.response.data.MessageResponse;
import com.alvalio.skynet.model.response.data.TaskAndEventDetailResponse;
import com.alvalio.skynet.model.response.data.TaskListResponse;
import com.alvalio.skynet.model.response.data.TotalResponse;
import com.alvalio.skynet.util.CheckUtils;
import com.alvalio.skynet.util.ConverUtils;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.global.AppConfig;
import com.vondear.rxtools.view.RxToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Holds no fields. Each method looks up the OkHttp and LoginHelper singletons through
 * SkynetApplication.getInstance at call time, so nothing is carried from one call to the next and
 * the methods can be called in any order.
 */
public class UserCenterModel implements IUserCenterModel{

    /**
     * Turns local file paths into multipart parts that all share the form field name given in
     * params, each named after its File.getName. Every path is checked before any part is built,
     * and the result keeps the order of the non-null paths. Example: paths a.jpg, null, b.jpg with
     * params userPic give two parts, both under userPic, named a.jpg and b.jpg. Failures are
     * thrown as RuntimeException, so the add methods that use this throw to their caller instead
     * of calling onFailed.
     */
    public List<MultipartBody.Part> filesToParts(List<String> pathlists, String params) {
        List<File> fileList = new ArrayList<>();
        List<MultipartBody.Part> parts = new ArrayList<>(pathlists.size());
        for (int i = 0; i < pathlists.size(); i++) {
            File file = null;
            // Null entries are skipped, so the part list can be shorter than pathlists, and an
            // all-null list yields an empty result.
            if (pathlists.get(i) != null) {
                file = new File(pathlists.get(i));
                // The first path that does not exist on disk aborts the whole call, before the
                // login check and before any part is made.
                if (!file.exists()) {
                    throw new RuntimeException(pathlists.get(i) + " is not exist!");
                }
                fileList.add(file);
            }
        }
        // The login check runs only after every path has passed the existence test, so a bad path
        // is reported ahead of a logged-out state.
        if (!LoginHelper.getInstance(SkynetApplication.getInstance()).isLogin()) {
            throw new RuntimeException("to login first");
        }
        for (File file : fileList) {
            // The body wraps the file itself; OkHttp reads the file when the request is written,
            // not at this point.
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData(params, file.getName(), requestFile);
            parts.add(body);
        }
        return parts;
    }

    /**
     * Uploads one image as the user's head portrait and reports the outcome to the listener. The
     * checks throw rather than call the listener: an absent file throws first, then a logged-out
     * user. The request carries two parts, the logged-in user's id as a plain text body and the
     * image file.
     */
    @Override
    public void updateUserHeader(String path,final OnInterfaceListener onInterfaceListener) {
        File file = new File(path);
        if (!file.exists()) {
            throw new RuntimeException(path + " is not exist!");
        }
        if (!LoginHelper.getInstance(SkynetApplication.getInstance()).isLogin()) {
            throw new RuntimeException("to login first");
        }
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        // The image is sent under the field headportrait with the file's own name as its file
        // name.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("headportrait", file.getName(), requestFile);
        // The progress callback is empty, so upload progress is not observed. The user id comes
        // from the cached login info, which this call reads only after the isLogin check above has
        // passed.
        OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
            @Override
            public void onProgress(long currentBytesCount, long totalBytesCount) {
            }
        }).updateUserHead(RequestBody.create(null,
                String.valueOf(LoginHelper.getInstance(SkynetApplication.getInstance()).getLoginUserInfo().getId())),
                body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse>() {
            // The response is kept so that onComplete can report the server's success flag.
            private BaseResponse baseResponse;
            @Override
            public void onNext(@NonNull BaseResponse baseResponse) {
                this.baseResponse = baseResponse;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A network or parse error is printed and reported to the listener.
                e.printStackTrace();
                onInterfaceListener.onFailed("上传失败，请稍候再试~");
            }

            @Override
            public void onComplete() {
                // baseResponse is set only in onNext, so this relies on the upload observable
                // emitting a response before it completes. Success goes to onSuccess; any other
                // response sends the server's message to onFailed.
                if (baseResponse.isSusccess()){
                    onInterfaceListener.onSuccess();
                }else {
                    onInterfaceListener.onFailed(baseResponse.getMessage());
                }
            }
        });
    }

    /**
     * Variant that uploads several files under the same headportrait field in one request and
     * takes no listener: the outcome is only shown as a toast on completion and printed on error.
     * Unlike filesToParts, null paths are not skipped, and new File(null) throws
     * NullPointerException.
     */
    @Override
    public void updateUserHeader(List<String> pathlists) {
        List<File> fileList = new ArrayList<>();
        List<MultipartBody.Part> parts = new ArrayList<>(pathlists.size());
        for (int i = 0; i < pathlists.size(); i++) {
            File file = new File(pathlists.get(i));
            if (!file.exists()) {
                throw new RuntimeException(pathlists.get(i) + " is not exist!");
            }
            fileList.add(file);
        }
        // As in filesToParts, the login check comes after every file has been confirmed to exist.
        if (!LoginHelper.getInstance(SkynetApplication.getInstance()).isLogin()) {
            throw new RuntimeException("to login first");
        }
        for (File file : fileList) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("application/otcet-stream"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("headportrait", file.getName(), requestFile);
            parts.add(body);
        }
        OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
            @Override
            public void onProgress(long currentBytesCount, long totalBytesCount) {
            }
        }).updateUserHead(RequestBody.create(null,
                String.valueOf(LoginHelper.getInstance(SkynetApplication.getInstance()).getLoginUserInfo().getId())),
                parts)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<BaseResponse>() {
            // The response is not inspected, so onComplete runs whatever the server's success flag
            // says.
            @Override
            public void onNext(@NonNull BaseResponse baseResponse) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                // Shows a toast with empty text when the request completes.
                RxToast.showToast("");
            }
        });
    }

    /**
     * Sends only the fields the caller wants to change. A null argument leaves that field out of
     * the form map, while an empty string is rejected through the listener; for sex, -1 or lower
     * means not given. Checks run in the order nickname, new password, old password, email. The
     * first failure is the only one reported, and no request is sent in that case.
     */
    @Override
    public void updateUserInfo(Long id,String nickName, String headPortrait,String newPassWord,
                               String oldPassWord,int sex,String email,final OnInterfaceListener onInterfaceListener){
        Map<String, String> params = new HashMap<>();
        // The id is always put, so a call with every other field null or -1 still posts a map
        // holding only id.
        params.put("id",String.valueOf(id));
        if (nickName!=null){
            if (nickName.equals("")){
                onInterfaceListener.onFailed(AppConfig.NAME_NULL_EXCEPTION);
                return;
            }
            params.put("nickName",nickName);
        }
        // Passwords are sent only as a pair. A non-null new password requires the old one to be
        // non-empty and to pass CheckUtils.ispwd as well, and the failure text gets a prefix
        // telling which of the two failed.
        if (newPassWord!=null){
            if (newPassWord.equals("")){
                onInterfaceListener.onFailed("新"+AppConfig.PASSWORD_NULL_EXCEPTION);
                return;
            }
            if (!CheckUtils.ispwd(newPassWord)){
                onInterfaceListener.onFailed("新"+AppConfig.PASSWORD_NOT_EXCEPTION);
                return;
            }
            if (oldPassWord.equals("")){
                onInterfaceListener.onFailed("原始"+AppConfig.PASSWORD_NULL_EXCEPTION);
                return;
            }
            if (!CheckUtils.ispwd(oldPassWord)){
                onInterfaceListener.onFailed("原始"+AppConfig.PASSWORD_NOT_EXCEPTION);
                return;
            }
            params.put("newPassWord",newPassWord);
            params.put("oldPassWord",oldPassWord);
        }
        // sex is an int, so -1 serves as the not-given value; 0 and any positive value are sent as
        // decimal text, for example 1 becomes "1".
        if (sex>-1){
            params.put("sex",String.valueOf(sex));
        }
        if (email!=null){
            // The pattern allows letters, digits, underscore and hyphen on both sides of the @ and
            // no dot before it, and it requires at least one dot segment after it. So a domain
            // with no dot fails, and so does a local part containing a dot. The pattern is
            // compiled anew on each call.
            Pattern regex = Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
            Matcher matcher = regex.matcher(email);
            boolean isMatched =  matcher.matches();
            if (!isMatched){
                onInterfaceListener.onFailed(AppConfig.EMAIL_NOT_EXCEPTION);
                return;
            }
           params.put("email",email);
        }
        // Only the entries put into params are posted, through the user service's form-map
        // endpoint.
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserService().updateUserFormMap(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private  BaseResponse baseResponse;
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                       this.baseResponse=baseResponse;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The throwable is not logged; every transport or parse failure maps to
                        // the same retry text.
                        onInterfaceListener.onFailed("修改失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        // On success the cached userObj entry is read and stored back under the
                        // same key before the listener hears success.
                        UserBean userBean = (UserBean) SkynetApplication.getACache().getAsObject("userObj");
                        if (baseResponse.isSusccess()){
                            SkynetApplication.getACache().put("userObj",userBean);
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(baseResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * Loads one page of the user's comments. The listener's boolean is true exactly when page is
     * 1: page 1 gives onSuccess(true, list) and page 2 gives onSuccess(false, list). rows is
     * passed through unchanged.
     */
    @Override
    public void getAllComment(Long id, final int page, int rows, final OnEvaluteListener onInterfaceListener){
        // map is placed after observeOn, so the mapper runs on the main thread together with the
        // observer.
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getAllcomment(id,page,rows)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<EvaluteResponse,MyCommentList>() {
                    @Override
                    public MyCommentList apply(@NonNull EvaluteResponse evaluteResponse) throws Exception {
                        // In RxJava 2, a null returned from map ends the stream with onError. A
                        // response that is not a success therefore never reaches onNext or
                        // onComplete, and onError reports the failure to the listener.
                        return evaluteResponse.isSusccess()?evaluteResponse.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<MyCommentList>() {
                    private MyCommentList myCommentList;

                    @Override
                    public void onNext(@NonNull MyCommentList myCommentList) {
                        this.myCommentList=myCommentList;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        // page is final so the anonymous observer can read it; the flag comes from
                        // the requested page, not from the response.
                        if (page==1){
                            onInterfaceListener.onSuccess(true,myCommentList);
                        }else {
                            onInterfaceListener.onSuccess(false,myCommentList);
                        }
                    }
                });
    }

    /**
     * Deletes either every comment of the user or a single one, chosen by ids. isDelAll is not
     * sent to the server; it only comes back through onSuccess, so the caller can tell which kind
     * of delete finished.
     */
    @Override
    public void deleteComment(final boolean isDelAll,Long id, String ids,final OnEvaluteListener onInterfaceListener){
        Observable<BaseResponse> deleteComment;
        // An empty ids selects the delete-all endpoint keyed by the user id; ids must be non-null
        // here.
        if (ids.equals("")){
            deleteComment= OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().deleteCommentAll(id);
        }else {
            // Otherwise ids must hold exactly one number. Long.parseLong("42") gives 42, while a
            // list such as "1,2" throws NumberFormatException to the caller before any request is
            // made.
            deleteComment= OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().deleteComment(Long.parseLong(ids));
        }
        deleteComment.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {

                    private BaseResponse response;

                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response=response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("删除失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        // The listener is called only when the server reports success. A response
                        // that is not a success produces no callback, and transport errors go to
                        // onFailed.
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess(isDelAll);
                        }
                    }
                });
    }

    /**
     * Loads one page of the user's totals by the same flow as getAllComment, with the page-1 flag
     * and the null-from-map path into onError.
     */
    @Override
    public void getAllTotal(Long id, final int page, int rows, final OnTotalListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getAllTotal(id,page,rows)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TotalResponse,TotalResponse.Data>() {
                    @Override
                    public TotalResponse.Data apply(@NonNull TotalResponse response) throws Exception {
                        // A response that is not a success maps to null, which RxJava 2 turns into
                        // onError, so the listener gets the fixed load-failure text and never the
                        // server's message.
                        return response.isSusccess()?response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<TotalResponse.Data>() {
                    private TotalResponse.Data list;
                    @Override
                    public void onNext(@NonNull TotalResponse.Data returnList) {
                        list = returnList;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (page==1){
                            onInterfaceListener.onSuccess(true,list);
                        }else {
                            onInterfaceListener.onSuccess(false,list);
                        }
                    }
                });
    }

    /**
     * 签到
     */
    @Override
    public void setSign(Long id,final OnInterfaceAllMessageListener onInterfaceListener){
        // Sends the sign-in request for the given user id. On success the server's message, not a
        // fixed text, goes to the listener's onSuccess, so the caller can show what the server
        // returned; on failure the same field goes to onFailed.
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().setSign(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse baseResponse;
                    @Override
                    public void onNext(@NonNull BaseResponse baseResponse) {
                        this.baseResponse = baseResponse;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("签到失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (baseResponse.isSusccess()){
                            onInterfaceListener.onSuccess(baseResponse.getMessage());
                        }else {
                            onInterfaceListener.onFailed(baseResponse.getMessage());
                        }

                    }
                });
    }
    /**
     * Loads one page of messages with the same page-1 flag as the other list loaders, but the
     * mapper also reports the server's message on its own.
     */
    @Override
    public void getAllMessage(Long id, final int page, int rows, final OnMessageListener onInterfaceListener){
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getAllMessage(id,page,rows)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<MessageResponse,MessageBeanList>() {
                    @Override
                    public MessageBeanList apply(@NonNull MessageResponse response) throws Exception {
                        MessageBeanList data=null;
                        if (response.isSusccess()){
                            data= response.getResultData();
                        }else {
                            // A response that is not a success is reported here with the server's
                            // message. The null returned below then ends the stream through
                            // onError, so the listener receives a second onFailed carrying the
                            // fixed load-failure text.
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                        return data;
                    }
                })
                .subscribe(new DefaultObserver<MessageBeanList>() {
                    private MessageBeanList list;


                    @Override
                    public void onNext(@NonNull MessageBeanList list) {
                        this.list = list;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (page==1){
                            onInterfaceListener.onSuccess(true,list);
                        }else {
                            onInterfaceListener.onSuccess(false,list);
                        }
                    }
                });
    }
    /**
     * Same shape as deleteComment: an empty ids clears all messages of the user, otherwise ids is
     * parsed as one message id, and only a successful response reaches the listener.
     */
    @Override
    public void deleteMessage(final boolean isDelAll,Long id, String ids,final OnMessageListener onInterfaceListener){
        Observable<BaseResponse> deleteMessage;
        if (ids.equals("")){
            deleteMessage= OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().deleteMessageAll(id);
        }else {
            deleteMessage= OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().deleteMessage(Long.parseLong(ids));
        }
        deleteMessage.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;

                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response=response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("删除失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess(isDelAll);
                        }
                    }
                });
    }
    /**
     * Loads one page of collected items. A success maps to the CollectBeanList, and the listener's
     * flag is true only for page 1.
     */
    @Override
    public void getAllCollect(Long id, final int page, int rows, final OnCollectListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getAllCollect(id,page,rows)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<CollectResponse,CollectBeanList>() {
                    @Override
                    public CollectBeanList apply(@NonNull CollectResponse response) throws Exception {
                        return response.isSusccess()?response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<CollectBeanList>() {
                    private CollectBeanList list;
                    @Override
                    public void onNext(@NonNull CollectBeanList list) {
                        this.list = list;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (page==1){
                            onInterfaceListener.onSuccess(true,list);
                        }else {
                            onInterfaceListener.onSuccess(false,list);
                        }
                    }
                });
    }

    /**
     * Removes a collected item for the user. Here a response that is not a success reaches
     * onFailed with the server's message, and success hands isDelAll back to the caller.
     */
    @Override
    public void deleteCollect(final boolean isDelAll, Long id, String ids, final OnCollectListener onInterfaceListener) {
            // There is no delete-all branch, so ids is always parsed as one number, and an empty
            // string throws NumberFormatException before the request.
            OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().deleteCollect(id,Long.parseLong(ids))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DefaultObserver<BaseResponse>() {
                private BaseResponse response;
                @Override
                public void onNext(@NonNull BaseResponse response) {
                    this.response=response;
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    onInterfaceListener.onFailed("删除失败，请稍候再试~");
                }

                @Override
                public void onComplete() {
                    if (response.isSusccess()){
                        onInterfaceListener.onSuccess(isDelAll);
                    }else {
                        onInterfaceListener.onFailed(response.getMessage());
                    }
                }
            });
    }

    /**
     * Loads one page of tasks filtered by state, which is passed to the server as given. Results
     * and the page-1 flag take the same path as in getAllComment.
     */
    @Override
    public void getAllTask(Long id, final int page, int rows,String state, final OnTaskListener interfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getAllTask(id,page,rows,state)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TaskListResponse,TaskListResponse.Data>() {
                    @Override
                    public TaskListResponse.Data apply(@NonNull TaskListResponse response) throws Exception {
                        return response.isSusccess()?response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<TaskListResponse.Data>() {
                    private TaskListResponse.Data data;
                    @Override
                    public void onNext(@NonNull TaskListResponse.Data response) {
                        this.data = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        interfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (page==1){
                            interfaceListener.onSuccess(true,data);
                        }else {
                            interfaceListener.onSuccess(false,data);
                        }
                    }
                });
    }

    /**
     * Deletes tasks of the user. ids is sent as the raw string, not parsed, so its format is
     * whatever the task endpoint accepts. Success reports isDelAll back, and any other response
     * sends the server's message to onFailed.
     */
    @Override
    public void deleteTask(final boolean isDelAll, Long id, String ids, final OnTaskListener   onInterfaceListener) {
            OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().deleteTask(id,ids)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<BaseResponse>() {
                        private BaseResponse response;
                        @Override
                        public void onNext(@NonNull BaseResponse response) {
                            this.response=response;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            onInterfaceListener.onFailed("删除失败，请稍候再试~");
                        }

                        @Override
                        public void onComplete() {
                            if (response.isSusccess()){
                                onInterfaceListener.onSuccess(isDelAll);
                            }else {
                                onInterfaceListener.onFailed(response.getMessage());
                            }
                        }
                    });
    }

    /**
     * Loads one page of gathered person records from the user-info list endpoint; the listener's
     * flag is true only for page 1.
     */
    @Override
    public void getAllUserInfo(Long id, final int page, int rows, final OnInfoGatherListener interfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getUserInfoList(id,page,rows)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<InfoGatherListResponse,InfoGatherListResponse.Data>() {
                    @Override
                    public InfoGatherListResponse.Data apply(@NonNull InfoGatherListResponse response) throws Exception {
                        return response.isSusccess()?response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<InfoGatherListResponse.Data>() {
                    private InfoGatherListResponse.Data data;
                    @Override
                    public void onNext(@NonNull InfoGatherListResponse.Data response) {
                        this.data = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        interfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (page==1){
                            interfaceListener.onSuccess(true,data);
                        }else {
                            interfaceListener.onSuccess(false,data);
                        }
                    }
                });

    }

    /**
     * Same as getAllUserInfo but reads the shop-info list endpoint; both share
     * InfoGatherListResponse and the same listener type.
     */
    @Override
    public void getAllShopInfo(Long id, final int page, int rows, final OnInfoGatherListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getShopInfoList(id,page,rows)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<InfoGatherListResponse,InfoGatherListResponse.Data>() {
                    @Override
                    public InfoGatherListResponse.Data apply(@NonNull InfoGatherListResponse response) throws Exception {
                        return response.isSusccess()?response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<InfoGatherListResponse.Data>() {
                    private InfoGatherListResponse.Data data;
                    @Override
                    public void onNext(@NonNull InfoGatherListResponse.Data response) {
                        this.data = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (page==1){
                            onInterfaceListener.onSuccess(true,data);
                        }else {
                            onInterfaceListener.onSuccess(false,data);
                        }
                    }
                });
    }

    /**
     * Submits a gathered person record. Required fields are checked in this order, and the first
     * empty one is reported: phone, name, id number, native place. Address is sent only when
     * non-empty, while plate number and remark are sent whenever non-null. With image paths the
     * request goes through the upload service with parts under userPic; otherwise it goes through
     * the user-centre service with the map alone.
     */
    @Override
    public void addUserInfo(Long id, InfoGatherBean user, final OnInfoGatherListener onInterfaceListener) {
        Map<String, String> map = new HashMap<>();
        List<MultipartBody.Part> parts = null;
        if (user!=null){
            // Each required check treats null and the empty string alike. With both phone and name
            // empty, only the phone message is sent, and the method returns before any request.
            if (user.getPhone()!=null&&!user.getPhone().equals("")){
                map.put("phone",user.getPhone());
            }else {
                onInterfaceListener.onFailed(AppConfig.PHONE_NULL_EXCEPTION);
                return;
            }
            if (user.getName()!=null&&!user.getName().equals("")){
                map.put("name",user.getName());
            }else {
                onInterfaceListener.onFailed(AppConfig.NAME_NULL_EXCEPTION);
                return;
            }
            if (user.getIdnumber()!=null&&!user.getIdnumber().equals("")){
                map.put("idNumber",user.getIdnumber());
            }else {
                onInterfaceListener.onFailed(AppConfig.IDNUMBER_NULL_EXCEPTION);
                return;
            }
            if (user.getAddress()!=null&&!user.getAddress().equals("")){
                map.put("address",user.getAddress());
            }
            if (user.getBirthaddress()!=null&&!user.getBirthaddress().equals("")){
                // The bean's birth address is sent under the key nativePlace.
                map.put("nativePlace",user.getBirthaddress());
            }else {
                onInterfaceListener.onFailed(AppConfig.NATIVEPLACE_NULL_EXCEPTION);
                return;
            }
            // There is no emptiness check here, so an empty plate number or remark is still posted
            // as an empty value.
            if (user.getLicenseplatenumber()!=null){
                map.put("plateNumber",user.getLicenseplatenumber());
            }
            if (user.getRemark()!=null){
                map.put("remark",user.getRemark());
            }
            // ConverUtils.StringToArrayList turns the stored image string into paths. filesToParts
            // may throw here for an absent file or a logged-out user, and that exception goes to
            // the caller instead of the listener.
            if (user.getImageurl()!=null&&!user.getImageurl().equals("")){
                List<String> pathlists = ConverUtils.StringToArrayList(user.getImageurl());
                parts =  filesToParts(pathlists,"userPic");
            }

        }
        Observable<BaseResponse> addUserInfo;
        // user is read again outside the null check above, so the caller must pass a non-null
        // bean. The image test repeats the one above, so the chosen endpoint matches whether parts
        // were built.
        if (user.getImageurl()!=null&&!user.getImageurl().equals("")){
            addUserInfo= OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addUserInfo(id,map,parts);
        }else {
            // Without images, the plain form endpoint is used and parts stays null.
            addUserInfo = OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().addUserInfo(id,map);
        }
          addUserInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("提交失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Submits a shop record by the same flow as addUserInfo. The required fields, in order, are
     * phone, name, id number, merchant name, merchant address and merchant number; remark and
     * region are sent whenever non-null. Images also use the userPic field.
     */
    @Override
    public void addShopInfo(Long id, InfoGatherBean user, final OnInfoGatherListener onInterfaceListener) {
        Map<String, String> map = new HashMap<>();
        List<MultipartBody.Part> parts = null;
        if (user!=null){
            if (user.getPhone()!=null&&!user.getPhone().equals("")){
                map.put("phone",user.getPhone());
            }else {
                onInterfaceListener.onFailed(AppConfig.PHONE_NULL_EXCEPTION);
                return;
            }
            if (user.getName()!=null&&!user.getName().equals("")){
                map.put("name",user.getName());
            }else {
                onInterfaceListener.onFailed(AppConfig.NAME_NULL_EXCEPTION);
                return;
            }
            if (user.getIdnumber()!=null&&!user.getIdnumber().equals("")){
                map.put("idNumber",user.getIdnumber());
            }else {
                onInterfaceListener.onFailed(AppConfig.IDNUMBER_NULL_EXCEPTION);
                return;
            }
            if (user.getMerchantname()!=null&&!user.getMerchantname().equals("")){
                map.put("merchantName",user.getMerchantname());
            }else {
                onInterfaceListener.onFailed(AppConfig.MERCHANTNAME_NULL_EXCEPTION);
                return;
            }
            if (user.getMerchantaddress()!=null&&!user.getMerchantaddress().equals("")){
                map.put("merchantAddress",user.getMerchantaddress());
            }else {
                onInterfaceListener.onFailed(AppConfig.MERCHANTADDRESS_NULL_EXCEPTION);
                return;
            }
            if (user.getMerchantnumber()!=null&&!user.getMerchantnumber().equals("")){
                map.put("merchantNumber",user.getMerchantnumber());
            }else {
                onInterfaceListener.onFailed(AppConfig.MERCHANTINUMBER_NULL_EXCEPTION);
                return;
            }
            if (user.getRemark()!=null){
                map.put("remark",user.getRemark());
            }
            // region is only null-checked, so an empty region is still posted.
            if (user.getRegion()!=null){
                map.put("region",user.getRegion());
            }
            if (user.getImageurl()!=null&&!user.getImageurl().equals("")){
                if (user.getImageurl()!=null&&!user.getImageurl().equals("")){
                    List<String> pathlists = ConverUtils.StringToArrayList(user.getImageurl());
                    parts =  filesToParts(pathlists,"userPic");
                }
            }
        }
        Observable<BaseResponse> observable;
        // As in addUserInfo, user is dereferenced here outside the null check. An image string
        // selects the multipart upload endpoint, and its absence selects the plain one.
        if (user.getImageurl()!=null&&!user.getImageurl().equals("")){
            observable= OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addShopInfo(id,map,parts);
        }else {
             observable = OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().addShopInfo(id,map);
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("提交失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads one page of the user's events filtered by state; the page-1 flag and the
     * null-to-onError path match the other list loaders.
     */
    @Override
    public void getAllEventList(Long id, String state, final int page, int rows, final OnEventUpListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getAllEventList(id,state,page,rows)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<EventListResponse,EventListResponse.Data>() {
                    @Override
                    public EventListResponse.Data apply(@NonNull EventListResponse response) throws Exception {
                        return response.isSusccess()?response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<EventListResponse.Data>() {
                    private EventListResponse.Data data;
                    @Override
                    public void onNext(@NonNull EventListResponse.Data response) {
                        this.data = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (page==1){
                            onInterfaceListener.onSuccess(true,data);
                        }else {
                            onInterfaceListener.onSuccess(false,data);
                        }
                    }
                });
    }

    /**
     * Submits an event with optional images, one audio clip and one video clip. Summary,
     * department, address and event type are required and checked in that order; detail, longitude
     * and lantitude are sent when non-null. The media present picks one of the upload overloads
     * below, and with no media the plain user-centre endpoint posts the map alone.
     */
    @Override
    public void addEvent(Long id, EventBean user,String type, final OnEventUpListener onInterfaceListener) {
        Map<String, String> map = new HashMap<>();
        List<MultipartBody.Part> parts = null;
        MultipartBody.Part partsAudio = null;
        MultipartBody.Part partsVedio = null;
        if (user!=null){
            if (user.getSummary()!=null&&!user.getSummary().equals("")){
                map.put("summary",user.getSummary());
            }else { //无标题
                onInterfaceListener.onFailed(AppConfig.TITLE_NULL_EXCEPTION);
                return;
            }
            if (user.getDetail()!=null){
                map.put("detail",user.getDetail());
            }
            // The department id goes under the key department.
            if (user.getDepartmentid()!=null&&!user.getDepartmentid().equals("")){
                map.put("department",user.getDepartmentid());
            }else { //无部门
                onInterfaceListener.onFailed(AppConfig.DEPTID_NULL_EXCEPTION);
                return;
            }
            // Longitude and lantitude are sent as given strings only when non-null; no format or
            // range check is made here.
            if (user.getLongitude()!=null){
                map.put("longitude",user.getLongitude());
            }
            if (user.getLantitude()!=null){
                map.put("lantitude",user.getLantitude());
            }
            if (user.getAddress()!=null&&!user.getAddress().equals("")){
                map.put("address",user.getAddress());
            }else { //无位置
                onInterfaceListener.onFailed(AppConfig.ADDRESS_NULL_EXCEPTION);
                return;
            }
            if (user.getEventtypeId()!=null&&!user.getEventtypeId().equals("")){
                map.put("eventtypeId",user.getEventtypeId());
            }else {
                onInterfaceListener.onFailed(AppConfig.EVENTTYPE_NULL_EXCEPTION);
                return;
            }
            // Images become parts under eventImgs. An absent file or a logged-out user throws from
            // filesToParts to the caller.
            if (user.getImageurl()!=null&&!user.getImageurl().equals("")){
                List<String> pathlists = ConverUtils.StringToArrayList(user.getImageurl());
                parts =  filesToParts(pathlists,"eventImgs");
            }
            // get(0) takes the first part built by filesToParts, which keeps path order and skips
            // null paths.
            if (user.getAudio()!=null&&!user.getAudio().equals("")){
                List<String> pathlists = ConverUtils.StringToArrayList(user.getAudio());
                partsAudio = filesToParts(pathlists,"audio").get(0); //语音只能有一条
            }
            // The audio and video parts are single Part values rather than lists, which is why the
            // overloads below take them as separate arguments.
            if (user.getVedio()!=null&&!user.getVedio().equals("")){
                List<String> pathlists = ConverUtils.StringToArrayList(user.getVedio());
                partsVedio = filesToParts(pathlists,"vedio").get(0); //视频只能有一条
            }
        }
        Observable<BaseResponse> ceshi ;
        // The branches test which of images, video and audio are non-empty. For example, images
        // and audio without video fail the first three tests and match the fourth, which calls
        // addEvent(id, map, parts, partsAudio). Each combination uses the overload whose arguments
        // hold exactly the parts that were built, and user must be non-null because it is read
        // outside the check above.
        if ((user.getImageurl()!=null&&!user.getImageurl().equals(""))
                &&(user.getVedio()!=null&&!user.getVedio().equals(""))
                &&(user.getAudio()!=null&&!user.getAudio().equals(""))){ //图片/视频/语音三个都提取出来
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addEvent(id,map,parts,partsAudio,partsVedio);
        }else if((user.getImageurl()!=null&&!user.getImageurl().equals(""))
                && (user.getVedio()==null||user.getVedio().equals(""))
                &&(user.getAudio()==null||user.getAudio().equals(""))
        ){
            // Images only, with no video and no audio: only the image parts are sent.
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addEvent(id,map,parts);
        }else if((user.getImageurl()!=null&&!user.getImageurl().equals(""))
                &&(user.getVedio()!=null&&!user.getVedio().equals(""))
                &&(user.getAudio()==null||user.getAudio().equals(""))
        ){
            // Images and video without audio.
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addEvent(id,map,parts,partsVedio);
        }else if((user.getImageurl()!=null&&!user.getImageurl().equals(""))
                &&(user.getVedio()==null||user.getVedio().equals(""))
                &&(user.getAudio()!=null&&!user.getAudio().equals(""))
        ){
            // Images and audio without video.
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addEvent(id,map,parts,partsAudio);
        } else if((user.getImageurl()!=null&&!user.getImageurl().equals(""))){
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addEvent(id,map,parts);
        }else if((user.getVedio()!=null&&!user.getVedio().equals(""))
                &&(user.getAudio()!=null&&!user.getAudio().equals(""))
        ){ //无图片，有视频和语音
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addEvent(id,map,partsAudio,partsVedio);
        }else if((user.getVedio()!=null&&!user.getVedio().equals(""))){
            // Reached with video but no images; audio is empty here, since the case with both was
            // taken above.
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addEvent(id,map,partsVedio);
        }else if((user.getAudio()!=null&&!user.getAudio().equals(""))){
            // Reached with audio alone, because images and video are both empty by this point.
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addEvent(id,map,partsAudio);
        }
        else {
            // No media at all: the map is posted through the user-centre service without multipart
            // parts.
            ceshi = OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().addEvent(id,map);
        }
        ceshi.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response = response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("提交失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the departments for complaints. The whole list goes to the listener in one call
     * without paging, and a response that is not a success becomes the fixed load-failure text
     * through onError.
     */
    @Override
    public void getDept(final OnEventUpListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getComplainDept()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<DeptListResponse, ArrayList<DeptBean>>() {
                    @Override
                    public  ArrayList<DeptBean> apply(@NonNull DeptListResponse response) throws Exception {
                        // The cast assumes getResultData returns an ArrayList. Any other List type
                        // fails with ClassCastException, which also ends the stream in onError.
                        return response.isSusccess()?(ArrayList<DeptBean>)response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<ArrayList<DeptBean>>() {
                    private ArrayList<DeptBean> list;
                    @Override
                    public void onNext(@NonNull ArrayList<DeptBean> list) {
                        this.list = list;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        // A null result has already ended the stream in onError, so onComplete
                        // runs only after onNext has stored a list.
                        onInterfaceListener.onSuccess(list);
                    }
                });
    }

    /**
     * Loads the event types. The lambda mapper does the same job as the anonymous Function classes
     * elsewhere, with its types inferred from the endpoint and the observer.
     */
    @Override
    public void getEventTypeList(final OnEventTypeListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getEventTypeList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response.isSusccess()?response.getResultData():null)
                .subscribe(new DefaultObserver<ArrayList<EventType>>() {
                    private ArrayList<EventType> list;
                    @Override
                    public void onNext(@NonNull  ArrayList<EventType> list) {
                        this.list = list;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        onInterfaceListener.onSuccess(list);
                    }
                });
    }

    /**
     * Posts an event rating with score and text passed through unchanged; no range check on score
     * is made here.
     */
    @Override
    public void addEventEvaluate(Long id, int score, String context, final OnEventUpListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().addEventEvaluate(id,score,context)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response=response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("评价失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Submits the result of a task with optional images. The bean's department id is required and
     * sent as regionId, its detail is required and sent as result, and images go under eventImgs,
     * so EventBean fields carry different meanings here than in addEvent.
     */
    @Override
    public void addTaskEvaluate(Long id,EventBean bean, final OnEventUpListener onInterfaceListener) {
        Map<String,String> map = new HashMap<>();
        List<MultipartBody.Part> parts = null;
        if (bean!=null){
           if (bean.getDepartmentid()!=null&&!bean.getDepartmentid().equals("")){
                map.put("regionId",bean.getDepartmentid());
           }else {
               onInterfaceListener.onFailed(AppConfig.AREA_NULL_EXCEPTION);
               return;
           }
            if (bean.getDetail()!=null&&!bean.getDetail().equals("")){
                map.put("result",bean.getDetail());
            }else {
                onInterfaceListener.onFailed("处理结果必填");
                return;
            }
            // filesToParts may throw here for an absent file or a logged-out user, before any
            // request is made.
            if (bean.getImageurl()!=null&&!bean.getImageurl().equals("")){
                List<String> pathlists = ConverUtils.StringToArrayList(bean.getImageurl());
                parts =  filesToParts(pathlists,"eventImgs");
            }
        }
        Observable<BaseResponse> observable;
        // bean is read here outside the null check, so it must be non-null. Image paths choose the
        // multipart endpoint.
        if (bean.getImageurl()!=null&&!bean.getImageurl().equals("")){
            observable= OkHttp.getInstance(SkynetApplication.getInstance()).getFileUploadService(new UploadProgressListener() {
                @Override
                public void onProgress(long currentBytesCount, long totalBytesCount) {

                }
            }).addTaskEvaluate(id,map,parts);
        }else {
            observable = OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().addTaskEvaluate(id,map);
        }
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response=response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("评价失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends whether the task passes, together with the content text, straight to the endpoint; no
     * input checks are made before the request.
     */
    @Override
    public void isTaskPass(Long id, boolean isPass,String content, final OnEventUpListener onInterfaceListener) {
        Map<String,String> map = new HashMap<>();

        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().isTaskPass(id, isPass,content)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response=response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("提交失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the area list in one piece; the cast in the mapper and the null-to-onError path match
     * getDept.
     */
    @Override
    public void getArea(final OnAreaListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getAreaList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AreaListResponse, ArrayList<AreaBean>>() {
                    @Override
                    public  ArrayList<AreaBean> apply(@NonNull AreaListResponse response) throws Exception {
                        return response.isSusccess()?(ArrayList<AreaBean>)response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<ArrayList<AreaBean>>() {
                    private ArrayList<AreaBean> list;
                    @Override
                    public void onNext(@NonNull ArrayList<AreaBean> list) {
                        this.list = list;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        onInterfaceListener.onSuccess(list);
                    }
                });
    }

    /**
     * Loads the feedback of one task by its process id and hands the bean to the listener; a
     * response that is not a success ends in onError with the fixed load-failure text.
     */
    @Override
    public void getTaskFeedbackInfo(Long processId, final OnFeedbackListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getTaskFeedbackInfo(processId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<FeedbackResponse, TaskFeedbackBean>() {
                    @Override
                    public  TaskFeedbackBean apply(@NonNull FeedbackResponse response) throws Exception {
                        return response.isSusccess()?(TaskFeedbackBean) response.getResultData():null;
                    }
                })
                .subscribe(new DefaultObserver<TaskFeedbackBean>() {
                    private TaskFeedbackBean list;
                    @Override
                    public void onNext(@NonNull TaskFeedbackBean list) {
                        this.list = list;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        onInterfaceListener.onSuccess(list);
                    }
                });
    }

    /**
     * Files a report for the user. Content longer than 200 characters is rejected, alarm type and
     * content are sent only when non-null, and location is always put.
     */
    @Override
    public void report(Long userid,String alarmType, String content, String address, double longitude, double latitude, final OnInterfaceListener onInterfaceListener) {
        Map<String, String> map = new HashMap<>();
        if (alarmType!=null){
            map.put("alarmType",alarmType);
        }
        if (content!=null){
            // The limit counts Java chars, so 200 passes and 201 fails; the check runs before any
            // request.
            if (content.length()>200){
                onInterfaceListener.onFailed("字数过多,不能超过200字");
                return;
            }else {
                map.put("content",content);
            }
        }
        // Coordinates use -1 as not given, so any value at or below -1 is left out; 116.4 is sent
        // as "116.4" via String.valueOf.
        if (longitude>-1){
            map.put("longitude",String.valueOf(longitude));
        }
        if (latitude>-1){
            map.put("latitude",String.valueOf(latitude));
        }
        // HashMap accepts a null value, so a null address still adds the location key.
        map.put("location",address);
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().report(userid,map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        this.response=response;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("上报失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the detail of a task or event, with type passed through as given. As in getAllMessage,
     * a response that is not a success is reported twice, first with the server's message and then
     * with the fixed load-failure text.
     */
    @Override
    public void getTaskAndEventDetail(Long id, String type, final OnTaskAndEventListener onTaskAndEventListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getTaskAndEventDetail(id,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<TaskAndEventDetailResponse,TaskDetailBean>() {
                    @Override
                    public TaskDetailBean apply(@NonNull TaskAndEventDetailResponse response) throws Exception {
                        TaskDetailBean taskDetailBean=null;
                        if (response.isSusccess()){
                            taskDetailBean=response.getResultData();
                        }else {
                            onTaskAndEventListener.onFailed(response.getMessage());
                        }
                        return taskDetailBean;
                    }
                })
                .subscribe(new DefaultObserver<TaskDetailBean>() {
                    private TaskDetailBean bean;
                    @Override
                    public void onNext(@NonNull TaskDetailBean bean) {
                        this.bean = bean;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        onTaskAndEventListener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        onTaskAndEventListener.onSuccess(bean);
                    }
                });
    }

    /**
     * Sends app feedback of the given type and text through the comment endpoint of the
     * user-centre service.
     */
    @Override
    public void appFeedback(Long userId, String type, String content, final OnInterfaceListener onInterfaceListener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().comment(userId,type,content)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse>() {
                    private BaseResponse response;
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                       this.response = response;
                    }

                    // Transport errors are reported to the listener with a fixed retry message.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        onInterfaceListener.onFailed("反馈失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        if (response.isSusccess()){
                            onInterfaceListener.onSuccess();
                        }else {
                            onInterfaceListener.onFailed(response.getMessage());
                        }
                    }
                });

    }

    /**
     * Loads the processing flow of one event. A response that is not a success is reported from
     * the mapper with the server's message and again from onError after the null return.
     */
    @Override
    public void getEventFlow(Long id, final OnEventLFlowistener listener) {
        OkHttp.getInstance(SkynetApplication.getInstance()).getUserCenterService().getEventFlowList(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new Function<EventFlowListResponse,EventFlowListResponse.Data>() {
                    @Override
                    public EventFlowListResponse.Data apply(@NonNull EventFlowListResponse response) throws Exception {
                        EventFlowListResponse.Data content=null;
                        if (response.isSusccess()){
                            content=response.getResultData();
                        }else {
                            listener.onFailed(response.getMessage());
                        }
                        return content;
                    }
                }).subscribe(new DefaultObserver<EventFlowListResponse.Data>() {
                    private EventFlowListResponse.Data list;
                    @Override
                    public void onNext(@NonNull EventFlowListResponse.Data list) {
                        this.list = list;
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        listener.onFailed("加载失败，请稍候再试~");
                    }

                    @Override
                    public void onComplete() {
                        // Reached only after onNext has stored a non-null flow, since a null from
                        // the mapper ends the stream in onError instead.
                        listener.onSuccess(list);
                    }
                });
    }
}
