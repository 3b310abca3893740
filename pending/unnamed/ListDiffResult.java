/*
 * Turns matching runs (snakes) between an old and a new list into per-item status arrays, then
 * replays them as remove, insert, move and change events. Each snake is an IntTriple of old start,
 * new start and length. The constructor fills both status arrays and can pair unmatched items as
 * moves. dispatchUpdatesTo then walks the snakes from the end backward. It holds one side of each
 * move in a deque until findMatchingPostponedUpdate finds the other side.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

public final class ListDiffResult {
    public final ArrayList snakes;
    /**
     * Indexed by old position. 0 means unmatched; otherwise the value is (newPos << 4) | flag,
     * where flag 1 is unchanged, 2 changed, 4 moved with changes and 8 moved unchanged.
     */
    public final int[] oldItemStatuses;
    /**
     * Same packing as oldItemStatuses, indexed by new position and holding old positions.
     */
    public final int[] newItemStatuses;
    public final androidx.recyclerview.widget.DiffUtil.Callback callback;
    public final int oldListSize;
    public final int newListSize;
    public final boolean detectMoves;

    public ListDiffResult(androidx.recyclerview.widget.DiffUtil.Callback callback, ArrayList snakes, int[] oldItemStatuses, int[] newItemStatuses, boolean detectMoves) {
        this.snakes = snakes;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        // Cleared first so that zero reliably marks an unmatched item for move detection and
        // dispatch.
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.callback = callback;
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        this.detectMoves = detectMoves;
        IntTriple firstSnake = snakes.isEmpty() ? null : (IntTriple) snakes.get(0);
        // A zero-length snake at (0,0) is prepended, so the backward dispatch also covers items
        // before the first real run.
        if (firstSnake == null || firstSnake.firstValue != 0 || firstSnake.secondValue != 0) {
            snakes.add(0, new IntTriple(0, 0, 0));
        }
        // This end marker modifies the given list. Its zero length at the list sizes makes the
        // last gap reach the ends of both lists.
        snakes.add(new IntTriple(oldListSize, newListSize, 0));
        for (IntTriple snake : (ArrayList<IntTriple>) snakes) {
            for (int i = 0; i < snake.thirdValue; i++) {
                int oldItemPos = snake.firstValue + i;
                int newItemPos = snake.secondValue + i;
                // For example, old 5 and new 3 with different contents give status 2, so the old
                // slot stores (3 << 4) | 2 = 50.
                int status = ((callback.areContentsTheSame(oldItemPos, newItemPos) ^ true) ? 2 : 1);
                oldItemStatuses[oldItemPos] = (newItemPos << 4) | status;
                newItemStatuses[newItemPos] = (oldItemPos << 4) | status;
            }
        }
        // Each unmatched old item may call areItemsTheSame for every unmatched new position.
        if (detectMoves) {
            int i = 0;
            for (IntTriple snake : (ArrayList<IntTriple>) snakes) {
                int snakeStartX;
                while (true) {
                    snakeStartX = snake.firstValue;
                    // i scans the old-list gap before this snake.
                    if (i >= snakeStartX) {
                        break;
                    }
                    if (oldItemStatuses[i] == 0) {
                        int size = snakes.size();
                        int snakeIndex = 0;
                        int newItemPos = 0;
                        loop2: while (snakeIndex < size) {
                            IntTriple otherSnake = (IntTriple) snakes.get(snakeIndex);
                            while (true) {
                                int otherEnd = otherSnake.secondValue;
                                if (newItemPos >= otherEnd) {
                                    // Jumps past the snake's region in the new list, so only gap
                                    // positions are tried.
                                    newItemPos = otherSnake.thirdValue + otherEnd;
                                    ++snakeIndex;
                                    break;
                                }
                                // Only a still-unmatched new item can be claimed, so each new item
                                // pairs with at most one old item.
                                if (newItemStatuses[newItemPos] == 0 && callback.areItemsTheSame(i, newItemPos)) {
                                    int changeFlag = (callback.areContentsTheSame(i, newItemPos) ? 8 : 4);
                                    oldItemStatuses[i] = (newItemPos << 4) | changeFlag;
                                    newItemStatuses[newItemPos] = (i << 4) | changeFlag;
                                    break loop2;
                                }
                                ++newItemPos;
                            }
                        }
                    }
                    ++i;
                }
                // Skips the old items covered by the snake.
                i = snake.thirdValue + snakeStartX;
            }
        }
    }

    /**
     * Removes and returns the first entry with this position and flag, or null when there is none.
     * Entries queued after the match are shifted by one: down when the flag is true, up otherwise.
     */
    public static PostponedUpdate findMatchingPostponedUpdate(ArrayDeque deque, int posInList, boolean isInsert) {
        Iterator iterator = deque.iterator();
        PostponedUpdate update;
        while (true) {
            if (!iterator.hasNext()) {
                update = null;
                break;
            }
            update = (PostponedUpdate) iterator.next();
            if (update.posInList == posInList && update.isInsert == isInsert) {
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PostponedUpdate other = (PostponedUpdate) iterator.next();
            if (isInsert) {
                --other.currentPos;
            } else {
                ++other.currentPos;
            }
        }
        return update;
    }

    public final void dispatchUpdatesTo(ListUpdateCallback updateCallback) {
        BatchingListUpdateCallback batchingCallback;
        // An existing batching callback is reused instead of wrapped again.
        if (updateCallback instanceof BatchingListUpdateCallback) {
            batchingCallback = (BatchingListUpdateCallback) updateCallback;
        } else {
            batchingCallback = new BatchingListUpdateCallback(updateCallback);
        }
        ArrayDeque deque = new ArrayDeque();
        int snakeIndex = snakes.size() - 1;
        // oldPos tracks the current list size as events apply: removals lower it and insertions
        // raise it.
        int oldPos = oldListSize;
        int newPos = newListSize;
        int posX = oldPos;
        // Going backward means each event lands at or above the positions still to be handled, so
        // those positions stay valid.
        while (snakeIndex >= 0) {
            IntTriple snake = (IntTriple) snakes.get(snakeIndex);
            int snakeX = snake.firstValue;
            int snakeSize = snake.thirdValue;
            int snakeEndX = snakeX + snakeSize;
            int snakeY = snake.secondValue;
            int snakeEndY = snakeY + snakeSize;
            while (posX > snakeEndX) {
                --posX;
                int status = oldItemStatuses[posX];
                if ((status & 12) != 0) {
                    int pos = status >> 4;
                    PostponedUpdate update = findMatchingPostponedUpdate(deque, pos, false);
                    if (update != null) {
                        // Converts the end-relative position back to an index. With size 10 and
                        // currentPos 2, this gives 10 - 2 - 1 = 7.
                        int updatedPos = oldPos - update.currentPos - 1;
                        batchingCallback.onMoved(posX, updatedPos);
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(updatedPos, 1, callback.getChangePayload(posX, pos));
                        }
                    } else {
                        // Stores the position counted from the end, which stays valid while
                        // earlier events occur. With size 10 and posX 7, this gives 2.
                        deque.add(new PostponedUpdate(posX, oldPos - posX - 1, true));
                    }
                } else {
                    batchingCallback.onRemoved(posX, 1);
                    --oldPos;
                }
            }
            while (newPos > snakeEndY) {
                --newPos;
                int status = newItemStatuses[newPos];
                if ((status & 12) != 0) {
                    int pos = status >> 4;
                    PostponedUpdate update = findMatchingPostponedUpdate(deque, pos, true);
                    if (update == null) {
                        // The new item is queued until its old partner is reached.
                        deque.add(new PostponedUpdate(newPos, oldPos - posX, false));
                    } else {
                        batchingCallback.onMoved(oldPos - update.currentPos - 1, posX);
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(posX, 1, callback.getChangePayload(pos, newPos));
                        }
                    }
                } else {
                    // The insert goes at posX, the old-list cursor where this new item falls.
                    batchingCallback.onInserted(posX, 1);
                    ++oldPos;
                }
            }
            int newIndex = snakeY;
            int oldIndex = snakeX;
            for (int k = 0; k < snakeSize; ++k) {
                // Within a snake, only flag 2 (changed in place) needs an event.
                if ((oldItemStatuses[oldIndex] & 15) == 2) {
                    batchingCallback.onChanged(oldIndex, 1, callback.getChangePayload(oldIndex, newIndex));
                }
                ++oldIndex;
                ++newIndex;
            }
            --snakeIndex;
            // The cursors move to this snake's start before the next, earlier snake is handled.
            newPos = snakeY;
            posX = snakeX;
        }
        // Flushes the last event still held by the batching callback.
        batchingCallback.dispatchLastEvent();
    }
}
