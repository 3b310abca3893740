/*
 * Base descriptor for a package fragment inside a module. The root path is named ROOT and any
 * other path by its short name. The description string is built once in the constructor and
 * returned by toString.
 */
package unnamed;

public abstract class PackageFragmentBase extends DeclarationDescriptorBase implements LocationOwner {

	public final PackagePath fqName;
	public final String displayName;

	public PackageFragmentBase(DescriptorResolver module, PackagePath fqName) {
		super(module, SqliteOpenHelperFactory.instance, fqName.pathNode.isRoot() ? QualifiedName.ROOT : fqName.pathNode.shortName(), AnnotationWrapper.NONE);

		this.fqName = fqName;
		// Built eagerly, so later changes to the module's own toString output are not reflected.
		this.displayName = "package " + fqName + " of " + module;
	}

	@Override
	public AnnotationWrapper getVisibility() {
		return AnnotationWrapper.NONE;
	}

	@Override
	public final DescriptorResolver getContainingModule() {
		DeclarationNode module = super.getContainingModule();
		return (DescriptorResolver) module;
	}

	@Override
	public String toString() {
		return this.displayName;
	}

	@Override
	public final Object accept(NodeVisitor visitor, Object data) {
		return visitor.visitEighth(this, data);
	}
}
