package unnamed;

import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;

import java.util.List;

/**
 * The local music core (LocalMusicRepositoryImpl): the songs found on the device and the player's
 * list.
 */
public interface LocalMusicRepository {
    void saveLocalMusic(List<LocalMusicInfoSeed> localMusicInfoSeeds);

    List<LocalMusicInfoSeed> getAll();

    void removeFromPlayerList(long localId);

    void addToPlayerList(long localId);

    List<LocalMusicInfoSeed> getPlayerList();

    LocalMusicInfoSeed getById(long localId);
}
