// Stand-in for RongCloud IM SDK (io.rong.rtslog.RtsLogUploadManager).
package io.rong.rtslog;

public class RtsLogUploadManager {
}
