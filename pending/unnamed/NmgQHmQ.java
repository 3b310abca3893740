/*
 * Interface extending HTmNx whose methods return boolean flags, further NmgQHmQ instances, a
 * vTGmKg, or an NmgQHmQ for a QmvHKK substitutor.
 */
package unnamed;

public interface NmgQHmQ extends HTmNx {

    NmgQHmQ GvNgvgH_4();

    NmgQHmQ HgGgK_3(kotlin.reflect.jvm.internal.impl.types.QmvHKK substitutor);

    boolean TTTGQ();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    vTGmKg mHxGgQv();

    boolean mmKT();

    NmgQHmQ vvKKNmvT();

    boolean xxKmvx();

}
