/*
 * Single-method interface that supplies a ReleasableGuard from provideConfig.
 */
package unnamed;

public interface OptionsProvider {
   ReleasableGuard provideConfig();
}
