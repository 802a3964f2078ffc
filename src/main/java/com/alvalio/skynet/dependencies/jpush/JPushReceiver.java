package com.alvalio.skynet.dependencies.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alvalio.skynet.R;
import com.alvalio.skynet.util.CommandUtil;
import com.alvalio.skynet.util.LoginHelper;
import com.alvalio.skynet.util.global.Constant;
import com.orhanobut.logger.Logger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1. 监听通知栏消息
 * 2. 处理自定义消息
 * 3. 接收 Registration Id 广播
 */
public class JPushReceiver extends BroadcastReceiver {

  /**
   * Keys read from the notification's JSON extra: when action is present it takes priority and
   * type is ignored; id feeds the news and event links.
   */
  private static final String TYPE = "type";
  private static final String ACTION = "action";
  private static final String ID = "id";

  /**
   * Type values matched by the switch; any other value, including a missing type (optString gives
   * an empty string), opens nothing.
   */
  private static final String TYPE_NEWS = "NEWS";
  private static final String TYPE_QUESTION = "QUESTION";
  private static final String TYPE_EVENT_REPORT = "EVENT_REPORT";
  private static final String TYPE_EVENT_MISSION = "EVENT_MISSION";


  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      Bundle bundle = intent.getExtras();
      // printBundle runs before the action check, so a null extras bundle throws here and the
      // outer catch ends handling without any output.
      Logger.d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

      if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
        String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
        Logger.d("[MyReceiver] 接收Registration Id : " + regId);

      } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
        Logger.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
        processCustomMessage(context, bundle);

      } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");

      } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
        String jsonExtra = bundle.getString("cn.jpush.android.EXTRA");
        String contentTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        try {
          if (!TextUtils.isEmpty(jsonExtra)) {
            JSONObject json = new JSONObject(jsonExtra);
            if (json.has(ACTION)) {
              String action = json.optString(ACTION);
              if (!TextUtils.isEmpty(action)) {
                Bundle extras = null;
                // The title is forwarded only when it is non-empty and differs from app_name, so a
                // notification carrying the default title passes null extras.
                if (!TextUtils.isEmpty(contentTitle) && !context.getResources().getString(R.string.app_name).equals(contentTitle)) {
                  extras = new Bundle();
                  extras.putString("title", contentTitle);
                }
                CommandUtil.toScheme(context, action, extras);
              }
            } else {
              String type = json.optString(TYPE);
              // A String switch compares with equals, so matching is case-sensitive; for example
              // news does not match NEWS.
              switch (type) {
                case TYPE_NEWS: {
                  StringBuilder builder = new StringBuilder("skynet://news/");
                  String id = json.optString(ID);
                  if (!TextUtils.isEmpty(id)) {
                    builder.append(id);
                    CommandUtil.toScheme(context, builder.toString());
                  }
                  break;
                }
                case TYPE_QUESTION: {
                  // If BASE_URL plus QUESTION already contains a query, userId is joined with &,
                  // otherwise with ?; a logged-out user gets userId= with no value after it.
                  StringBuilder builder = new StringBuilder(Constant.HttpInfo.BASE_URL);
                  builder.append(Constant.QUESTION);
                  if (builder.toString().contains("?")) {
                    builder.append("&userId=");
                  } else {
                    builder.append("?userId=");
                  }
                  if (LoginHelper.getInstance(context).isLogin()) {
                    builder.append(LoginHelper.getInstance(context).getLoginInfo().userBean.getId());
                  }
                  CommandUtil.toScheme(context, builder.toString());
                  break;
                }
                case TYPE_EVENT_REPORT:
                case TYPE_EVENT_MISSION: {
                  StringBuilder builder = new StringBuilder("skynet://event/detail?id=");
                  String id = json.optString(ID);
                  if (!TextUtils.isEmpty(id)) {
                    builder.append(id);
                    builder.append("&type=").append(type);
                    CommandUtil.toScheme(context, builder.toString());
                  }
                  break;
                }
              }
            }
          }
        } catch (JSONException e) {
          // 安全起见，不处理任何异常
        }
      } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
        Logger.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
      } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
        // Defaults to false when the extra is missing.
        boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
        Logger.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
      } else {
        Logger.d("[MyReceiver] Unhandled intent - " + intent.getAction());
      }
    } catch (Exception e) {
      //do nothing------安全起见
    }
  }

  // 打印所有的 intent extra 数据
  private static String printBundle(Bundle bundle) {
    // Builds one log line per extra key; the int and boolean keys use typed getters because
    // getString would return null for them.
    StringBuilder sb = new StringBuilder();
    for (String key : bundle.keySet()) {
      if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
        sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
      } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
        sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
      } else if (key.equals("cn.jpush.android.EXTRA")) {
        // An empty EXTRA is logged and skipped; otherwise each JSON field gets its own line, and a
        // parse error adds nothing to the output.
        if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
          Logger.i("This message has no Extra data");
          continue;
        }

        try {
          JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
          Iterator<String> it = json.keys();

          while (it.hasNext()) {
            String myKey = it.next();
            sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
          }
        } catch (JSONException e) {
          Logger.d("Get message extra JSON error!");
        }
      } else {
        sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
      }
    }
    return sb.toString();
  }

  private void processCustomMessage(Context context, Bundle bundle) {
  }

}
