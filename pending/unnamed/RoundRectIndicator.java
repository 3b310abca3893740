package unnamed;

import java.util.ArrayList;

/**
 * The remaining callbacks RoomAudioHelper answers: a reserved slot, a resolved symbol, a list to
 * fill, an unlock that does nothing, and a report of a visibility that could not be inferred.
 */
public interface RoundRectIndicator {
    void onReserved(int index);

    void onResolved(ClassSymbol symbol, ArrayList list);

    Object createList();

    void unlockNoop();

    void reportCannotInferVisibility(Descriptor descriptor);
}
