/*
 * Holds one constant: a property reference built from the JsonUnquotedLiteral qualified name.
 */
package unnamed;

public abstract class JsonLiteralClassIds {
    public static final InlineFunctionKey JSON_UNQUOTED_LITERAL = MiscUtils2.newPropertyReference(StringTypeAdapter.instance, "kotlinx.serialization.json.JsonUnquotedLiteral");
}
