/*
 * Downloads a game ZIP named by a remote ver.json, checks its MD5 and unpacks it into the local
 * cache, reporting each outcome as a GameCacheError code with 0 for success. loadGameCache first
 * asks isCachedLocally whether index.json already exists. If not, it fetches ver.json, downloads
 * the ZIP, verifies it and hands off to unzipAndSwap, which unpacks into a sibling .tmp directory
 * and renames that over the final one. The static pathLocks map, guarded by its own monitor, gives
 * out one reference-counted lock per target directory, so unpacks of the same game run one at a
 * time. Cancellation is polled through isCancelled between steps, and cleanStaleTempDirs removes
 * leftover .tmp/.old directories.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏缓存管理类
 *
 * 功能：
 *   1. 下载游戏 ZIP 包
 *   2. 校验 MD5
 *   3. 解压到指定目录
 */
public abstract class GameCache {

    // 按游戏路径维度的锁，避免同一游戏缓存目录并发操作
    public static final HashMap pathLocks = new HashMap();

    // 删除目录
    public static void deleteRecursively(java.io.File file) {
        // Null or missing input does nothing. A directory is emptied depth-first before its own
        // delete, because File.delete only removes empty directories; delete results are ignored,
        // so a child that cannot be removed leaves its parent in place.
        if (file == null || !file.exists()) return;
        if (file.isDirectory()) {
            java.io.File[] children = file.listFiles();
            // listFiles returns null on an I/O error, so the check keeps the recursion from
            // throwing.
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    deleteRecursively(children[i]);
                }
            }
        }
        file.delete();
    }

    /**
     * Each early exit returns its own code: 2 for a null payload or mode, 3 for no cache root, 4
     * for no observer, 8 for an empty token, 9 for an unreadable ver.json, 10 for bad JSON, 11 for
     * a missing download and 12 for an MD5 mismatch. progressCallback is called directly on the
     * local-hit path, so it must be non-null there.
     */
    public static GameCacheError loadGameCache(boolean usePlayPkg, Payload payload, String gameMode, ProgressCallback progressCallback, CloseableRegistry triggerHolder) {
        if (payload == null || gameMode == null) {
            return GameCacheError.fromCode(2);
        }
        // Every cancellation check maps to code 1, so a closed registry stops work before the next
        // network or disk step.
        if (isCancelled(triggerHolder)) {
            return GameCacheError.fromCode(1);
        }
        // payload.count is read once here and handed to the download listener below.
        int oldVersion = payload.count;
        // unzipAndSwap later casts this dispatcher's target back to ProgressCallback to report 1.0
        // on success.
        TypedDispatcher typedDispatcher = new TypedDispatcher(progressCallback, 15);
        if (isCancelled(triggerHolder)) {
            return GameCacheError.fromCode(1);
        }

        String rootDir = BindingAdapters.cacheRootDir;
        if (rootDir == null || rootDir.isEmpty()) {
            return GameCacheError.fromCode(3);
        }

        // usePlayPkg picks both the token (appId or token) and the observer whose moraHolder names
        // the sub-directory; isCachedLocally makes the same observer choice, so the two must stay
        // in step.
        String token = null;
        if (usePlayPkg) {
            token = QuantumConfig.getInstance().appId;
        } else {
            token = QuantumConfig.getInstance().token;
        }

        RoomAllDoingsObserver observer = null;
        if (usePlayPkg) {
            observer = QuantumConfig.getInstance().errorLogger;
        } else {
            observer = QuantumConfig.getInstance().logger;
        }
        if (observer == null) {
            return GameCacheError.fromCode(4);
        }
        // The observer is checked first, so when both are missing the caller gets code 4, not 8.
        if (token == null || token.isEmpty()) {
            return GameCacheError.fromCode(8);
        }
        String cacheKey = SupportUtils.resolveImageSuffix(payload.name, gameMode);
        // The remote base and the local cacheDir are built from the same moraHolder and cacheKey
        // pieces, one rooted at the token and one at cacheRootDir, so the version file and the
        // cache directory share one key.
        String downloadDir = StringUtils2.concat(
                StringUtils2.builder(token),
                (String) observer.moraHolder, "/", cacheKey, "/");
        String cacheDir = StringUtils2.concat(
                new StringBuilder().append(BindingAdapters.cacheRootDir),
                (String) observer.moraHolder, "/", cacheKey, "/");

        // 本地缓存检查，已存在则跳过下载和解压
        if (isCachedLocally(usePlayPkg, payload, gameMode)) {
            // A hit depends only on index.json being present, with no version comparison, so an
            // already unpacked game is reused as is.
            ViewFinder.log("开始缓存(本地已存在): " + downloadDir);
            progressCallback.onProgress(1.0f);
            ViewFinder.log("缓存成功: " + downloadDir);
            return new GameCacheError(0, "");
        }

        // ver.json sits directly under the remote base; its "ver" field gives the ZIP's base name
        // and "zip_md5" the expected digest.
        String verFile = downloadDir.concat("ver.json");
        long startTs = System.currentTimeMillis();
        ViewFinder.log("[缓存耗时] 开始加载 ver.json: " + verFile);
        String configJson = GlobalFlags.fetchText(verFile);
        ViewFinder.log("[缓存耗时] ver.json 完成, 耗时 " + (System.currentTimeMillis() - startTs) + "ms, url=" + verFile);
        if (isCancelled(triggerHolder)) {
            return GameCacheError.fromCode(1);
        }

        String zipUrl = null;
        String md5Checksum = null;
        // A null fetch result gives code 9; getString throws JSONException for an absent key, so a
        // missing "ver" or "zip_md5" gives code 10.
        if (configJson == null) {
            ViewFinder.log("游戏ZIP版本号异常无法加载游戏:" + verFile);
            return GameCacheError.fromCode(9);
        }
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            zipUrl = jsonObject.getString("ver");
            md5Checksum = jsonObject.getString("zip_md5");
        } catch (JSONException jsonEx) {
            ViewFinder.log("游戏ZIP版本号JSON无法解释:" + verFile);
            return GameCacheError.fromCode(10);
        }

        // 版本号拼接 .zip 得到文件名
        String zipFileName = CommonHelper.concatStrings(zipUrl, ".zip");
        // For ver "1.2" the ZIP is fetched from the remote base plus "1.2.zip" and saved in
        // BindingAdapters.downloadDir under that same file name.
        String zipUrl1 = downloadDir.concat(zipFileName);
        ViewFinder.log("开始缓存: " + zipUrl1);
        EventLogSender.enqueueEvent(1, "sdk_game_cache_start", zipUrl1);
        // The download's outcome is not returned here; success is judged afterwards only by
        // whether the file exists at downloadPath, and its content is then checked by MD5.
        DownloadHelper.download(zipUrl1, BindingAdapters.downloadDir, zipFileName, new TaggedHolder(zipUrl1, typedDispatcher, usePlayPkg, oldVersion), triggerHolder, true);

        if (isCancelled(triggerHolder)) {
            return GameCacheError.fromCode(1);
        }
        String downloadPath = StringUtils2.concat(
                new StringBuilder(), BindingAdapters.downloadDir, zipFileName);

        java.io.File downloadFile = new java.io.File(downloadPath);
        if (!downloadFile.exists()) {
            ViewFinder.log("下载文件失败：" + zipUrl1);
            return GameCacheError.fromCode(11);
        }

        // 校验 MD5
        startTs = System.currentTimeMillis();
        ViewFinder.log("[缓存耗时] 开始 MD5 校验: " + downloadPath);
        // downloadedMd5 is dereferenced directly, so md5OfFile must not return null; equals is
        // case-sensitive, so the server digest must use the same hex letter case.
        String downloadedMd5 = FileUtils2.md5OfFile(downloadFile);
        ViewFinder.log("[缓存耗时] MD5 校验完成, 耗时 " + (System.currentTimeMillis() - startTs) + "ms, file=" + downloadPath + ", local=" + downloadedMd5 + ", server=" + md5Checksum);
        if (!downloadedMd5.equals(md5Checksum)) {
            ViewFinder.log(StringUtils2.builder(
                    "下载游戏版MD5不对：", zipUrl1, ",server:", md5Checksum, ",down:").append(downloadedMd5).toString());
            return GameCacheError.fromCode(12);
        }

        if (isCancelled(triggerHolder)) {
            return GameCacheError.fromCode(1);
        }

        // The verified ZIP is deleted after unpacking, and zipUrl1 becomes the tag in every
        // reported event.
        return unzipAndSwap(downloadPath, cacheDir, typedDispatcher, triggerHolder, true, zipUrl1);
    }


    /**
     * Any null input, missing observer or null moraHolder gives false instead of an error;
     * otherwise it is true exactly when cacheRootDir + moraHolder + "/" + key + "/index.json"
     * exists.
     */
    public static boolean isCachedLocally(boolean usePlayPkg, Payload obj, String gameMode) {
        if (obj == null || gameMode == null || obj.name == null || BindingAdapters.cacheRootDir == null) {
            return false;
        }
        RoomAllDoingsObserver observer = null;
        if (usePlayPkg) {
            observer = QuantumConfig.getInstance().errorLogger;
        } else {
            observer = QuantumConfig.getInstance().logger;
        }
        if (observer == null || (String) observer.moraHolder == null) {
            return false;
        }
        String key = SupportUtils.resolveImageSuffix(obj.name, gameMode);
        String checkPath = StringUtils2.concat(
                new StringBuilder().append(BindingAdapters.cacheRootDir),
                (String) observer.moraHolder, "/", key, "/index.json");
        return CommonUtils2.fileExists(checkPath);
    }


    /**
     * 解压 ZIP 到临时目录，再原子替换到最终缓存目录，按需删除 ZIP 文件。
     *
     * 并发安全策略：
     *   1. 按 targetDir 加锁，同一游戏缓存目录的解压串行化（不同游戏互不阻塞）
     *   2. 解压到独立的 .tmp.<nonce> 临时目录
     *   3. 解压完成后校验 index.json 存在，否则判定为解压失败
     *   4. 原子 rename: oldFinal → .old.<nonce>, tmp → final，全程持锁
     *   5. 成功后删除 .old 目录，失败则删除 tmp 目录
     */
    public static GameCacheError unzipAndSwap(String zipPath, String targetDir, TypedDispatcher typedDispatcher, CloseableRegistry triggerHolder, boolean deleteZipAfter, String zipTag) {
        if (isCancelled(triggerHolder)) {
            return GameCacheError.fromCode(1);
        }
        java.io.File zipFile = new java.io.File(zipPath);
        // zipPath must name an existing file, otherwise code 5; targetDir may end with "/".
        if (!zipFile.exists()) {
            ViewFinder.log("ZIP文件不存在：" + zipPath);
            return GameCacheError.fromCode(5);
        }

        // 规范化最终目录，去除末尾斜杠用于构造兄弟目录
        String safeTarget = targetDir;
        // The slash is dropped so the suffixes make siblings: target "/c/game/" gives
        // "/c/game.tmp.1a2b" rather than "/c/game/.tmp.1a2b".
        if (safeTarget.endsWith("/")) {
            safeTarget = kotlin.text.StringsKt.dropLast(safeTarget, 1);
        }

        // 按游戏路径维度取锁并做引用计数，避免同一游戏缓存目录并发解压/替换
        RetryCounter lock;
        // Lookup, insert and count++ happen under the map's monitor, so threads on one path share
        // one RetryCounter. Because releaseLock removes the entry only when the count reaches
        // zero, a late arrival never gets a fresh lock while another thread still holds the old
        // one.
        synchronized (pathLocks) {
            lock = (RetryCounter) pathLocks.get(safeTarget);
            if (lock == null) {
                lock = new RetryCounter();
                pathLocks.put(safeTarget, lock);
            }
            lock.count++;
        }
        // The finally releases the count on every return from the locked block, error returns
        // included.
        try {
            synchronized (lock) {
                // 每次解压使用唯一 tmp/old 目录名，避免与残留目录碰撞
                java.lang.String requestId = Long.toHexString(System.nanoTime());
                // Hex nanoTime keeps names unique per attempt and matches the "name.tmp.<hex>" and
                // "name.old.<hex>" patterns that cleanStaleTempDirs sweeps.
                java.io.File tmpDir = new java.io.File(safeTarget + ".tmp." + requestId);
                java.io.File oldDir = new java.io.File(safeTarget + ".old." + requestId);
                java.io.File finalDir = new java.io.File(safeTarget);

                // 清理本次 requestId 对应的可能残留 tmp 目录（理论不会存在，兜底）
                deleteRecursively(tmpDir);

                long startTs = System.currentTimeMillis();
                ViewFinder.log("[缓存耗时] 开始解压: " + zipPath + " -> " + tmpDir.getPath());
                boolean unzipSuccess = BitmapDecoder.unzip(zipPath, tmpDir.getPath() + "/", true);
                // reportUnzipFailure reads BitmapDecoder's static failure fields, so it is called
                // straight after this unzip and before tmpDir is removed.
                if (!unzipSuccess) {
                    // 上报详细失败原因（含空间判定）
                    GameCacheError unzipError = reportUnzipFailure(zipPath, tmpDir.getPath(), zipTag);
                    // 解压失败清理 tmp
                    deleteRecursively(tmpDir);
                    return unzipError;
                }
                ViewFinder.log("[缓存耗时] 解压完成, 耗时 " + (System.currentTimeMillis() - startTs) + "ms, dir=" + tmpDir.getPath());
                // 解压压缩包成功后检查游戏是否存在
                java.io.File indexFile = new java.io.File(tmpDir, "index.json");
                // index.json is the marker isCachedLocally tests, so a ZIP without it is rejected
                // with code 7 instead of being installed as a cache that would never be found.
                if (!indexFile.exists()) {
                    ViewFinder.log("解压后游戏不存在，检查压缩包是否正确: " + tmpDir.getPath());
                    EventLogSender.enqueueEvent(7, "sdk_game_cache_unzip_failed", zipTag);
                    deleteRecursively(tmpDir);
                    return GameCacheError.fromCode(7);
                }
                // This is the last cancellation point; once it is passed, the swap goes ahead even
                // if the caller cancels.
                if (isCancelled(triggerHolder)) {
                    // 任务已取消：清理 tmp，不执行原子替换
                    deleteRecursively(tmpDir);
                    return GameCacheError.fromCode(1);
                }

                // 原子替换：final → .old，tmp → final
                boolean hasOldDir = false;
                boolean swapOk = false;
                boolean canSwap;
                // An existing final directory is moved aside first, since renaming onto a
                // non-empty directory fails; hasOldDir records whether there is a tree to restore
                // or delete.
                if (finalDir.exists()) {
                    canSwap = finalDir.renameTo(oldDir);
                    hasOldDir = canSwap;
                } else {
                    // 首次安装场景：父目录不存在需要预建，避免首次 rename 因父目录缺失失败
                    java.io.File parentDir = finalDir.getParentFile();
                    // On first install the swap may proceed if there is no parent, the parent
                    // exists, or mkdirs creates it.
                    canSwap = parentDir == null || parentDir.exists() || parentDir.mkdirs();
                }
                if (canSwap) {
                    swapOk = tmpDir.renameTo(finalDir);
                    // When the old tree is moved back here, oldDir no longer exists, so the
                    // deleteRecursively(oldDir) below does nothing.
                    if (!swapOk && hasOldDir) {
                        // 恢复旧目录，避免进一步破坏
                        oldDir.renameTo(finalDir);
                    }
                }
                // Code 19 covers both a failed move of the old directory and a failed final
                // rename.
                if (!swapOk) {
                    ViewFinder.log("原子替换缓存目录失败: " + finalDir.getPath());
                    EventLogSender.enqueueEvent(19, "sdk_game_cache_unzip_failed", zipTag);
                    deleteRecursively(tmpDir);
                    deleteRecursively(oldDir);
                    return GameCacheError.fromCode(19);
                }
                // 替换成功：清理旧目录
                if (hasOldDir) {
                    deleteRecursively(oldDir);
                }
            }
        } finally {
            releaseLock(safeTarget, lock);
        }

        // ZIP deletion, the success event and progress 1.0 happen only after the lock is released
        // and only on the success path.
        if (deleteZipAfter) {
            FileUtils2.deleteRecursively(zipFile);
        }
        ViewFinder.log("缓存成功: " + zipTag);
        EventLogSender.enqueueEvent(1, "sdk_game_cache_success", zipTag);
        // typedDispatcher may be null here; when present, its target must be a ProgressCallback or
        // the cast throws.
        if (typedDispatcher != null) {
            ((ProgressCallback) typedDispatcher.target).onProgress(1.0f);
        }
        return new GameCacheError(0, "");
    }

    /**
     * 释放路径锁的引用计数，计数归零时移除该锁
     */
    public static void releaseLock(String path, RetryCounter lock) {
        // lock.count is only changed under the pathLocks monitor; removing the entry at zero keeps
        // the map limited to paths with active callers.
        synchronized (pathLocks) {
            if (--lock.count <= 0) {
                pathLocks.remove(path);
            }
        }
    }

    /**
     * 检测调用点是否已取消
     */
    public static boolean isCancelled(CloseableRegistry triggerHolder) {
        // A null registry means the work cannot be cancelled.
        return triggerHolder != null && triggerHolder.closed;
    }

    /**
     * 清理目标根目录下残留的 *.tmp.<nonce> 或 *.old.<nonce> 临时目录。
     */
    public static void cleanStaleTempDirs(java.io.File rootDir) {
        // rootDir must not be null. A matching directory is deleted without descending into it,
        // and others are scanned recursively, so "root/a/game.old.1f3" is found two levels down.
        // No path lock is taken, so running this during an unzipAndSwap would delete that call's
        // live tmp directory.
        java.io.File[] children;
        children = rootDir.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                java.io.File child = children[i];
                if (child == null || !child.isDirectory()) continue;
                String name = child.getName();
                if (name != null && (name.matches(".+\\.tmp\\.[0-9a-fA-F]+") || name.matches(".+\\.old\\.[0-9a-fA-F]+"))) {
                    ViewFinder.log("清扫残留缓存临时目录: " + child.getPath());
                    deleteRecursively(child);
                } else {
                    // 递归扫描子目录中的 tmp/old
                    cleanStaleTempDirs(child);
                }
            }
        }
    }

    /**
     * 根据解压失败原因选择 error_code 并上报 sdk_game_cache_unzip_failed 事件。
     *
     *   1) 可用空间 < max(zipSize*2, 10MB) → 空间不足（code=14）
     *   2) 其它按解压失败类型映射错误码
     */
    public static GameCacheError reportUnzipFailure(String zipPath, String destDir, String zipTag) {
        // errCode starts at 14 so that a set outOfSpace flag skips the probe and reports low
        // storage directly.
        int errCode = 14;
        // 标志已置位时直接按空间不足处理
        if (!BitmapDecoder.outOfSpace) {
            long zipSize = 0L;
            java.io.File zipFile = new java.io.File(zipPath);
            if (zipFile.exists()) zipSize = zipFile.length();
            java.io.File probe = new java.io.File(destDir);
            // Usable space can only be read from an existing path, so this walks up to the nearest
            // existing ancestor and falls back to the cache root, or ".", when none exists.
            while (probe != null && !probe.exists()) {
                probe = probe.getParentFile();
            }
            if (probe == null) {
                String fallback = BindingAdapters.cacheRootDir;
                probe = new java.io.File((fallback == null || fallback.isEmpty()) ? "." : fallback);
            }
            long available = probe.getUsableSpace();
            // The requirement is twice the ZIP size with a 10 MiB floor: a 3 MiB ZIP needs 10 MiB
            // and a 40 MiB ZIP needs 80 MiB. A usable space of 0 also gives 14.
            long required = Math.max(zipSize * 2L, 10L * 1024 * 1024);
            if (available <= 0L || available < required) {
                errCode = 14;
            } else {
                // Only when space suffices does the decoder's recorded failure type choose the
                // code.
                switch (BitmapDecoder.failureType) {
                    case 1:
                        errCode = 15;
                        break;
                    case 2:
                        errCode = 16;
                        break;
                    case 3:
                        errCode = 17;
                        break;
                    case 4:
                        errCode = 18;
                        break;
                    default:
                        errCode = 6;
                        break;
                }
            }
        }
        if (errCode == 14) {
            ViewFinder.log("解压失败，存储空间不足: " + destDir + ", zip=" + zipPath);
        } else {
            ViewFinder.log("解压失败 code=" + errCode + ": " + zipPath);
        }
        // sdk_game_cache_unzip_failed 上报最终使用的 error_code
        String tag = (zipTag == null || zipTag.isEmpty()) ? zipPath : zipTag;
        EventLogSender.enqueueEvent(errCode, "sdk_game_cache_unzip_failed", tag);
        String errMsg = BitmapDecoder.lastError;
        // A message is built only when lastError is non-empty, for example messageFor(15) + ": " +
        // lastError; otherwise null is passed.
        return GameCacheError.fromCodeWithMessage(errCode, errMsg != null && !errMsg.isEmpty() ? GameCacheError.messageFor(errCode) + ": " + errMsg : null);
    }
}
