/*
 * Base observable model that subscribes itself to other observables through one shared
 * WeakBindingListener.
 */
package unnamed;

public abstract class PropertyChangeBinder extends ObservableModel {
    public PropertyChangeBinder() {
    }

    public PropertyChangeBinder(int i) {
    }

    public PropertyChangeBinder(ObservableSource... observableSourceArr) {
        // With a null or empty array, no listener is created and nothing is subscribed, just as
        // with the other two constructors.
        if (observableSourceArr == null || observableSourceArr.length == 0) {
            return;
        }
        WeakBindingListener weakBindingListener = new WeakBindingListener(this);
        for (int i = 0; i < observableSourceArr.length; i++) {
            observableSourceArr[i].addOnPropertyChangedCallback(weakBindingListener);
        }
    }
}
