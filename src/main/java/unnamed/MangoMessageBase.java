/*
 * Repository base whose registerMangoCallback passes ExtendedTag and "onGetMsgMango" to
 * BaseRepository.checkMember.
 */
package unnamed;

public class MangoMessageBase extends BaseRepository implements MarkerContract2 {

    public final void registerMangoCallback() {
        BaseRepository.checkMember(ExtendedTag.class, "onGetMsgMango");
    }
}
