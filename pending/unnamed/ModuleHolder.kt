/*
 * Exposes moduleData through a delegate that LayoutUtils builds from a ModuleComputation over the
 * given context.
 */
package unnamed

abstract class ModuleHolder(moduleContext: ModuleContext) {
    val moduleData by LayoutUtils.createLazySoft(null, ModuleComputation(moduleContext, 18))
}
