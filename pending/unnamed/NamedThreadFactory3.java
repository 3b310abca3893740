package unnamed;

import android.content.Context;

import com.dorranix.live.library.ApplicationApp;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final int whichBranch;

    public NamedThreadFactory3(int whichBranch) {
        this.whichBranch = whichBranch;
    }

    @Override
    public final Thread newThread(Runnable r) {

        // whichBranch sets the thread name and daemon flag. Branches 0, 4 and the default make
        // daemon threads, so they never keep the process alive.
        switch (whichBranch) {
            case 0:
                Context context = ApplicationApp.appContext;
                Thread t = new Thread(r, "firebase-init");
                t.setDaemon(true);
                return t;
            case 1:
                // Branches 1 and 3 number their threads from shared counters, so the names stay
                // distinct across factory instances.
                return new Thread(r, MiscUtils.concatStringInt("EvaDownloader-Thread-", EvaDownloadThreads.activeCount.getAndIncrement()));
            case 2:
                return new Thread(r, "EvaMp4ModeDetector");
            case 3:
                return new Thread(r, MiscUtils.concatStringInt("SVGAParser-Thread-", SvgaParserThreads.threadCount.getAndIncrement()));
            case 4:
                Thread t1 = new Thread(r, "TcpCdnClient-idle");
                t1.setDaemon(true);
                return t1;

            default:
                Thread t2 = new Thread(r, "TcpEventsClient-idle");
                t2.setDaemon(true);
                return t2;
        }
    }
}
