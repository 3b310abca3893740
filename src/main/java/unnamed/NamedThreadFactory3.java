/*
 * Creates named threads for several background jobs; a branch number fixed at construction picks
 * the name and whether the thread is a daemon. The downloader and parser branches append numbers
 * from static counters shared by all instances, so names stay distinct across factories: the first
 * thread ends in 0 and the next in 1.
 */
package unnamed;

import android.content.Context;

import com.dorranix.live.library.ApplicationApp;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public static final AtomicInteger evaDownloadThreads = new AtomicInteger();
    public static final AtomicInteger svgaParserThreads = new AtomicInteger();
    public final int whichBranch;

    public NamedThreadFactory3(int whichBranch) {
        this.whichBranch = whichBranch;
    }

    @Override
    public final Thread newThread(Runnable r) {

        switch (whichBranch) {
            case 0:
                Context context = ApplicationApp.appContext;
                Thread t = new Thread(r, "firebase-init");
                // Daemon threads do not keep the JVM alive, so the threads from these branches
                // never hold up process exit.
                t.setDaemon(true);
                return t;
            case 1:
                return new Thread(r, MiscUtils.concatStringInt("EvaDownloader-Thread-", evaDownloadThreads.getAndIncrement()));
            case 2:
                return new Thread(r, "EvaMp4ModeDetector");
            case 3:
                return new Thread(r, MiscUtils.concatStringInt("SVGAParser-Thread-", svgaParserThreads.getAndIncrement()));
            case 4:
                Thread t1 = new Thread(r, "TcpCdnClient-idle");
                t1.setDaemon(true);
                return t1;

            // Every branch above 4 gets the events-client idle thread.
            default:
                Thread t2 = new Thread(r, "TcpEventsClient-idle");
                t2.setDaemon(true);
                return t2;
        }
    }
}
