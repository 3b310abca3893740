/*
 * Walks a graph of runs recursively to find the lowest or highest position reachable from a
 * starting run and position. Each dependency's GxQxmxv offset is added to the position before
 * recursing. Dependencies on the same widget are skipped. A GgG widget ends the walk at once. When
 * the run is the widget's designated start run, the walk also crosses to the widget's other run,
 * shifted by the widget's QTNvgvQ() value. computeMinPosition subtracts that value;
 * computeMaxPosition mirrors it with the two runs swapped and adds it.
 */
package unnamed;

import java.util.ArrayList;

public final class RunPositionSolver
{
    public androidx.constraintlayout.core.widgets.analyzer.TxgmvN widgetRun;
    public ArrayList runs;

    /**
     * Example: run at position 100 with one dependency whose GxQxmxv is -20, and no further links,
     * recurses with 80 and returns 80.
     */
    public static long computeMinPosition(androidx.constraintlayout.core.widgets.analyzer.GvNgvgH run, long position) {
        androidx.constraintlayout.core.widgets.analyzer.TxgmvN widget = run.HgGgK;
        ArrayList attachables = run.QGgGxNmNG;
        // Recursion stops at a GgG widget, and the position comes back unchanged.
        if (widget instanceof androidx.constraintlayout.core.widgets.analyzer.GgG) {
            return position;
        }
        int size = attachables.size();
        long minPosition = position;
        for (int i = 0; i < size; i++) {
            Attachable attachable = (Attachable)attachables.get(i);
            if (attachable instanceof androidx.constraintlayout.core.widgets.analyzer.GvNgvgH) {
                androidx.constraintlayout.core.widgets.analyzer.GvNgvgH dependency = (androidx.constraintlayout.core.widgets.analyzer.GvNgvgH)attachable;
                // Only dependencies belonging to other widgets are followed here; the crossing to
                // this widget's other run is handled below.
                if (dependency.HgGgK != widget) {
                    minPosition = Math.min(minPosition, computeMinPosition(dependency, dependency.GxQxmxv + position));
                }
            }
        }
        androidx.constraintlayout.core.widgets.analyzer.GvNgvgH start = widget.gNmgNGxHv;
        androidx.constraintlayout.core.widgets.analyzer.GvNgvgH end = widget.TxgmvN_2;
        // Example: position 100, QTNvgvQ() 30 and end.GxQxmxv 5 give endPosition 70; the result is
        // the least of minPosition, the walk from the end run at 70, and 65.
        if(run == start){
            long endPosition = position - widget.QTNvgvQ();
            return Math.min(Math.min(minPosition, computeMinPosition(end, endPosition)), endPosition - end.GxQxmxv);
        }
        return minPosition;

    }

    /**
     * Mirrors computeMinPosition, taking maxima instead of minima.
     */
    public static long computeMaxPosition(androidx.constraintlayout.core.widgets.analyzer.GvNgvgH run, long position) {
        androidx.constraintlayout.core.widgets.analyzer.TxgmvN widget = run.HgGgK;
        ArrayList attachables = run.QGgGxNmNG;
        if (widget instanceof androidx.constraintlayout.core.widgets.analyzer.GgG) {
            return position;
        }
        int size = attachables.size();
        long maxPosition = position;
        for (int i = 0; i < size; i++) {
            Attachable attachable = (Attachable)attachables.get(i);
            if (attachable instanceof androidx.constraintlayout.core.widgets.analyzer.GvNgvgH) {
                androidx.constraintlayout.core.widgets.analyzer.GvNgvgH dependency = (androidx.constraintlayout.core.widgets.analyzer.GvNgvgH)attachable;
                if (dependency.HgGgK != widget) {
                    maxPosition = Math.max(maxPosition, computeMaxPosition(dependency, dependency.GxQxmxv + position));
                }
            }
        }
        androidx.constraintlayout.core.widgets.analyzer.GvNgvgH start = widget.TxgmvN_2;
        androidx.constraintlayout.core.widgets.analyzer.GvNgvgH end = widget.gNmgNGxHv;
        if(run == start){
            // Example: position 100 and QTNvgvQ() 30 give endPosition 130, from which the end run
            // is walked; the last candidate still subtracts end.GxQxmxv.
            long endPosition = position + widget.QTNvgvQ();
            return Math.max(Math.max(maxPosition, computeMaxPosition(end, endPosition)), endPosition - end.GxQxmxv);
        }
        return maxPosition;
    }
}
