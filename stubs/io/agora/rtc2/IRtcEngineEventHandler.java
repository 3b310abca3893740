/*
 * Stand-in for the Agora voice SDK's io.agora.rtc2.IRtcEngineEventHandler (io.agora.rtc:full-sdk):
 * the callbacks that the room's handlers override, called by the stand-in RtcEngine.
 */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /** One speaker's volume in a volume report; uid 0 is the local user. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    /** Channel statistics reported while in a channel. */
    public static class RtcStats {
        public int totalDuration;
        public int users;
        public int lastmileDelay;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onAudioMixingFinished() {
    }

    public void onAudioMixingStateChanged(int state, int reason) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onLastmileQuality(int quality) {
    }

    public void onConnectionInterrupted() {
    }

    public void onConnectionLost() {
    }

    public void onError(int err) {
    }
}
