/*
 * Sends merchant-related requests to the server and passes each result back through a
 * ProviderCallback. The requests cover detail lookup, categories, paged lists, registration or
 * update with image uploads, approval status, comments, alarm reports and taking a merchant off
 * the shelf. Each public method builds arguments, enqueues a Retrofit call on service2 and returns
 * at once; the outcome reaches the caller later on the callback. Some methods pass the raw body
 * on, while others first pull the "data" field out with JsonUtil.fromJsonAsync. service2 is
 * assigned only in getInstance, so request methods must be reached through an instance obtained
 * there.
 */
package com.alvalio.skynet.presenter.bus.provider.merchant;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.alvalio.skynet.model.catering.MerchantTotalModel;
import com.alvalio.skynet.model.catering.MerchantType;
import com.alvalio.skynet.model.catering.json.MerchantDetail;
import com.alvalio.skynet.model.catering.json.PictureRes;
import com.alvalio.skynet.model.catering.json.PostMerchantBean;
import com.alvalio.skynet.model.catering.net.EstimateDataModule;
import com.alvalio.skynet.model.response.BaseResponse;
import com.alvalio.skynet.presenter.bus.callback.ProviderCallback;
import com.alvalio.skynet.presenter.bus.provider.RetrofitFactory;
import com.alvalio.skynet.presenter.bus.services.merchant.MerchantService;
import com.alvalio.skynet.presenter.bus.thread.NLXThreadPool;
import com.alvalio.skynet.presenter.bus.utils.JsonUtil;
import com.alvalio.skynet.presenter.bus.utils.ModuleBeanUtil;
import com.alvalio.skynet.presenter.bus.utils.RxPartMapUtils;
import com.alvalio.skynet.thirdpart.cache.ACache;
import com.alvalio.skynet.util.HttpPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商户相关业务
 */
public class MerchantProvider {
	
    public static final String ALARM_110 = "ALARM_110";
    public static final String ALARM_112 = "ALARM_112";
    public static final String ALARM_119 = "ALARM_119";
    /**
     * Single shared instance, created lazily by getInstance; it keeps the Context from the first
     * call that created it.
     */
    private static MerchantProvider merchantProvider;
    
    /**
     * Values for the type argument of registAndUpdateMerchantInfo; any other value builds the
     * request data but enqueues nothing.
     */
    public static final int  TYPE_MERCHANT_REGIST = 100;//注册商户
	public static final int  TYPE_MERCHANT_UPDATE = 101;//更新商户
    
	private static final String      TAG                  = MerchantProvider.class.getName();
    private              Context     mContext;
    HttpPresenter<MerchantService> presenter;
    /**
     * Used by several success paths to parse a response body asynchronously and extract its "data"
     * field before the caller is called back.
     */
    private JsonUtil jsonUtil = new JsonUtil();
    private Gson gsonUtil = new Gson();
    private ThreadPoolExecutor threadPoolExecutor;
    
    private MerchantService service =null;
    /**
     * Service that every request method in this class uses, built from RetrofitFactory's Retrofit
     * instance and replaced on each getInstance call.
     */
    private MerchantService service2 =null;
    private ACache aCache = null;
	private Object merchantData = null;
    /**
     * Sets up cache, thread pool and the presenter-backed service, but not service2.
     */
    public MerchantProvider(Context context) {
        mContext = context;
        aCache = ACache.get(mContext);
        threadPoolExecutor = NLXThreadPool.getInstance();
        presenter = HttpPresenter.getInstance("");
        this.service = presenter.createService(MerchantService.class);
    }

    /**
     * Lazy singleton with no locking; the null check and creation are not atomic across threads.
     * service2 is recreated on every call, using the context passed this time.
     */
    public static MerchantProvider getInstance(Context context){
    	if(null == merchantProvider)
    		merchantProvider = new MerchantProvider(context);
		merchantProvider.service2=RetrofitFactory.getInstance(context).retrofit.create(MerchantService.class);
    	return merchantProvider;
    }
    
    /**
     * 根据商户id查询详情
     */

    public void getMerchantDetailById(Long userId,Long merId, final ProviderCallback callback) {
    	// Only non-null ids become entries, e.g. userId=null, merId=5 sends {merId=5}; with both
    	// null the map is empty.
    	Map<String, Long> map = new HashMap<String, Long>();
    	if(merId!=null)
    		map.put("merId", merId);
    	if(userId!=null)
    		map.put("userId", userId);
    	Call<String> result = service2.findMerById(map);
    	result.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (response.isSuccessful() && response.errorBody() == null) {
					try {
						// The "data" field of the body is parsed as MerchantDetail off the calling
						// path, and the result goes to the caller. A null body throws here and is
						// only logged, so the caller then gets no callback.
						jsonUtil.fromJsonAsync(response.body().toString(), MerchantDetail.class, "data",
								new HttpPresenter.Callback() {
							@Override
							public void callback(Object obj) {
								callback.callback(obj);
							}
						});
					} catch (Exception e) {
						Log.d(TAG, e.getMessage());
					}
				} else {
					Log.d(TAG, "error code:" + response.code());
					Log.d(TAG, "error message:" + response.message());
					// The HTTP error message goes through callback(), not onFailure, so the
					// receiver must tell a String apart from a MerchantDetail.
					callback.callback(response.message());
				}

			}
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				Log.d(TAG,"error code:"+call);
				Log.d(TAG,"error message:请求服务端数据失败:\n"+t.getMessage());
				// On a transport failure only a Toast is shown; the caller's callback is not
				// invoked.
				Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
			}
    	});
    }
    
    /**
     * 获取所有商户分类
     */
    public void getAllMerchantsType(boolean useCache,final ProviderCallback callback){
    	Call<MerchantData> result = service2.getShopType();
    	result.enqueue(new Callback<MerchantData>() {
			@Override
			public void onResponse(Call<MerchantData> c, Response<MerchantData> response) {
				if(response.isSuccessful() && response.errorBody() == null){
                    // Passes the body's result list of MerchantType, not the whole response
                    // wrapper.
                    callback.callback(response.body().getResultData());
				}else{
					Log.d(TAG,"error code:"+response.code());
					Log.d(TAG,"error message:"+response.message());
					Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
			        // Failure text is wrapped as JSON-like text, e.g. message "Not Found" gives
			        // {"success":false,"message":"Not Found"}.
			        callback.onFailure(new String("{\"success\":false,\"message\":\""+response.message()+"\"}"));
				}
			}
			@Override
			public void onFailure(Call<MerchantData> call, Throwable t) {
				Log.d(TAG,"error code:"+call);
				Log.d(TAG,"error message:请求服务端数据失败:\n"+t.getMessage());
                callback.onFailure(new String("{\"success\":false,\"message\":\""+t.getMessage()+"\"}"));
			}
    	});
    }
    
    /**
     * 根据商户分类id查询商户列表
     * @param typeId
     * @param page 页码
     * @param rows 每页显示的数量
     * @param useCache 是否使用缓存
     * @param callback
     */
    public void getMerchantListByType(long typeId, int page, int rows, boolean useCache, final ProviderCallback callback){
    	// page and rows go straight to the service; this method does no range checks.
    	Call<TotalMerchantData> result = service2.getMerchantListById(typeId, page, rows);
    	result.enqueue(new Callback<TotalMerchantData>() {
			@Override
			public void onResponse(Call<TotalMerchantData> c, Response<TotalMerchantData> response) {
				if(response.isSuccessful() && response.errorBody() == null){
					callback.callback(response.body().getResultData());
				}else{
					Log.d(TAG,"error code:"+response.code());
					Log.d(TAG,"error message:"+response.message());
					// Unlike getAllMerchantsType, the plain message string is passed here, without
					// the JSON wrapper.
					callback.onFailure(response.message());
				}
			}
			@Override
			public void onFailure(Call<TotalMerchantData> call, Throwable t) {
				Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
				callback.onFailure(t.getMessage());
			}
    	});
    }

    /**
     * 注册和更新商户信息
     * @param type 标识注册或更新 TYPE_MERCHANT_REGIST:注册    TYPE_MERCHANT_UPDATE:更新
     * @param mb 注册和更新的商户信息
     */
    public void registAndUpdateMerchantInfo(int type,PostMerchantBean mb,final ProviderCallback callback){
    	Map<String, RequestBody> mapBody=new HashMap<String, RequestBody>();
    	List<MultipartBody.Part> bodyList = new ArrayList<>();
    	// getMerchantImage() and getAptitude() are iterated without null checks, so both must be
    	// non-null whenever getPictureRes() is. Each of their paths adds one part under a repeated
    	// name ("merPic" or "aptitude"), while head and ID-card images add one part each only when
    	// set.
    	if (mb.getPictureRes() != null) {
			for (String pic : mb.getPictureRes().getMerchantImage()) {
				MultipartBody.Part part = getRequestBody("merPic", pic);
				bodyList.add(part);
			}
			for (String pic : mb.getPictureRes().getAptitude()) {
				MultipartBody.Part part = getRequestBody("aptitude", pic);
				bodyList.add(part);
			}
			if (mb.getPictureRes().getHeadImage() != null) {
				bodyList.add(getRequestBody("headPic", mb.getPictureRes().getHeadImage()));
			}
			if (mb.getPictureRes().getIdcardFace() != null) {
				bodyList.add(getRequestBody("idcardFace", mb.getPictureRes().getIdcardFace()));
			}
			if (mb.getPictureRes().getIdcardCon() != null) {
				bodyList.add(getRequestBody("idcardCon", mb.getPictureRes().getIdcardCon()));
			}
			
		}
		// Category ids are joined with a trailing comma, e.g. ids 3 and 7 give "3,7,"; a null or
		// empty list gives "".
		StringBuilder sb = new StringBuilder();
        if(mb.getshopType() != null){
            for (MerchantType sp : mb.getshopType()) {
                sb.append(sp.getId()).append(",");
            }
        }
		
		// The bean's fields become form fields; "shopType" is then overwritten with the joined id
		// string.
		Map<String , Object> map = ModuleBeanUtil.objectToMap(mb);
		map.put("shopType", sb.toString());
    	
    	// Registration always uses the multipart overload, even when bodyList is empty.
    	if(type==TYPE_MERCHANT_REGIST){
    		Call<String> result = service2.register(map,bodyList);
    		result.enqueue(new Callback<String>() {
    			@Override
    			public void onResponse(Call<String> call, Response<String> response) {
    				if(response.isSuccessful() && response.errorBody() == null){
    					// The parsed "data" object is handed to the caller and then logged;
    					// obj.toString() runs after the callback.
    					jsonUtil.fromJsonAsync(response.body(), Object.class, "data",new HttpPresenter.Callback() {
    						@Override
    						public void callback(Object obj) {
    							callback.callback(obj);
    							Log.d(TAG,obj.toString());
    						}
    					});
    				} else{
    					Log.d(TAG,"error code:"+response.code());
    					Log.d(TAG,"error message:"+response.message());
    					callback.onFailure(new String("{\"success\":false,\"message\":\""+response.message()+"\"}"));
    				}
    			}

    			@Override
    			public void onFailure(Call<String> call,Throwable t) {
    				Log.d(TAG,t.getMessage());
    				Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
				}
    		});
		}
    	// Update picks the multipart overload only when at least one part exists, otherwise the
    	// fields-only overload.
    	if(type == TYPE_MERCHANT_UPDATE){
			Call<String> result = null;
			if(null != bodyList && bodyList.size() >0)
				result = service2.update(map, bodyList);
			else
				result = service2.update(map);
			result.enqueue(new Callback<String>() {
				@Override
				public void onResponse(Call<String> call, Response<String> response) {
					if(response.isSuccessful() && response.errorBody() == null){
						jsonUtil.fromJsonAsync(response.body(), Object.class, "data",new HttpPresenter.Callback() {
							@Override
							public void callback(Object obj) {
								callback.callback(obj);
								Log.d(TAG,obj.toString());
							}
						});
					}else{
						Log.d(TAG,"error code:"+response.code());
						Log.d(TAG,"error message:"+response.message());
						callback.onFailure(new String("{\"success\":false,\"message\":\""+response.message()+"\"}"));
					}
				}

				@Override
				public void onFailure(Call<String> call, Throwable t) {
					Log.d(TAG, t.getMessage());
					Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
				}
			});
		}
    	// Runs right after enqueue, so this log of the request map normally appears before any
    	// response is handled.
    	Log.d(TAG,map.toString());
    }
    
    /**
     * Returns null and logs an error when the path does not exist; otherwise returns a form-data
     * part named key, carrying the file's own name and an image request body.
     */
    public MultipartBody.Part getRequestBody(String key,String filePath){
    	MultipartBody.Part _body = null;
    	File _file = new File(filePath);
    	if(_file.exists()){
    		RequestBody _requestBody = RxPartMapUtils.toRequestBodyOfImage(_file);
    		_body = MultipartBody.Part.createFormData(key, _file.getName(), _requestBody);
    	}else{
    		Log.e(TAG, "文件不存在:"+_file.getPath());
    	}
    	return _body;
    }
	/**
	 * Concrete subclasses fix BaseResponse's type argument so the JSON converter can read the
	 * generic list from the superclass.
	 */
	public class TotalMerchantData extends BaseResponse<List<MerchantTotalModel>>{}

	public class MerchantData extends BaseResponse<List<MerchantType>> {}
	
    /**
     * 根据用户ID查询商户审批状态
     */
    public void getUserMerchantStatus(long userId, final ProviderCallback callback){
		Call<String> result = service2.findMerStatus(userId);
		result.enqueue(new Callback<String>() {

			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (response.isSuccessful() && response.errorBody() == null) {
					// The "data" field is parsed as a String and passed to the caller.
					jsonUtil.fromJsonAsync(response.body(), String.class, "data",
							new HttpPresenter.Callback() {
								@Override
								public void callback(Object obj) {
										callback.callback(obj);
										Log.d(TAG, obj.toString());
								}
							});
				} else {
					Log.d(TAG, "error code:" + response.code());
					Log.d(TAG, "error message:" + response.message());
					// HTTP errors reach the caller through callback() as JSON-like text, not
					// through onFailure.
					callback.callback(new String("{\"success\":false,\"message\":\"" + response.message() + "\"}"));
				}

			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
				Log.d(TAG, t.getMessage().toString());
			}
		});
    }
    
    /**
     * 商户的评论
     * 传userId typeId，优惠/商户评论 type  给comments comment 还有 score
     */
    public void saveMerchantComments(long userId,String type,long typeId, String comments,int score, final ProviderCallback callback){
		Call<String> result = service2.saveNewsComments(userId, type, typeId, comments, score);
		result.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (response.isSuccessful() && response.errorBody() == null) {
					jsonUtil.fromJsonAsync(response.body(), String.class, "data",
							new HttpPresenter.Callback() {
								@Override
								public void callback(Object obj) {
									// The raw response body is passed, not the parsed obj, so the
									// caller still gets the full JSON text.
									callback.callback(response.body());
									Log.d(TAG, ((String)response.body()).toString());
								}
							});
				} else {
					Log.d(TAG, "error code:" + response.code());
					Log.d(TAG, "error message:" + response.message());
					callback.callback(new String("{\"success\":false,\"message\":\"" + response.message() + "\"}"));
				}
			}
			@Override
			public void onFailure(Call<String> call, Throwable t) {
				Log.d(TAG, "error message:" + t.getMessage());
				Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
			}
		});
    }

    /**
     * Hands the whole EstimateDataModule body to the caller. HTTP errors arrive through callback()
     * as JSON-like text, and transport failures only show a Toast.
     */
    public void findMerchantComment(long merchId,int page,int rows,final ProviderCallback callback){
		Call<EstimateDataModule> result =  service2.findMerchantCommentById(merchId, page, rows);
		result.enqueue(new Callback<EstimateDataModule>(){

			@Override
			public void onResponse(Call<EstimateDataModule> call, Response<EstimateDataModule> response) {
				if (response.isSuccessful() && response.errorBody() == null) {
					callback.callback(response.body());
					Log.d(TAG, response.body().toString());
				} else {
					Log.d(TAG, "error code:" + response.code());
					Log.d(TAG, "error message:" + response.message());
					callback.callback(new String("{\"success\":false,\"message\":\"" + response.message() + "\"}"));
				}
			}
			@Override
			public void onFailure(Call<EstimateDataModule> call, Throwable t) {
				Log.d(TAG, "error message:" + t.getMessage());
				Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
			}
			
		});
    	
    	
    }
    
    /**
     * Same handling as findMerchantComment, but uses the scenic-spot comment request.
     */
    public void  findScenicComment(long merchId,int page,int rows,final ProviderCallback callback){
    	Call<EstimateDataModule> result = service2.findScenicCommentById(merchId, page, rows);
    	result.enqueue(new Callback<EstimateDataModule>() {
			@Override
			public void onResponse(Call<EstimateDataModule> call, Response<EstimateDataModule> response) {
				if (response.isSuccessful() && response.errorBody() == null) {
					callback.callback(response.body());
					Log.d(TAG, response.body().toString());
				} else {
					Log.d(TAG, "error code:" + response.code());
					Log.d(TAG, "error message:" + response.message());
					callback.callback(new String("{\"success\":false,\"message\":\"" + response.message() + "\"}"));
				}
			}
			@Override
			public void onFailure(Call<EstimateDataModule> call, Throwable t) {
				Log.d(TAG, "error message:" + t.getMessage());
				Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
			}
		});
    }

    /**
     * 传入位置信息，上报
     * @param longitude
     * @param latitude
     * @param address
     * @param callback
     */
	public void whistleBlowing(long userId,String alarmType, final double longitude, final double latitude, String address, final ProviderCallback callback){
		// The coordinates and address are sent as given. The alarmType string is passed through
		// unchanged.
		Call<BaseResponse> result = service2.whistleBlowing(userId, alarmType, longitude, latitude, address);
		result.enqueue(new Callback<BaseResponse>(){

			@Override
			public void onFailure(Call<BaseResponse> call, Throwable t) {
				Log.d(TAG, "error message:" + t.getMessage());
				Toast.makeText(mContext, "连接到服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
			}

			@SuppressWarnings("unchecked")
			@Override
			public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
				if (response.isSuccessful() && response.errorBody() == null) {
					try{
						// callback may be null, so both branches check it before calling.
						if(callback != null){
							callback.callback(response.body());
						}
						// Logged only after the callback returns; an exception from the callback
						// is caught below and this line is skipped.
						Log.d(TAG,"update location success."+"\n"+"longitude:"+longitude+"\n"+"latitude:"+latitude);
					}catch(Exception e){
						Log.d(TAG, e.getMessage());
					}
				} else {
					Log.d(TAG, "error code:" + response.code());
					Log.d(TAG, "error message:" + response.message());
					if(callback != null){
						callback.callback(new String("{\"success\":false,\"message\":\"" + response.message() + "\"}"));
					}
				}

			
			}
			
		});
	}

    /**
     * 商户下架
     * @param id
     * @param reason
     * @param callback
     */
    public void logoff(long id, String reason,final ProviderCallback callback){
		// Sends the merchant id and reason. The caller may pass a null callback, and transport
		// failures are reported only through a Toast.
		Call<BaseResponse> result = service2.merchantUnderShelf(id, reason);
		result.enqueue(new Callback<BaseResponse>() {

			@Override
			public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
				if (response.isSuccessful() && response.errorBody() == null) {
						try{
							if(callback != null){
								callback.callback(response.body());
							}
						}catch(Exception e){
							Log.d(TAG, e.getMessage());
						}
				} else {
					Log.d(TAG, "error code:" + response.code());
					Log.d(TAG, "error message:" + response.message());
					if(callback != null){
						callback.callback(new String("{\"success\":false,\"message\":\"" + response.message() + "\"}"));
					}
				}
			}

			@Override
			public void onFailure(Call<BaseResponse> call, Throwable t) {
				Log.d(TAG, "error message:" + t.getMessage());
				Toast.makeText(mContext, "请求服务器失败,请检查网络", Toast.LENGTH_SHORT).show();
			}
			
		});
    }

    /**
     * Single-method callback type, so a lambda can implement it.
     */
    @FunctionalInterface
    public interface MerchantCallback{
        void callback(Object obj);
    }
}
