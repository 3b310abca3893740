/*
 * Supplies one shared configuration for reading built-ins metadata. At class load a
 * ListenerRegistry is filled by BuiltInsExtensions and then passed to the ModuleDependencies
 * constructor together with twelve extension descriptors. getBuiltInsFilePath turns a package name
 * into the relative path of its .kotlin_builtins file by joining a directory part and a file name
 * with '/'.
 */
package unnamed;

import java.util.Objects;

public final class BuiltInsPathLoader extends ModuleDependencies {
    public static final BuiltInsPathLoader INSTANCE;

    static {
        // The registry is filled before it reaches the constructor. Each descriptor goes through
        // requireNonNull, so a null one throws NullPointerException during class initialization;
        // this surfaces as ExceptionInInitializerError, and INSTANCE is never set.
        ListenerRegistry listenerRegistry = new ListenerRegistry();
        BuiltInsExtensions.registerAllExtensions(listenerRegistry);
        INSTANCE = new BuiltInsPathLoader(listenerRegistry, Objects.requireNonNull(BuiltInsExtensions.packageFqName),
                Objects.requireNonNull(BuiltInsExtensions.constructorAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.classAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.functionAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.propertyAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.propertyGetterAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.propertySetterAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.enumEntryAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.compileTimeValue),
                Objects.requireNonNull(BuiltInsExtensions.parameterAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.typeAnnotation),
                Objects.requireNonNull(BuiltInsExtensions.typeParameterAnnotation));
    }

    public BuiltInsPathLoader(ListenerRegistry listenerRegistry, ProtoExtension packageFqName,
            ProtoExtension constructorAnnotation, ProtoExtension classAnnotation, ProtoExtension functionAnnotation,
            ProtoExtension propertyAnnotation, ProtoExtension propertyGetterAnnotation,
            ProtoExtension propertySetterAnnotation, ProtoExtension enumEntryAnnotation,
            ProtoExtension compileTimeValue, ProtoExtension parameterAnnotation, ProtoExtension typeAnnotation,
            ProtoExtension typeParameterAnnotation) {
        super(listenerRegistry, packageFqName, constructorAnnotation, classAnnotation, functionAnnotation,
                propertyAnnotation, propertyGetterAnnotation, propertySetterAnnotation, enumEntryAnnotation,
                compileTimeValue, parameterAnnotation, typeAnnotation, typeParameterAnnotation);
    }

    /**
     * Both halves come from the same pathNode. For a package whose short name is collections, the
     * file part is collections.kotlin_builtins, placed after the directory part and a '/'.
     */
    public static String getBuiltInsFilePath(FieldPath tg) {
        String packageDirectoryByPackageFqName;
        StringBuilder sb = new StringBuilder();
        packageDirectoryByPackageFqName = getPackageDirectoryByPackageFqName(tg.pathNode);
        sb.append(packageDirectoryByPackageFqName);
        sb.append('/');
        sb.append(getFileNameByPackageFqName(tg.pathNode));
        return sb.toString();
    }

    private static final String getPackageDirectoryByPackageFqName(QualifiedName hvm) {
        return StringHelper.replaceChar('.', hvm.name, '/');
    }

    private static final String getFileNameByPackageFqName(QualifiedName qualifiedName) {
        String shortName;
        // The root package gets the fixed base name default-package instead of a short name,
        // giving default-package.kotlin_builtins.
        if (qualifiedName.isRoot()) {
            shortName = "default-package";
        } else {
            shortName = qualifiedName.shortName().asString();
        }
        return shortName.concat(".kotlin_builtins");
    }
}
