/*
 * Sends the chat text typed in the room fragment once the server answers with code 200, otherwise
 * toasts the server message. A configured pattern decides whether the text gets filtered before
 * sending, and the input box is cleared either way on success.
 */
package unnamed

import org.json.JSONObject

import android.text.TextUtils
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon
import java.util.Arrays
import java.util.HashSet
import java.util.regex.Pattern

/**
 * 消息发送过滤回调：onResponse中过滤敏感词并发送
 */
class FilterResponseCallback(
    val mFragment: RoomFragmentLemon
) : OkHttpManagerCherry.ResponseCallback<JSONObject>() {
    
    override fun onResponse(data: JSONObject) {
        // A missing or non-integer code becomes -1, so it fails the 200 check below.
        val code = try {
            data.getInt("code")
        } catch (e: Exception) {
            -1
        }
        if (code != 200) {
            ToastHelper.show(data.optString("message", ""))
            return
        }
        
        val configLoader = ServiceLocator.get(ConfigLoader::class.java) as ConfigLoader
        val titanEntrySplit = configLoader.getSensitiveWordsRegex()
        val text = mFragment.binding.inputEdit.text.toString().trim()
        
        // Strips the wrapper from the pattern to leave the bare alternatives, e.g. ".*(foo|bar).*"
        // becomes "foo|bar" and splits into [foo, bar].
        var sensitiveWordsRegex = titanEntrySplit.replace(".*(", "")
        sensitiveWordsRegex = sensitiveWordsRegex.replace(").*", "")
        
        val sensitiveWords = Arrays.asList(*Pattern.compile("\\|").split(sensitiveWordsRegex))
        val trieSet = HashSet(sensitiveWords)
        
        var processSpecialText: String? = null
        if (!TextUtils.isEmpty(titanEntrySplit) && !TextUtils.isEmpty(text)) {
            // Regex.matches must match the whole text, so filtering runs only when the entire
            // input fits the configured pattern.
            if (Regex(titanEntrySplit).matches(text)) {
                // Building under the class lock keeps concurrent callers from building the shared
                // word set at the same time.
                synchronized(CommonUtils::class.java) {
                    CommonUtils.buildWordTrie(trieSet)
                }
                
                if (LocaleUtils2.getLanguage() == "ar") {
                    processSpecialText = CommonUtils.maskWords(text, trieSet)
                } else {
                    processSpecialText = CommonUtils.filterSensitiveWords(text)
                }
            }
        }
        
        // Null means no filtering ran, so the trimmed text goes out unchanged.
        if (processSpecialText == null) {
            RoomAudioHelper.sendText(text)
        } else {
            RoomAudioHelper.sendText(processSpecialText)
        }
        mFragment.binding.inputEdit.setText("")
    }
    
    override fun onError(e: Exception) {
    }
}
