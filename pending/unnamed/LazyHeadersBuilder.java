/*
 * Keeps a request-header map that starts as a shared, read-only default and is copied before any
 * edit. The static block builds the default once from the http.agent system property, with control
 * and non-ASCII characters cleaned out. Each new builder points at that map, and ensureMutable
 * swaps in a private copy the first time it is called.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeadersBuilder {
    public static final Map<String, List<StringHeader>>
            defaultHeaders;

    public boolean headersShared;
    public Map<String, List<StringHeader>> headers;
    public boolean cacheable;
    static {
        String userAgent = System.getProperty("http.agent");
        if(!TextUtils.isEmpty(userAgent)) {
            int len=userAgent.length();
            StringBuilder sb=new StringBuilder(userAgent.length());
            for(int i=0;i<len;++i) {
                char c=userAgent.charAt(i);
                // Every char below 0x20 except tab, and every char from 0x7f up, becomes '?', so
                // a\tb\né gives a\tb??.
                if((c<=0x1f && c!=0x9) || c>=0x7f) {
                    sb.append('?');
                }else{
                    sb.append(c);
                }
            }

            userAgent=sb.toString();

            }
            Map<String, List<StringHeader>> tempMap = new HashMap<>(2);

            // 如果用户代理不为空，添加到默认请求头中
            if (!TextUtils.isEmpty(userAgent)) {
                tempMap.put("User-Agent", Collections.singletonList(new StringHeader(userAgent)));
            }

            // 设置不可修改的默认请求头集合
            defaultHeaders = Collections.unmodifiableMap(tempMap);
    }

    public LazyHeadersBuilder(){
        this.headersShared = true; // 初始状态下，请求头集合是与其它HttpHeaders2对象共享的
        // 初始化为默认的请求头集合
        this.headers = defaultHeaders;
        this.cacheable = true;
    }

    // 确保请求头集合是可变的
    public final void ensureMutable() {
        // Later calls do nothing. The lists are copied as well, so edits never reach the
        // unmodifiable shared default.
        if (headersShared) {
            headersShared = false;
            Map<String, List<StringHeader>> copy = new HashMap<>(headers.size());
            for (Map.Entry<String, List<StringHeader>> entry : headers.entrySet()) {
                List<StringHeader> temp = new ArrayList<>(entry.getValue());
                copy.put(entry.getKey(), temp);
            }
            headers = copy;
        }
    }
}
