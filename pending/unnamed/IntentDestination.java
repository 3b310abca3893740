/*
 * Holds an Intent and MIME type for a navigation destination and fills them from XML attributes in
 * the superclass's attribute hook. Attribute parsing creates the Intent lazily, then sets package,
 * component, action and data in turn, substituting the application id placeholder in the package,
 * data and MIME type strings. Equality and hashing compare intents through filterEquals and
 * filterHashCode, so extras play no part, and toString shows the component class or, failing that,
 * the action.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

/**
 * Navigation destination described by an Intent.
 */
public final class IntentDestination extends androidx.navigation.GxQxmxv {

    public Intent intent;
    public String mimeType;

    public IntentDestination(androidx.navigation.TxgmvN activityNavigator) {
        super(activityNavigator);
    }

    /**
     * Returns null for null input; otherwise replaces each ${applicationId} occurrence,
     * case-sensitively, with the context's package name, e.g. "${applicationId}.demo" in app "a.b"
     * becomes "a.b.demo".
     */
    public static String replaceApplicationId(Context context, String string) {
        if (string == null) {
            return null;
        }
        String packageName = context.getPackageName();
        return StringsKt.replace(string, "${applicationId}", packageName, false);
    }

    @Override
    public final void GxQxmxv(Context context,
                               AttributeSet attrs) {
        super.GxQxmxv(context, attrs);
        // Indices read below are 4 for package, 0 for class name, 1 for action, 2 for data and 3
        // for MIME type; the array is recycled once all are read.
        final TypedArray a = context.getResources().obtainAttributes(attrs,
                ResourceIds.sharedAttrs);
        String packageName = replaceApplicationId(context, a.getString(4));
        if (intent == null) {
            intent = new Intent();
        }
        Intent packageIntent = this.intent;
        // The package is set even when the attribute is absent, so a null value clears any package
        // already on the intent.
        packageIntent.setPackage(packageName);
        String className = a.getString(0);
        if (className != null) {
            // A leading dot makes the name relative to the app's package, e.g. ".Main" in "a.b"
            // becomes "a.b.Main"; an empty class name throws at charAt(0).
            if (className.charAt(0) == '.') {
                className = context.getPackageName() + className;
            }
            ComponentName cn = new ComponentName(context, className);
            if (intent == null) {
                intent = new Intent();
            }
            Intent intent1 = this.intent;
            intent1.setComponent(cn);
        }
        String action = a.getString(1);
        if (intent == null) {
            intent = new Intent();
        }
        Intent actionIntent = this.intent;
        // The action is always assigned, so a missing action attribute resets it to null.
        actionIntent.setAction(action);
        String dataString = replaceApplicationId(context, a.getString(2));
        if (dataString != null) {
            Uri data = Uri.parse(dataString);
            if (intent == null) {
                intent = new Intent();
            }
            Intent dataIntent = this.intent;
            dataIntent.setData(data);
        }
        mimeType = replaceApplicationId(context, a.getString(3));
        a.recycle();
    }

    @Override
    public final boolean equals(Object o) {
        // Both objects must be IntentDestination instances and equal by the superclass's rules
        // before intents and MIME types are compared.
        if (o == null || !(o instanceof IntentDestination) || !super.equals(o)) {
            return false;
        }
        Intent intent = this.intent;
        boolean deepEquals;
        if (intent != null) {
            // filterEquals compares action, data, type, package, component and categories, but not
            // extras.
            deepEquals = intent.filterEquals(((IntentDestination) o).intent);
        } else {
            deepEquals = ((IntentDestination) o).intent == null;
        }
        return deepEquals &&
                ObjectsUtil.areEqual(mimeType, ((IntentDestination) o).mimeType);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        Intent intent = this.intent;
        // filterHashCode matches the filterEquals comparison in equals, keeping equal objects on
        // equal hashes.
        result = 31 * result + (intent != null ? intent.filterHashCode() : 0);
        String mimeType = this.mimeType;
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        Intent intent = this.intent;
        ComponentName cn = intent != null ? intent.getComponent() : null;
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // The component class takes priority; the action is appended only when no component is
        // set.
        if (cn != null) {
            sb.append(" class=");
            sb.append(cn.getClassName());
        } else {
            Intent intent2 = this.intent;
            String action = intent2 != null ? intent2.getAction() : null;
            if (action != null) {
                sb.append(" action=");
                sb.append(action);
            }
        }
        return sb.toString();
    }
}
