/*
 * Groups layout items into one line along an orientation, merges the line's items into a linked
 * line, and measures the line's span. connectAround finds the line in a caller's list whose index
 * equals linkedIndex and hands the items over through distributeTo. distributeTo also rewrites
 * each item's main or cross line index. An empty line removes itself from the list. computeExtent
 * lays out the first item's leader and then every item in one measure pass, and reads the leader's
 * start and end back along the requested axis.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class FlexLine {

    public static int lineCounter = 0;

    public int orientation;

    public ArrayList items;

    /**
     * Index of the line this one was merged into; connectAround treats -1 as no link.
     */
    public int linkedIndex;

    public int index;

    public ArrayList measureCache;

    /**
     * Adds only the items the other line lacks, so repeated merges add no duplicates, and points
     * each item at the other line's index: orientation 0 sets mainLineIndex, any other value sets
     * crossLineIndex.
     */
    public final void distributeTo(int orientation, FlexLine other) {
        int linkedRef = other.index;
        for (FlexItem current : (ArrayList<FlexItem>) items) {
            ArrayList itemList = other.items;
            if (!itemList.contains(current)) {
                itemList.add(current);
            }
            if (orientation == 0) {
                current.mainLineIndex = linkedRef;
            } else {
                current.crossLineIndex = linkedRef;
            }
        }
        linkedIndex = linkedRef;
    }

    /**
     * Lines are matched by index, so every entry whose index equals linkedIndex receives the
     * items; an empty line does no merging and is removed instead.
     */
    public final void connectAround(ArrayList groupList) {
        int groupSize = items.size();
        if (linkedIndex != -1 && groupSize > 0) {
            for (int i = 0; i < groupList.size(); i++) {
                FlexLine other = (FlexLine) groupList.get(i);
                if (linkedIndex == other.index) {
                    distributeTo(orientation, other);
                }
            }
        }
        if (groupSize == 0) {
            groupList.remove(this);
        }
    }


    /**
     * Mode 0 measures along the main axis and any other mode along the cross axis; an empty line
     * returns 0 without touching the measurer.
     */
    public final int computeExtent(TextMeasurer measurer, int mode) {
        ArrayList<FlexItem> groupList = items;
        int groupSize = groupList.size();
        if (groupSize == 0) {
            return 0;
        }
        FlexBase rootItem = (FlexBase) groupList.get(0).leader;
        measurer.beginMeasure();
        rootItem.layout(measurer, false);
        for (int i = 0; i < groupList.size(); i++) {
            ((FlexItem) groupList.get(i)).layout(measurer, false);
        }
        if (mode == 0 && rootItem.mainSpacing > 0) {
            LocaleUtils2.applyJustify(rootItem, measurer, groupList, 0);
        }
        if (mode == 1 && rootItem.crossSpacing > 0) {
            LocaleUtils2.applyJustify(rootItem, measurer, groupList, 1);
        }
        // A failure in endMeasure is printed and swallowed, so the bounds are still read
        // afterwards.
        try {
            measurer.endMeasure();
        } catch (Exception e) {
            e.printStackTrace();
        }
        measureCache = new ArrayList();
        int i2 = 0;
        while (i2 < groupList.size()) {
            FlexItem item = ((FlexItem) groupList.get(i2));
            Object measuredResult = new ConfigDispatcher(20);
            new WeakReference(item);
            TextMeasurer.measure(item.mainStart);
            TextMeasurer.measure(item.crossStart);
            TextMeasurer.measure(item.mainEnd);
            TextMeasurer.measure(item.crossEnd);
            TextMeasurer.measure(item.trailing);
            measureCache.add(measuredResult);
            i2++;
        }
        int start = 0;
        int end = 0;
        if (mode == 0) {
            start = TextMeasurer.measure(rootItem.mainStart);
            end = TextMeasurer.measure(rootItem.mainEnd);

            measurer.beginMeasure();
        } else {
            start = TextMeasurer.measure(rootItem.crossStart);
            end = TextMeasurer.measure(rootItem.crossEnd);

            measurer.beginMeasure();
        }
        // For example, a leader measured from 10 to 250 gives an extent of 240.
        return end - start;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int i = orientation;
        String result = CommonUtils2.appendIntString(
                stringBuilder.append(i == 0 ? "Horizontal" : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown")
                        .append(" ["), index, "] <");
        for (FlexItem f : (ArrayList<FlexItem>) items) {
            result = StringUtils2.builder(result, " ").append(f.label).toString();
        }
        return result.concat(" >");
    }
}
