package unnamed;

/**
 * Told a room setting's switch change: the setting key (such as "black_list") and its new state.
 * The room settings list (SupportListAdapter) hands it on from its host.
 */
public interface SupportSettingCallBack {
    void handleCommand(String key, boolean checked);
}
