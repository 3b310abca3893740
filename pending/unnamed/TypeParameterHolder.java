/*
 * Builds one shared descriptor when the class is first loaded and stores it in classDescriptor.
 * The descriptor is an abstract interface with a single type parameter T. The static block creates
 * it from the error-type marker and the root path, then sets its modality and visibility. It then
 * attaches the type parameter list and an initializer built from that list, the supertypes and the
 * node params.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeParameterHolder {
    public static final ClassDescriptorImpl classDescriptor;

    static {
        ErrorTypes errorTypes = ErrorTypes.instance;
        UnresolvedType marker = ErrorTypes.unresolvedTypeMarker;
        FieldPath path = DescriptorRoots.rootPath;
        TypeVariableImpl typeVariable = new TypeVariableImpl(marker, path, 0);
        ClassKind kind = ClassKind.INTERFACE;
        Name classLoader = DescriptorRoots.holder.pathNode.getLoader();
        FallbackRequest fallback = NodeParams.emptyParams;
        ClassDescriptorImpl descriptor = new ClassDescriptorImpl(typeVariable, kind, classLoader, fallback);
        Modality modality = Modality.ABSTRACT;
        if (modality == null) {
            ClassDescriptorImpl.reportNullArgument(6);
            throw null;
        }
        descriptor.modality = modality;
        Visibility visibility = Visibilities.defaultVisibility;
        if (visibility == null) {
            ClassDescriptorImpl.reportNullArgument(9);
            throw null;
        }
        descriptor.visibility = visibility;
        // The parameter is created at index 0 with IN variance, so T is contravariant, and it
        // shares the same empty fallback params as the descriptor.
        List list = NumberFormatter.format(TypeParameterFactory.create(descriptor, Variance.IN_VARIANCE, Name.identifier("T"), 0, fallback));
        // Type parameters can be attached only once. If they are already present,
        // throwStateWithObject is called with the descriptor's name and classDescriptor is set to
        // null.
        if (descriptor.typeParameters == null) {
            ArrayList typeParamList = descriptor.typeParameters = new ArrayList(list);
            ArrayList supertypes = descriptor.supertypes;
            NodeParams nodeParams = descriptor.nodeParams;
            descriptor.initializer = new TypeParamInitializer(descriptor, typeParamList, supertypes, nodeParams);
            Set set = Collections.EMPTY_SET;
            if (set == null) {
                ClassDescriptorImpl.reportNullArgument(13);
                throw null;
            }
            // The set is Collections.EMPTY_SET, so this loop body never runs.
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                ((DescriptorImpl) ((CallableDescriptor) iterator.next())).returnType = descriptor.createDefault();
            }
            classDescriptor = descriptor;
        } else {
            CrashReportContinuation.throwStateWithObject(descriptor.getName(), "Type parameters are already set for ");
            classDescriptor = null;
        }
    }
}
