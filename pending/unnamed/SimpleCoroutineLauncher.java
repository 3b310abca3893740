/*
 * Final subclass of CoroutineLauncher that declares no members of its own.
 */
package unnamed;

public final class SimpleCoroutineLauncher extends CoroutineLauncher {
}
