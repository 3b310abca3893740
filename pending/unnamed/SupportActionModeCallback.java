package unnamed;

/**
 * Window callbacks for support action modes: the start request, started, and finished.
 */
public interface SupportActionModeCallback {

    // 支持库的 ActionMode 结束时调用。
    void onSupportActionModeFinished(InputInterceptResult actionModeStatus);

    // 支持库的 ActionMode 开始时调用。
    void onSupportActionModeStarted(InputInterceptResult actionModeStatus);

    // 窗口即将启动 ActionMode 时调用，返回要使用的 ActionMode。
    InputInterceptResult onWindowStartingSupportActionMode(ActionModeCallback callback);
}
