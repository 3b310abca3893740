/*
 * Builds error-level log lines and routes them to Android's Log or to ToastUtil helpers. The level
 * held in logConfig decides whether logError writes anything. When it does, the line carries the
 * tag and text, the process id, the thread, and the caller's file and line read from the stack. A
 * switch picks the output path, and the info, warning and error paths also need BasicConfig's
 * debuggable flag.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import com.allevo.appframework.util.config.BasicConfig;
import com.dorranix.live.core.utils.LoggerLemon$LogFilePolicyLemon;
import com.dorranix.live.core.utils.LoggerLemon$LogLevelLemon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LemonLogger {

    /**
     * Its target field holds the minimum level that logError compares against, and it starts at
     * Verbose.
     */
    public static final ServiceHolder logConfig;
    /**
     * Synchronized wrapper: each single call locks on the list, but iterating over it still needs
     * an outside lock on the list.
     */
    public static final List logBuffer;

    static {
        new ConcurrentHashMap();
        ServiceHolder config = new ServiceHolder(19);
        LoggerLemon$LogFilePolicyLemon filePolicy = LoggerLemon$LogFilePolicyLemon.NoLogFile;
        config.target = LoggerLemon$LogLevelLemon.Verbose;
        logConfig = config;
        logBuffer = Collections.synchronizedList(new ArrayList());
    }

    public LemonLogger() {
        super();
    }

    public static void logError(String message, String format) {
        // Enum compareTo follows declaration order, so the call returns without logging when Error
        // is declared before the configured level.
        if (LoggerLemon$LogLevelLemon.Error.compareTo((LoggerLemon$LogLevelLemon) LemonLogger.logConfig.target) < 0) {
            return;
        }
        if (format == null) {
            // Puts the literal text null into the line in place of a missing format.
            format = "null";
        }
        String fileName = null;
        int lineNumber = -1;

        // Frame 4 of a fresh stack trace is taken as the caller's position. With four or fewer
        // frames the file stays null and the line stays -1, so no location is appended.
        if (Thread.currentThread().getStackTrace().length > 4) {
            lineNumber = Thread.currentThread().getStackTrace()[4].getLineNumber();
            fileName = Thread.currentThread().getStackTrace()[4].getFileName();
        }
        StringBuilder sb = StringUtils2.builder("[", message, "] ", format, "(P:");
        sb.append(android.os.Process.myPid());
        sb.append(")(T:");
        // Comparing loopers marks main-thread calls as Main& instead of showing the numeric thread
        // id.
        if(Looper.getMainLooper() == Looper.myLooper()) {
            sb.append("Main&");
        }else {
            sb.append(Thread.currentThread().getId());
        }
        sb.append(")");
        if(fileName != null) {
            sb.append(" at (");
            sb.append(fileName);

           }
        if(lineNumber > 0) {
            sb.append(":");
            sb.append(lineNumber);
            sb.append(")");
        }
        String fullMessage = sb.toString();
        // The switch key is the ordinal of the Error constant, not the configured level, so every
        // call that passes the level check takes the same branch.
        switch(LoggerLemon$LogLevelLemon.Error.ordinal()) {
            case 0:{
                // getClass on a null printer throws NullPointerException here, before anything is
                // written.
                ToastUtil.printer.getClass();
                ToastUtil.printer.getClass();
                ToastUtil.printer.getClass();
                try {
                    Log.v(ToastUtil.buildTag(message), fullMessage);
                }
                catch (RuntimeException e) {
                    // A RuntimeException from the verbose write is reported through Log.e instead
                    // of reaching the caller. A formatting failure in that report falls to the
                    // second Log.e.
                    try {
                        Log.e("MLogCelebrate", "outputVerbose fail, " + ((Throwable) e));
                    } catch (IllegalFormatException e1) {
                        Log.e("MLogCelebrate", "verboseWithoutLineNumber fail, " + ((Throwable) e1));
                    }                }
                return;
            }
            case 1:{
                ToastUtil.print(message, fullMessage);
                return;
            }

            case 2:{
                ToastUtil.printer.getClass();

                // The info and warning branches write only in a debuggable build, and they call
                // ToastUtil.flush after writing.
                if(BasicConfig.INSTANCE_Apple.isDebuggableApple()) {
                    try {
                        Log.i(ToastUtil.buildTag(message), fullMessage);
                        ToastUtil.flush();
                    }
                    catch (RuntimeException e) {
                        try {
                            Log.e("MLogCelebrate", "outputInfo fail, " + ((Throwable) e));
                        } catch (RuntimeException e1) {
                            Log.e("MLogCelebrate", "infoWithoutLineNumber fail, " + ((Throwable) e1));
                        }
                    }


                }
                return;
            }

            case 3:{
                ToastUtil.printer.getClass();

                if(BasicConfig.INSTANCE_Apple.isDebuggableApple()) {
                    try {
                        Log.w(ToastUtil.buildTag(message), fullMessage);
                        ToastUtil.flush();
                    } catch (RuntimeException e) {
                        try {
                            Log.e("MLogCelebrate", "outputWarning fail, " + ((Throwable) e));
                        } catch (RuntimeException e1) {
                            Log.e("MLogCelebrate", "warnWithoutLineNumber fail, " + ((Throwable) e1));
                        }
                    }

                }
                return;
            }

            case 4:{
                // An empty argument array is passed, so printFormatted receives the fully built
                // line with no extra values.
                Object[] args = new Object[0];
                ToastUtil.printer.getClass();

                if(BasicConfig.INSTANCE_Apple.isDebuggableApple()) {
                    try {
                        ToastUtil.printFormatted(message, fullMessage, args);
                    }
                    catch (RuntimeException e) {
                        Log.e("MLogCelebrate", "errorWithoutLineNumber fail, " + e);
                    }
                }
                return;
            }
            default:{
                // Branch 1 and any ordinal not matched above both hand the line to
                // ToastUtil.print.
                ToastUtil.print(message, fullMessage);
            }
        }
    }

    /** A plain log line under the calling screen's class name (the setting screens' SMS failure notes). */
    public static void log(Object owner, String message) {
        // The owner's runtime class supplies the tag, so a null owner throws NullPointerException.
        // A null message is logged as the text null.
        android.util.Log.i(owner.getClass().getSimpleName(), String.valueOf(message));
    }
}
