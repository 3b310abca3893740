/*
 * RxJava Observer of plain Objects that redeclares the four callback methods it inherits.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultObserver extends io.reactivex.Observer<Object> {

    void onComplete() ;

    void onError(Throwable e) ;

    void onNext(Object t) ;

    void onSubscribe(Disposable d) ;
}
