/*
 * Sends signed GET and POST calls through a Retrofit ApiService and turns the replies into typed
 * callback results. Each request rewrites empty parameter values to "", then getSignHeader adds an
 * "sn" header computed from the URL's query pairs and the parameters. After that, trace parameters
 * are appended to the URL and the call is enqueued with a CherryCallback that is given this
 * manager as its ResponseListener. A successful body is decrypted, parsed into the type captured
 * by the ResponseCallback subclass and delivered to onResponse. Network failures, decryption and
 * parse errors, and error bodies all end in onError.
 */
package com.allevo.libcommon.net.rxnet;

import android.content.Context;

import androidx.annotation.Keep;

import com.allevo.appframework.util.JniUtilsApple;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import org.json.JSONObject;
import unnamed.ApiService;
import unnamed.BridgeHost;
import unnamed.CherryCallback;
import unnamed.CommonUtils2;
import unnamed.ConnectivityInterceptor;
import unnamed.CrashReportContinuation;
import unnamed.JsonParser;
import unnamed.ReaderUtils;
import unnamed.ResponseListener;
import unnamed.StringUtils3;
import unnamed.TextUtils2;
import unnamed.TraceParamUtil;

@Keep
public class OkHttpManagerCherry implements ResponseListener {

    /**
     * volatile, so under double-checked locking a thread that sees a non-null value also sees a
     * fully constructed object.
     */
    private static volatile OkHttpManagerCherry mInstance;
    private Context context;

    private JsonParser mGson = new JsonParser();
    private String user_info_more_04 = "Data error. Please try again.";
    private OkHttpManagerCherry() {

    }

    public static OkHttpManagerCherry getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpManagerCherry.class) {
                // Checking again inside the lock stops two threads that both passed the outer
                // check from creating two instances.
                if (mInstance == null) {
                    mInstance = new OkHttpManagerCherry();
                }
            }
        }
        return mInstance;
    }

    /*
     * 初始化
     */
    public void init(Context context, boolean is_Empty) {
        // The shared instance keeps whatever context is passed here for as long as the singleton
        // lives.
        this.context = context;
    }

    /**
     * Overload with no extra headers; getSignHeader then creates a new header map.
     */
    public void doPostRequest(String url, Map<String, String> params, ResponseCallback<?> responseCallback) {
        doPostRequest(url, null, params, responseCallback);
    }

    public void doPostRequest(String url, Map<String, String> headers, Map<String, String> params, ResponseCallback<?> responseCallback) {
        // Must run before signing, because the same map is both signed and sent, so sn matches the
        // parameters the server receives. The caller's map is changed in place.
        dealParamEmptyEx(params);
        // Signs the URL as passed, before trace parameters are appended, so those trace parameters
        // are not part of the sn input.
        Map<String, String> headersSign = getSignHeader(url, headers, params);
        String url_real = TraceParamUtil.appendTraceParams(url);
        ApiService apiService = (ApiService) BridgeHost.getService(ApiService.class);
        // enqueue returns at once, and the reply arrives later through the CherryCallback, which
        // is given this manager as its listener.
        apiService.post(url_real, headersSign, params).enqueue(new CherryCallback(responseCallback, this));
    }

    public void getRequest(String url, Map<String, String> params, ResponseCallback<?> responseCallback) {
        getRequest(url, null, params, responseCallback);
    }

    /**
     * Same steps as the four-argument doPostRequest; only the ApiService get call differs.
     */
    public void getRequest(String url, Map<String, String> headers, Map<String, String> params, ResponseCallback<?> responseCallback) {
        dealParamEmptyEx(params);
        Map<String, String> headersSign = getSignHeader(url, headers, params);
        String url_real = TraceParamUtil.appendTraceParams(url);
        ApiService apiService = (ApiService) BridgeHost.getService(ApiService.class);
        apiService.get(url_real, headersSign, params).enqueue(new CherryCallback(responseCallback, this));
    }


    /**
     * 如果参数是空的就给个空字符串
     */
    private void dealParamEmptyEx(Map<String, String> params) {
        if (params != null) {
            // Calling put on a key that is already present only replaces its value, so with
            // standard maps such as HashMap this does not break the keySet iteration. A null map
            // is skipped.
            for (String key : params.keySet()) {
                if (TextUtils2.isEmpty(params.get(key))) {
                    params.put(key, "");
                }
            }
        }
    }

    /**
     * 处理网络返回的错误结果
     */
    private void dealErrorResult(Call<ResponseBody> call, Throwable e, ResponseCallback<?> responseCallback) {
        if (call.request() != null && call.request().url() != null) {
            String url = call.request().url().toString();
        }
        try {
            // Only the throwable's message is kept, so the caller receives a plain Exception
            // without the original type or stack trace. A null callback, or an exception thrown by
            // onError, is caught here and only printed.
            responseCallback.onError(new Exception(e.getMessage()));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * 组装签名需要的header参数
     */
    public Map<String, String> getSignHeader(String contextStr, Map<String, String> headers, Map<String, String> params) {
        // A non-null headers map belongs to the caller and is modified in place (sn is added) and
        // then returned.
        if (headers == null) {
            headers = new HashMap<>();
        }
        String key2 = JniUtilsApple.signSecretApple();
        // TreeMap keeps keys sorted, so the pairs reach ReaderUtils.buildSign in key order,
        // whatever order the query or params used. A null key in params makes putAll throw
        // NullPointerException.
        TreeMap<String, String> map = new TreeMap();
        if (contextStr != null && contextStr.length() != 0) {//利用split函数直接按字符串中的"?"为分界点把字符串分隔出来
            // With exactly one "?", the text after it is parsed as a query: "/user/info?uid=5&t"
            // gives "uid=5&t", which yields uid→5 and t→"". A string without "?" but containing
            // "=" is parsed whole. Any other shape signs only params.
            List<String> urls = StringUtils3.split((String) contextStr, new String[]{"?"}, 0);
            if (urls.size() == 2) {
                contextStr = (String) urls.get(1);
            } else if (urls.size() != 1 || !StringUtils3.contains((CharSequence) contextStr, "=", false)) {
                if (params != null) {
                    map.putAll(params);
                }
                // No usable query was found, so only params, if any, feed the signature.
                headers.put("sn", ReaderUtils.buildSign(map, key2));
                Set print = headers.entrySet();
                Iterator headerIterator = print.iterator();
                while (headerIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) headerIterator.next();
                    String name = (String) entry.getKey();
                    String value = (String) entry.getValue();
                }
                return headers;
            }

            List contents = StringUtils3.split((String) contextStr, new String[]{"&"}, 0);
            Iterator contentIterator = contents.iterator();

            while (true) {
                while (contentIterator.hasNext()) {
                    String kv = (String) contentIterator.next();
                    List<String> k = StringUtils3.split(kv, new String[]{"="}, 2);
                    if (k.size() == 2) {
                        map.put(k.get(0), k.get(1));
                    } else if (k.size() == 1) {
                        map.put(k.get(0), "");
                    }
                }
                break;
            }
        }
        if (params != null) {
            // Added after the query pairs, so a parameter whose key matches a query key replaces
            // that value in the signature.
            map.putAll(params);
        }

        // Overwrites any sn header the caller already supplied.
        headers.put("sn", ReaderUtils.buildSign(map, key2));
        Set print = headers.entrySet();
        Iterator headerIterator = print.iterator();
        while (headerIterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) headerIterator.next();
            String name = entry.getKey();
            String value = entry.getValue();
        }

        return headers;
    }


    //处理网络返回的结果
    private void dealResponseResult(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response, ResponseCallback<?> responseCallback) {
        String responseJsonStr;
        // With a null callback, the reply is ignored entirely.
        if (responseCallback != null) {
            if (call.request() != null && call.request().url() != null) {
                String.valueOf(response.code());
                String url = call.request().url().toString();
            }


            Object obj = null;
            responseJsonStr = "";
            if (response.body() != null) {
                ResponseBody body = (ResponseBody) response.body();
                try {
                    // Only a successful body is decrypted. If decryption fails, onError receives
                    // the fixed-message exception from decryptParams and parsing is skipped.
                    responseJsonStr = this.decryptParams(body);
                } catch (Exception e) {
                    responseCallback.onError(e);
                    return;
                }

                // An exact JSONObject type argument goes to JSONObject.parse. Any other type,
                // including generic ones such as List<Foo>, goes through the JSON parser with its
                // full Type.
                if (responseCallback.mType.toString().equals(JSONObject.class.toString())) {
                    try { obj = new JSONObject(responseJsonStr); } catch (org.json.JSONException e) { responseCallback.onError(e); return; }
                } else {
                    try {
                        obj = this.mGson.fromJson(responseJsonStr, responseCallback.mType);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The error message carries the full decrypted text that failed to parse.
                        responseCallback.onError(new Exception(CommonUtils2.concatTwo("fromJson json error：", responseJsonStr)));
                        return;
                    }
                }

                if (obj != null) {
                    try {
                        // An exception thrown by the caller's onResponse is caught and printed
                        // here, not passed to onError, so a single reply never reaches both
                        // callbacks.
                        this.dispatchResponse(responseCallback, obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Reached when the parser returns null instead of throwing.
                    responseCallback.onError(new Exception(CommonUtils2.concatTwo("fromJson json error Object is null：", responseJsonStr)));
                }
            } else {

                // Retrofit gives a null body() for unsuccessful replies. The error body text is
                // then passed on raw, without decryption, as the exception message.
                if (response.errorBody() == null) {
                    responseCallback.onError(new Exception("response.errorBody() == null"));
                    return;
                }

                try {
                    responseJsonStr = response.errorBody().string();
                } catch (IOException e) {
                    e.printStackTrace();
                    responseCallback.onError(new Exception("response.errorBody().string() : " + e.getMessage()));
                    return;
                }

                responseCallback.onError(new Exception(responseJsonStr));
            }
        }
    }

    /**
     * 数据解密
     */
    private String decryptParams(ResponseBody data) throws Exception {
        String strDateReal = "";

        try {
            Charset charset = ConnectivityInterceptor.DEFAULT_CHARSET;
            // ResponseBody.string() reads the whole stream and closes it, so the body can be read
            // only once, and this is that single read.
            String strData = data.string();// 字符串格式的密文
            strData = ConnectivityInterceptor.decrypt(strData);
            strDateReal = strData;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, either in reading or in ConnectivityInterceptor.decrypt, is replaced by
            // one fixed-message Exception, so the original cause appears only in the printed stack
            // trace.
            throw new Exception("数据异常，请稍后重试！");
        }

        return strDateReal;
    }

    /**
     * 返回正常结果
     */
    @SuppressWarnings("unchecked")
    private <T> void dispatchResponse(ResponseCallback<T> responseCallback, Object data) {
        // data was parsed into the callback's own type parameter (mType).
        responseCallback.onResponse((T) data);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response, ResponseCallback<?> responseCallback) {
        dealResponseResult(call, response, responseCallback);
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable e, ResponseCallback<?> responseCallback) {
        dealErrorResult(call, e, responseCallback);
    }

    /**
     * 业务层回调，统一接受成功或失败的回调，并处理 ApiResponse 类
     *
     * @param <T> 成功或者失败的数据组成的类
     */
    public static abstract class ResponseCallback<T> {

        /**
         * Set once by the constructor and read by dealResponseResult to choose between JSONObject
         * and the JSON parser.
         */
        Type mType;
        /**
         * Works only when the given class directly extends ResponseCallback with a type argument:
         * new ResponseCallback<UserInfoBanana>() {} gives UserInfoBanana. If B extends A and A
         * extends ResponseCallback<Foo>, B's generic superclass is the plain class A, so the
         * missing-parameter path is taken.
         */
        public static Type getSuperclassTypeParameter(Class<?> subclass) {
            Type superclass = subclass.getGenericSuperclass();
            if (!(superclass instanceof Class)) {
                ParameterizedType parameterized = (ParameterizedType) superclass;
                return parameterized.getActualTypeArguments()[0];
            }
            CrashReportContinuation.throwRuntime("Missing type parameter.");
            return null;
        }

        public ResponseCallback() {
            // getClass() is the runtime subclass being built, so the type argument is captured
            // from that anonymous or named subclass.
            mType = getSuperclassTypeParameter(getClass());
        }

        /**
         * 正确返回的数据
         */
        public abstract void onResponse(T data);

        /**
         * 错误返回的数据
         */
        public abstract void onError(Exception exception);
    }
}
