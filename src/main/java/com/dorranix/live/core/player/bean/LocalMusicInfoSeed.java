/*
 * Holds a song's values in private fields that are reached through plain getters and setters,
 * which store and return values without checks. A null string or a zero number stays as it was
 * given. The only method with logic, checkDownloadStatus, compares downloadState with a file on
 * disk and sets it. That file is named after id, not localId, so id must be set before the check
 * runs.
 */
package com.dorranix.live.core.player.bean;

import android.content.Context;

import com.dorranix.live.library.bean.response.DownloadState;

import java.io.File;
import java.io.Serializable;

/**
 * A piece of room music: the server's song (Gson, fields of the same names) and the local_music row that keeps its download and player-list state (one column a field).
 */
public class LocalMusicInfoSeed implements Serializable {

    /**
     * Kept apart from id: checkDownloadStatus never reads localId, so changing it does not change
     * which file is checked.
     */
    private long localId;
    private String songId;
    private String songName;
    private String albumId;
    private String albumIndex;
    private String albumName;
    private String artistIdsJson;
    private String artistIndex;
    private String artistNamesJson;
    private String remoteUri;
    private String localUri;
    private String quality;
    private String year;
    /**
     * A plain long; this class fixes no unit for it.
     */
    private long duration;
    /**
     * The field keeps the "is" prefix while its accessors drop it (setDeleted, isDeleted).
     */
    private boolean isDeleted;
    private boolean isInPlayerList;
    /**
     * A numeric size, while musicSize is a String; nothing here keeps the two in step.
     */
    private long fileSize;
    private String lyricUrl;
    private String songAlbumCover;
    /**
     * Names the download file, so id 42 maps to <filesDir>/music/music_42.mp3; left at 0, the
     * check looks for music_0.mp3.
     */
    private long id;
    private String musicAuthor;
    private String musicAvatar;
    private String musicName;
    private String musicSize;
    private String musicUrl;
    /**
     * Holds DownloadState type values. checkDownloadStatus only ever writes the DOWNLOADED or
     * NOT_DOWNLOADED type, so any other state stays as a caller set it.
     */
    private int downloadState;
    /**
     * No range is enforced, and checkDownloadStatus leaves it untouched when it changes
     * downloadState.
     */
    private int downloadProgress;
    /**
     * Changed only through setPlaying; no download state affects it.
     */
    private boolean isPlaying;

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumIndex(String albumIndex) {
        this.albumIndex = albumIndex;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setArtistIdsJson(String artistIdsJson) {
        this.artistIdsJson = artistIdsJson;
    }

    public void setArtistIndex(String artistIndex) {
        this.artistIndex = artistIndex;
    }

    public void setArtistNamesJson(String artistNamesJson) {
        this.artistNamesJson = artistNamesJson;
    }

    public void setRemoteUri(String remoteUri) {
        this.remoteUri = remoteUri;
    }

    public String getLocalUri() {
        return localUri;
    }

    public void setLocalUri(String localUri) {
        this.localUri = localUri;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public boolean isInPlayerList() {
        return isInPlayerList;
    }

    public void setInPlayerList(boolean isInPlayerList) {
        this.isInPlayerList = isInPlayerList;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    public void setSongAlbumCover(String songAlbumCover) {
        this.songAlbumCover = songAlbumCover;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMusicAuthor() {
        return musicAuthor;
    }

    public void setMusicAuthor(String musicAuthor) {
        this.musicAuthor = musicAuthor;
    }

    public String getMusicAvatar() {
        return musicAvatar;
    }

    public void setMusicAvatar(String musicAvatar) {
        this.musicAvatar = musicAvatar;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicSize() {
        return musicSize;
    }

    public void setMusicSize(String musicSize) {
        this.musicSize = musicSize;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public int getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public String getSongId() {
        return songId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumIndex() {
        return albumIndex;
    }

    public String getArtistIdsJson() {
        return artistIdsJson;
    }

    public String getArtistIndex() {
        return artistIndex;
    }

    public String getArtistNamesJson() {
        return artistNamesJson;
    }

    public String getRemoteUri() {
        return remoteUri;
    }

    public String getYear() {
        return year;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public String getSongAlbumCover() {
        return songAlbumCover;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Marks the song downloaded when its file (filesDir/music/music_<id>.mp3) is there, and no
     * longer downloaded when a song marked so has lost its file; a running download is left as is.
     */
    public void checkDownloadStatus(Context context) {
        // Resolves the path under the app's files folder on the calling thread; with id 7 it asks
        // whether <filesDir>/music/music_7.mp3 exists.
        if (new File(context.getFilesDir(), "music/music_" + id + ".mp3").exists()) {
            // A file that exists wins over any earlier state, a running download included.
            downloadState = DownloadState.DOWNLOADED.getType();
        } else if (downloadState == DownloadState.DOWNLOADED.getType()) {
            // Only a song marked DOWNLOADED is demoted, so an unfinished download with no file yet
            // keeps its state.
            downloadState = DownloadState.NOT_DOWNLOADED.getType();
        }
    }
}
