/*
 * Lazily computes one of two reflection values, chosen by the constructor that was used. Kind 0
 * loads the JVM facade class of a multifile class part. Kind 1 asks the FileFacadeClass for its
 * declared contributed members in the holder's member scope. Both read their input from stores on
 * the shared LoaderHolder at the time invoke runs.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class ReflectionLookup implements ValueProvider3 {
    public final LoaderHolder holder;
    public final FileFacadeClass loader;
    public final int kind;


    /**
     * Argument order picks the kind: holder first gives kind 0, loader first gives kind 1.
     */
    public ReflectionLookup(LoaderHolder holder, FileFacadeClass loader) {
        this.kind = 0;
        this.holder = holder;
        this.loader = loader;
    }

    public ReflectionLookup(FileFacadeClass loader, LoaderHolder holder) {
        this.kind = 1;
        this.loader = loader;
        this.holder = holder;
    }


    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    String str = null;
                    final LoaderHolder loaderHolder = this.holder;

                    HHmH property = LoaderHolder.properties[0];
                    ClassKey classKey = (ClassKey) loaderHolder.classKeyStore.invoke();
                    if (classKey != null) {
                        KotlinHeader header = classKey.descriptor;
                        String str2 = header.facadeName;
                        // Only a multifile class part supplies a facade name here; for any other
                        // header kind the name becomes null.
                        if (header.kind != KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                            str2 = null;
                        }
                        str = str2;
                    }
                    // A missing class key, a non-part header or an empty name all return null
                    // instead of loading a class.
                    if (str == null || str.length() <= 0) {
                        return null;
                    }
                    // The facade is loaded through the same class loader as loader.jClass.
                    ClassLoader classLoader = this.loader.jClass.getClassLoader();
                    // Turns a slash-separated internal name into the dotted form loadClass
                    // expects, so a/b/Facade becomes a.b.Facade.
                    String replace = str.replace('/', '.');
                    replace.getClass();
                    return classLoader.loadClass(replace);
                default:
                    LoaderHolder loaderHolder2 = this.holder;

                    HHmH property2 = LoaderHolder.properties[1];
                    return this.loader.getContributedMembers((ResolvedMemberScope) loaderHolder2.memberStore.invoke(), KDeclarationContainerImpl.MemberBelonginess.DECLARED);
            }
        } catch (Throwable thrown) {
            // Every throwable from either branch, checked or not, leaves invoke as it is, even
            // though invoke declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // object is thrown.
        throw (T) thrown;
    }
}
