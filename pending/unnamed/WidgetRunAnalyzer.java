/*
 * Adds nothing to QmvHKK; its constructor only forwards the widget run.
 */
package unnamed;

public final class WidgetRunAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.QmvHKK {
    public WidgetRunAnalyzer(androidx.constraintlayout.core.widgets.analyzer.TxgmvN widgetRun) {
        super(widgetRun);
    }
}
