/*
 * Queues and ends item move and change animations for an animator built on QGgGxNmNG. GvNgvgH
 * records a change as an ItemChangeInfo in pendingChanges, or hands a same-holder call to
 * animateMoveImpl, which records an ItemSnapshot in pendingMoves. Both first call
 * prepareAnimation, which runs HgGgK to end anything queued, batched or running for that holder
 * before new start values are set. HgGgK ends one holder and HgvQg ends everything. GxQxmxv
 * reports whether any of the eleven lists still holds work.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.QGgGxNmNG;

import java.util.ArrayList;

/**
 * Item animator with three stages: pending lists filled by the animate calls, batch lists that
 * each hold an ArrayList, and lists of holders with running animations.
 */
public final class AnimatedItemAnimator extends QGgGxNmNG {
    /**
     * Interpolator taken from a fresh ValueAnimator, fetched lazily in prepareAnimation and shared
     * by every instance because it is static.
     */
    public static TimeInterpolator sDefaultInterpolator;
    /**
     * Batches of moves: each element is an ArrayList of ItemSnapshot, and HgGgK drops a batch once
     * it empties.
     */
    public ArrayList movesList;
    /**
     * Batches of additions: each element is an ArrayList of ViewHolder.
     */
    public ArrayList additionsList;
    /**
     * Batches of changes: each element is an ArrayList of ItemChangeInfo.
     */
    public ArrayList changesList;
    public boolean flag;

    /**
     * Queued moves as ItemSnapshot entries, filled by animateMoveImpl.
     */
    public ArrayList pendingMoves;
    /**
     * Holders queued for removal, compared by identity through ArrayList.remove.
     */
    public ArrayList pendingRemovals;
    public ArrayList pendingAdditions;
    /**
     * Queued ItemChangeInfo entries, filled by GvNgvgH.
     */
    public ArrayList pendingChanges;
    /**
     * Holders whose move animation is running; cancelAll cancels their view animations and HgGgK
     * removes a holder from it.
     */
    public ArrayList moveAnimations;
    public ArrayList removeAnimations;
    public ArrayList addAnimations;
    public ArrayList changeAnimations;

    /**
     * Returns what animateMoveImpl returns when both holders are the same, and true after queuing
     * a change when they differ.
     */
    @Override
    public final boolean GvNgvgH(RecyclerView.ViewHolder oldHolder,
                                 RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        int fromX = preInfo.left;
        int fromY = preInfo.top;
        int toX;
        int toY;
        // An ignored holder gets its start as its end, so it does not move.
        if (newHolder.shouldIgnore()) {
            toX = preInfo.left;
            toY = preInfo.top;
        } else {
            toX = postInfo.left;
            toY = postInfo.top;
        }

        // The same holder on both sides is treated as a plain move, so it can return false when
        // the distance is zero.
        if (oldHolder == newHolder) {
            return this.animateMoveImpl(oldHolder, fromX, fromY, toX, toY);
        } else {
            // The old view's translation and alpha are saved before prepareAnimation, because
            // ending its animations may reset them. Restoring them lets the fade start from where
            // the view is now.
            float prevTranslationX = oldHolder.itemView.getTranslationX();
            float prevTranslationY = oldHolder.itemView.getTranslationY();
            float prevAlpha = oldHolder.itemView.getAlpha();
            this.prepareAnimation(oldHolder);
            oldHolder.itemView.setTranslationX(prevTranslationX);
            oldHolder.itemView.setTranslationY(prevTranslationY);
            oldHolder.itemView.setAlpha(prevAlpha);
            // The new holder is prepared as well, so anything it still has queued ends before its
            // start translation is set.
            this.prepareAnimation(newHolder);
            // Example: fromX 0, toX 100, old translation 10 gives -90, so the new view begins over
            // the old one.
            newHolder.itemView.setTranslationX(-((int) ((float) (toX - fromX) - prevTranslationX)));
            // The int cast drops the fraction: delta 100 with translation 10.5 gives 89.5, then
            // 89, then -89.
            newHolder.itemView.setTranslationY(-((int) ((float) (toY - fromY) - prevTranslationY)));
            // The new view starts fully transparent.
            newHolder.itemView.setAlpha(0.0F);
            ArrayList changes = this.pendingChanges;
            ItemChangeInfo changeInfo = new ItemChangeInfo();
            changeInfo.oldHolder = oldHolder;
            changeInfo.newHolder = newHolder;
            changeInfo.fromX = fromX;
            changeInfo.fromY = fromY;
            changeInfo.toX = toX;
            changeInfo.toY = toY;
            // The change waits in pendingChanges and counts towards GxQxmxv until it is ended or
            // moved on.
            changes.add(changeInfo);
            return true;
        }
    }

    /**
     * True while any of the four pending lists, the four running lists or the three batch lists is
     * non-empty; HgvQg and dispatchFinishedWhenDone use it to decide whether work remains.
     */
    @Override
    public final boolean GxQxmxv() {
        return !this.pendingRemovals.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingAdditions.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.moveAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesList.isEmpty() || !this.additionsList.isEmpty() || !this.changesList.isEmpty();
    }

    /**
     * Must run before a caller sets new start values, because the HgGgK call at its end can zero
     * the translation of a holder with a pending move.
     */
    public final void prepareAnimation(RecyclerView.ViewHolder holder) {
        // The default interpolator of a fresh ValueAnimator is fetched once and shared by all
        // instances.
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = (new ValueAnimator()).getInterpolator();
        }

        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        this.HgGgK(holder);
    }

    /**
     * Ends all work for one holder. A matched move resets its translation to 0, and a matched
     * addition or removal resets its alpha to 1. A matched change side is cleared through
     * clearChangeInfo. GgG is called for each match, then the holder is dropped from the running
     * lists.
     */
    @Override
    public final void HgGgK(RecyclerView.ViewHolder holder) {
        ArrayList list = this.additionsList;
        ArrayList list2 = this.movesList;
        ArrayList list3 = this.changesList;
        View itemView = holder.itemView;
        // The running view animation is cancelled first, so it cannot overwrite the values reset
        // below.
        itemView.animate().cancel();

        // Loops run from the end so that removing by index does not skip the following entry.
        for (int i = this.pendingMoves.size() - 1; i >= 0; --i) {
            ItemSnapshot move = (ItemSnapshot) this.pendingMoves.get(i);
            if (move.recyclerViewAnchor == holder) {
                itemView.setTranslationY(0.0F);
                itemView.setTranslationX(0.0F);
                this.GgG(holder);
                this.pendingMoves.remove(i);
            }
        }

        this.endChangesFor(this.pendingChanges, holder);

        // remove(Object) deletes only the first equal entry and reports whether it found one,
        // which decides whether the view is reset.
        if (this.pendingAdditions.remove(holder)) {
            itemView.setAlpha(1.0F);
            this.GgG(holder);
        }

        if (this.pendingRemovals.remove(holder)) {
            itemView.setAlpha(1.0F);
            this.GgG(holder);
        }

        // A change batch whose entries are all gone is dropped, so an empty batch does not keep
        // GxQxmxv true.
        for (int i = list3.size() - 1; i >= 0; --i) {
            ArrayList changes = (ArrayList) list3.get(i);
            this.endChangesFor(changes, holder);
            if (changes.isEmpty()) {
                list3.remove(i);
            }
        }

        for (int i = list2.size() - 1; i >= 0; --i) {
            ArrayList moves = (ArrayList) list2.get(i);

            // Only the first match in each batch is removed.
            for (int j = moves.size() - 1; j >= 0; --j) {
                ItemSnapshot move = (ItemSnapshot) moves.get(j);
                if (move.recyclerViewAnchor == holder) {
                    itemView.setTranslationY(0.0F);
                    itemView.setTranslationX(0.0F);
                    this.GgG(holder);
                    moves.remove(j);
                    if (moves.isEmpty()) {
                        list2.remove(i);
                    }
                    break;
                }
            }
        }

        for (int i = list.size() - 1; i >= 0; --i) {
            ArrayList additions = (ArrayList) list.get(i);
            if (additions.remove(holder)) {
                itemView.setAlpha(1.0F);
                this.GgG(holder);
                if (additions.isEmpty()) {
                    list.remove(i);
                }
            }
        }

        // Each running list loses at most one entry for the holder, since remove(Object) stops at
        // the first match.
        this.addAnimations.remove(holder);
        this.moveAnimations.remove(holder);
        this.changeAnimations.remove(holder);
        this.removeAnimations.remove(holder);
        // Runs last, so the check sees the lists after every removal above.
        this.dispatchFinishedWhenDone();
    }

    /**
     * Ends all work. It first empties the four pending lists, resetting views and calling GgG.
     * Once nothing remains, it returns early. Otherwise it ends the batched moves, additions and
     * changes, then cancels the view animations of the running holders.
     */
    @Override
    public final void HgvQg() {
        ArrayList pendingAdd = this.pendingAdditions;
        ArrayList pendingMove = this.pendingMoves;
        ArrayList pendingChanges = this.pendingChanges;
        ArrayList movesList = this.movesList;
        ArrayList changesList = this.changesList;
        ArrayList additionsList = this.additionsList;

        for (int i = pendingMove.size() - 1; i >= 0; --i) {
            ItemSnapshot move = (ItemSnapshot) pendingMove.get(i);
            View view = move.recyclerViewAnchor.itemView;
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            this.GgG(move.recyclerViewAnchor);
            pendingMove.remove(i);
        }

        // Queued additions are passed to GgG without the alpha reset that removals get below.
        for (int i = pendingAdd.size() - 1; i >= 0; --i) {
            this.GgG((RecyclerView.ViewHolder) pendingAdd.get(i));
            pendingAdd.remove(i);
        }

        for (int i = this.pendingRemovals.size() - 1; i >= 0; --i) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.pendingRemovals.get(i);
            holder.itemView.setAlpha(1.0F);
            this.GgG(holder);
            this.pendingRemovals.remove(i);
        }

        for (int i = pendingChanges.size() - 1; i >= 0; --i) {
            ItemChangeInfo changeInfo = (ItemChangeInfo) pendingChanges.get(i);
            RecyclerView.ViewHolder holder = changeInfo.oldHolder;
            // Each side is cleared separately, because an entry may already have one side set to
            // null by clearChangeInfo.
            if (holder != null) {
                this.clearChangeInfo(changeInfo, changeInfo.oldHolder);
            }

            holder = changeInfo.newHolder;
            if (holder != null) {
                this.clearChangeInfo(changeInfo, changeInfo.newHolder);
            }
        }

        // The loop above only clears the holders, so the entries are dropped here.
        pendingChanges.clear();
        // If clearing the pending lists left nothing batched or running, the remaining steps have
        // nothing to do.
        if (!this.GxQxmxv()) {
            return;
        }

        for (int i = movesList.size() - 1; i >= 0; --i) {
            ArrayList moves = (ArrayList) movesList.get(i);

            for (int j = moves.size() - 1; j >= 0; --j) {
                ItemSnapshot move = (ItemSnapshot) moves.get(j);
                View view = move.recyclerViewAnchor.itemView;
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.GgG(move.recyclerViewAnchor);
                moves.remove(j);
                if (moves.isEmpty()) {
                    // The emptied batch is removed by object rather than by index i.
                    movesList.remove(moves);
                }
            }
        }

        for (int i = additionsList.size() - 1; i >= 0; --i) {
            ArrayList additions = (ArrayList) additionsList.get(i);

            for (int j = additions.size() - 1; j >= 0; --j) {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) additions.get(j);
                holder.itemView.setAlpha(1.0F);
                this.GgG(holder);
                additions.remove(j);
                if (additions.isEmpty()) {
                    additionsList.remove(additions);
                }
            }
        }

        for (int i = changesList.size() - 1; i >= 0; --i) {
            ArrayList changes = (ArrayList) changesList.get(i);

            for (int j = changes.size() - 1; j >= 0; --j) {
                ItemChangeInfo changeInfo = (ItemChangeInfo) changes.get(j);
                RecyclerView.ViewHolder holder = changeInfo.oldHolder;
                if (holder != null) {
                    this.clearChangeInfo(changeInfo, holder);
                }

                holder = changeInfo.newHolder;
                if (holder != null) {
                    this.clearChangeInfo(changeInfo, holder);
                }

                if (changes.isEmpty()) {
                    changesList.remove(changes);
                }
            }
        }

        // Running lists are only cancelled here; cancelAll removes nothing from them.
        cancelAll(this.addAnimations);
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.changeAnimations);
        ArrayList listeners = this.QmvHKK;
        if (listeners.size() <= 0) {
            listeners.clear();
        } else {
            listeners.get(0).getClass();
            CrashReportContinuation.throwClassCast();
        }
    }

    /**
     * Returns false when the holder belongs to neither side. Otherwise it clears that side and
     * resets the view.
     */
    public final boolean clearChangeInfo(ItemChangeInfo changeInfo, RecyclerView.ViewHolder holder) {
        // newHolder is checked before oldHolder, so a holder that sat on both sides would be
        // cleared from newHolder alone on one call.
        if (changeInfo.newHolder == holder) {
            changeInfo.newHolder = null;
        } else {
            if (changeInfo.oldHolder != holder) {
                return false;
            }
            changeInfo.oldHolder = null;
        }

        // The view is put back to full alpha and no translation, its resting state, before GgG is
        // called.
        holder.itemView.setAlpha(1.0F);
        holder.itemView.setTranslationX(0.0F);
        holder.itemView.setTranslationY(0.0F);
        this.GgG(holder);
        return true;
    }

    /**
     * Clears the holder's side in every change entry of the given list. A change entry with a side
     * still set stays queued.
     */
    public final void endChangesFor(ArrayList changes, RecyclerView.ViewHolder holder) {
        for (int i = changes.size() - 1; i >= 0; --i) {
            ItemChangeInfo changeInfo = (ItemChangeInfo) changes.get(i);
            // An entry is removed only once both of its sides are cleared.
            if (this.clearChangeInfo(changeInfo, holder) && changeInfo.oldHolder == null && changeInfo.newHolder == null) {
                // Removing by object is safe in this backward loop, since the entry just read is
                // at index i or at the first equal position.
                changes.remove(changeInfo);
            }
        }
    }

    public final boolean animateMoveImpl(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the current translation lets an interrupted move continue from where the view
        // stands. Example: fromX 0, translation 30, toX 100 gives deltaX 70 and translation -70,
        // so the view stays at 30 until it animates.
        fromX += (int) holder.itemView.getTranslationX();
        int startY = fromY + (int) holder.itemView.getTranslationY();
        // The translation is read before this call because HgGgK may zero it when the holder
        // already has a pending move.
        this.prepareAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - startY;
        // With no distance to cover, the move finishes at once and returns false, so nothing is
        // queued.
        if (deltaX == 0 && deltaY == 0) {
            this.GgG(holder);
            return false;
        } else {
            // Only axes with distance get a start offset. An axis with zero delta keeps whatever
            // translation prepareAnimation left.
            if (deltaX != 0) {
                view.setTranslationX((float) (-deltaX));
            }

            if (deltaY != 0) {
                view.setTranslationY((float) (-deltaY));
            }

            ArrayList list = this.pendingMoves;
            ItemSnapshot move = new ItemSnapshot();
            move.recyclerViewAnchor = holder;
            // flags, index, offset and state hold fromX, startY, toX and toY.
            move.flags = fromX;
            move.index = startY;
            move.offset = toX;
            move.state = toY;
            list.add(move);
            // True means a move entry was queued and is waiting in pendingMoves.
            return true;
        }
    }

    // Cancels the running view animations of all holders in the list
    public static void cancelAll(ArrayList holders) {
        // Iterates from the end and only cancels. Removing holders is left to other code, such as
        // HgGgK.
        for (int i = holders.size() - 1; i >= 0; --i) {
            ((RecyclerView.ViewHolder) holders.get(i)).itemView.animate().cancel();
        }
    }

    /**
     * Called after HgGgK removes a holder. It reaches the listeners in QmvHKK only when GxQxmxv
     * reports that no list holds any work.
     */
    public final void dispatchFinishedWhenDone() {
        if (!this.GxQxmxv()) {
            ArrayList listeners = this.QmvHKK;
            if (listeners.size() <= 0) {
                listeners.clear();
            } else {
                listeners.get(0).getClass();
                CrashReportContinuation.throwClassCast();
            }
        }
    }
}
